package com.Velnono.KidsEnglish.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Toast;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.models.VideoYoutube;
import com.google.android.a.a.b_2;
import com.google.android.a.a.c_2;
import com.google.android.a.a.d_2;
import com.google.android.a.a.e;

/**
 * Plays one video passed in the launching intent's "bundle" extra, under the key "video".
 */
public class YouTubePlayerFragmentActivity extends b_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player_fragment);

        // Without a "bundle" extra, b is null and the next line throws. Without a "video" entry,
        // the failure comes later at video.videoId.
        Bundle b = getIntent().getBundleExtra("bundle");
        final VideoYoutube video = b.getParcelable("video");
        FragmentManager fm = getFragmentManager();
        String tag = e.class.getSimpleName();
        // retrieve the fragment
        e player = (e) fm.findFragmentByTag(tag);
        if (player == null) {
            FragmentTransaction ft = fm.beginTransaction();
            player = e.a();
            ft.add(android.R.id.content, player, tag);
            ft.commit();
        }
        player.a("YOUR_YOUTUBE_API_KEY"
                , new d_2.a_2() {
                    @Override
                    public void a(d_2.b_2 provider, c_2 result) {
                        Toast.makeText(YouTubePlayerFragmentActivity.this, "Error while initializing YouTubePlayer.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void a(d_2.b_2
                                                               provider, d_2 player, boolean wasRestored) {
            player.a(video.videoId);
          }
        });
    }
}
