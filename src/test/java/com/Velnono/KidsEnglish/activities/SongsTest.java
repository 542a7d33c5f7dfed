/*
 * Checks the songs list in two ways. When a tap on a row gets through, it passes a VideoYoutube
 * carrying that row's entry of QuizBuilder.youtubeIds to the player, and the player's fragment
 * shows that id. With no active network, a tap starts nothing and a dialog's positive answer opens
 * the Wi-Fi settings.
 */
package com.Velnono.KidsEnglish.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.TestSupport;
import com.Velnono.KidsEnglish.bases.network.RequestManager;
import com.Velnono.KidsEnglish.data.QuizBuilder;
import com.Velnono.KidsEnglish.models.VideoYoutube;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    @Test
    public void twoSongsReachThePlayerWithTheirOwnVideos() throws Exception {
        DetailsVideoActivity songs = Robolectric.buildActivity(DetailsVideoActivity.class).setup().get();
        RecyclerView list = songs.findViewById(R.id.recycler_list_video);
        assertEquals(15, list.getAdapter().getItemCount());
        String[] titles = songs.getResources().getStringArray(R.array.list_video);
        // Positions 0 and 2 are both tried, so each row is shown to reach its own title and id
        // rather than one fixed video.
        for (int position : new int[]{0, 2}) {
            TextView title = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title_video);
            assertEquals(titles[position], title.getText().toString());
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent intent = TestSupport.nextStartedActivity(1000);
            // The video travels as a Parcelable under the key "video" inside a Bundle extra named
            // "bundle".
            VideoYoutube video = intent.getBundleExtra("bundle").getParcelable("video");
            assertEquals(QuizBuilder.youtubeIds[position], video.videoId);

            Activity player = TestSupport.launch(intent);
            // The player's fragment is found by its tag, and its view is read as a TextView that
            // holds the video id.
            TextView shown = (TextView) player.getFragmentManager().findFragmentByTag("YouTubePlayerFragment").getView();
            assertEquals(QuizBuilder.youtubeIds[position], shown.getText().toString());
        }
    }

    @Test
    public void offlineATapOpensNothingAndTheDialogOffersTheWifiSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new RequestManager(context);
        // A null active network info makes the ConnectivityManager report no connection before the
        // songs screen is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DetailsVideoActivity songs = Robolectric.buildActivity(DetailsVideoActivity.class).setup().get();
        RecyclerView list = songs.findViewById(R.id.recycler_list_video);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A null result shows that the tap started no activity.
        assertNull(TestSupport.nextStartedActivity(200));
        assertEquals(songs.getString(R.string.content_not_connect), TestSupport.dialogMessage());
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
        // The positive answer to the no-connection dialog starts an intent whose action is
        // ACTION_WIFI_SETTINGS.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, TestSupport.nextStartedActivity(1000).getAction());
    }
}
