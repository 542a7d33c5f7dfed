/*
 * Lists song videos in a vertical RecyclerView over a fixed background and opens the tapped video
 * in YouTubePlayerFragmentActivity. initViews builds the video list first, then the adapter over
 * it. It then sets up the banner depending on connectivity and the EnableFAN preference. Each tap
 * checks connectivity again before leaving the screen.
 */
package com.Velnono.KidsEnglish.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.adapter.VideoAdapter;
import com.Velnono.KidsEnglish.bases.BaseActivity;
import com.Velnono.KidsEnglish.bases.utils.AdLoader;
import com.Velnono.KidsEnglish.bases.utils.AdManager;
import com.Velnono.KidsEnglish.bases.utils.DialogHelper;
import com.Velnono.KidsEnglish.bases.utils.NetworkUtil;
import com.Velnono.KidsEnglish.bases.utils.PrefsHelper;
import com.Velnono.KidsEnglish.data.QuizBuilder;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.VideoYoutube;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.Notifier;

import java.util.ArrayList;
import java.util.List;

public class DetailsVideoActivity extends BaseActivity {

    @BindView(R.id.recycler_list_video)
    RecyclerView recyclerListVideo;
    List<VideoYoutube> videos;
    VideoAdapter adapter;
    @BindView(R.id.backgound)
    ImageView backgound;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_details_video;
    }

    @Override
    public void initViews() {
        Glide.with(this).load(R.drawable.bg_listen).centerCrop().into(backgound);
        loadVideos();
        setupAdapter();
        // Layout params are fetched up front, but the rule placing the list above the banner is
        // added only on the online paths.
        RelativeLayout.LayoutParams paramsRecycler = (RelativeLayout.LayoutParams) recyclerListVideo.getLayoutParams();
        if (!NetworkUtil.isConnected(this)) {
            adView.setVisibility(View.GONE);
        } else if (PrefsHelper.getInt("EnableFAN", 1) == 1) {
            try {
                AdManager.setAdInterval(this, PrefsHelper.getInt("VideoLearning", 25));
                Notifier.a(adView);
                paramsRecycler.addRule(RelativeLayout.ABOVE, R.id.adView);
                AdLoader.load(this, adView);
            } catch (Exception ignored) {

            }
        } else {
            paramsRecycler.addRule(RelativeLayout.ABOVE, R.id.adView);
            AdManager.loadBanner(this, adView);
            AdManager.setAdInterval(this, PrefsHelper.getInt("VideoLearning", 25));
            AdLoader.load(this, adView);
        }
    }

    private void setupAdapter() {
        adapter = new VideoAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position, int actionId) {
                // When offline, the tap opens a dialog whose OK opens the Wi-Fi settings screen,
                // and returns without opening the player.
                if (!NetworkUtil.isConnected(DetailsVideoActivity.this)) {
                    DialogHelper.show(DetailsVideoActivity.this, getResources().getString(R.string.title_dialog_loop),
                            getResources().getString(R.string.content_not_connect), getResources().getString(R.string.OK),
                            new DialogHelper.DialogCallback() {
                                @Override
                                public void onPositive() {
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                    return;
                }
                Intent intent = new Intent(DetailsVideoActivity.this, YouTubePlayerFragmentActivity.class);
                // The video travels as a Parcelable under the key video, inside a Bundle that is
                // itself the extra named bundle, so the player screen must unwrap both levels.
                Bundle bundle = new Bundle();
                bundle.putParcelable("video", videos.get(position));
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        // The list is filled by loadVideos before the adapter is created, so the adapter has items
        // from its first layout pass.
        adapter.setItems(videos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerListVideo.setLayoutManager(layoutManager);
        recyclerListVideo.setAdapter(adapter);
    }


    private void loadVideos() {
        videos = new ArrayList<>();
        String[] videoTitle = getResources().getStringArray(R.array.list_video);
        // Titles drive the loop: index i pairs the i-th title with the i-th cover and the i-th
        // YouTube id. songCovers and youtubeIds must therefore be at least as long as list_video.
        for (int i = 0; i < videoTitle.length; i++) {
            videos.add(new VideoYoutube(QuizBuilder.songCovers[i], videoTitle[i], QuizBuilder.youtubeIds[i]));
        }

    }

    @Override
    protected void onDestroy() {
        Notifier.b(this);
        super.onDestroy();
    }


}
