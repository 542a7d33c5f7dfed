/*
 * Plays one YouTube video in a YouTubePlayerFragment. It reads the VideoYoutube passed in the
 * launching Intent and adds or reuses the player fragment. Once the player has initialized, it
 * loads that video's id.
 */
package com.Velnono.KidsEnglish.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Toast;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.models.VideoYoutube;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class YouTubePlayerFragmentActivity extends YouTubeBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player_fragment);

        // The caller must put a Bundle under "bundle" that holds the VideoYoutube under "video";
        // if that Bundle is absent, b is null and the next line throws.
        Bundle b = getIntent().getBundleExtra("bundle");
        final VideoYoutube video = b.getParcelable("video");
        FragmentManager fm = getFragmentManager();
        // Looking the fragment up by tag first reuses one the FragmentManager restored after
        // recreation, so a second player is not added.
        String tag = YouTubePlayerFragment.class.getSimpleName();
        // retrieve the fragment
        YouTubePlayerFragment player = (YouTubePlayerFragment) fm.findFragmentByTag(tag);
        if (player == null) {
            FragmentTransaction ft = fm.beginTransaction();
            player = YouTubePlayerFragment.newInstance();
            // Attaches the player to android.R.id.content, the activity's content root.
            ft.add(android.R.id.content, player, tag);
            ft.commit();
        }
        // Initialization is asynchronous; the outcome arrives later through one of the listener's
        // two callbacks.
        player.initialize("YOUR_YOUTUBE_API_KEY"
                , new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                        Toast.makeText(YouTubePlayerFragmentActivity.this, "Error while initializing YouTubePlayer.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider
                                                               provider, YouTubePlayer player, boolean wasRestored) {
            // loadVideo loads the video by id and starts playing it; this player is the callback
            // parameter, and video is final so the anonymous listener can read it.
            player.loadVideo(video.videoId);
          }
        });
    }
}
