package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the YouTube player fragment. The player is not rebuilt: initialize always succeeds,
 * and the fragment shows the id of the video that loadVideo was given.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer, YouTubePlayer.Provider {
    private TextView videoView;
    private String videoId;

    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, this, false);
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        if (videoView != null) {
            videoView.setText(videoId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoView = new TextView(getActivity());
        videoView.setText(videoId);
        return videoView;
    }
}
