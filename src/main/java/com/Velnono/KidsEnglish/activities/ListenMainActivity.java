/*
 * Shows a two-column grid built from the listen_character string array and
 * QuizBuilder.categoryImages, and opens DetailsListenActivity for the tapped entry. initViews
 * first builds the list and adapter in loadCharacters, then loads the background. When online it
 * sets up the banner ad and moves the grid above it; offline it hides the ad view and leaves the
 * grid's layout alone. The click listener reads from the characters list that loadCharacters
 * fills, so both share that field.
 */
package com.Velnono.KidsEnglish.activities;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.adapter.ListenCharAdapter;
import com.Velnono.KidsEnglish.bases.BaseActivity;
import com.Velnono.KidsEnglish.bases.utils.AdLoader;
import com.Velnono.KidsEnglish.bases.utils.AdManager;
import com.Velnono.KidsEnglish.bases.utils.Analytics;
import com.Velnono.KidsEnglish.bases.utils.NetworkUtil;
import com.Velnono.KidsEnglish.bases.utils.PrefsHelper;
import com.Velnono.KidsEnglish.data.QuizBuilder;
import com.Velnono.KidsEnglish.listeners.OnItemClickListener;
import com.Velnono.KidsEnglish.models.CharItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.Notifier;

import java.util.ArrayList;
import java.util.List;

public class ListenMainActivity extends BaseActivity {
    @BindView(R.id.recycler_read_char)
    RecyclerView recyclerReadChar;
    @BindView(R.id.bg_layout)
    ImageView bgLayout;
    ListenCharAdapter adapter;
    List<CharItem> characters;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_read_char;
    }

    @Override
    public void initViews() {
        loadCharacters();
        Glide.with(this).load(R.drawable.bg_listen).centerCrop().into(bgLayout);
        // The grid's own params object is edited in place by the ABOVE rules below rather than
        // replaced.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerReadChar.getLayoutParams();
        Analytics.trackScreen("Screen Read");
        if (!NetworkUtil.isConnected(this)) {
            adView.setVisibility(View.GONE);
            return;
        }
        // The EnableFAN setting selects which ad setup is used
        if (1 == PrefsHelper.getInt("EnableFAN", 0)) {
            // Any exception here is swallowed so the screen still opens, but the steps after the
            // throwing call are skipped, so the ABOVE rule may never be added.
            try {
                Notifier.a(adView);
                // The interval comes from the stored "Start" value, or 25 when none is stored.
                AdManager.setAdInterval(this, PrefsHelper.getInt("Start", 25));
                AdLoader.load(this, adView);
                params.addRule(RelativeLayout.ABOVE, R.id.adView);
            } catch (Exception e) {
            }
        } else {
            AdManager.loadBanner(this, adView);
            AdManager.setAdInterval(this, PrefsHelper.getInt("Start", 25));
            AdLoader.load(this, adView);
            params.addRule(RelativeLayout.ABOVE, R.id.adView);
        }
    }

    private void loadCharacters() {
        characters = new ArrayList<>();
        String[] categoryNames = getResources().getStringArray(R.array.listen_character);
        for (int i = 0; i < categoryNames.length; i++) {
            // Names and images are paired by index, so QuizBuilder.categoryImages needs at least
            // as many entries as the string array. Ids are 1-based: the third name (i = 2) gets id
            // 3.
            characters.add(new CharItem(QuizBuilder.categoryImages[i], categoryNames[i], i + 1, false));
        }
        adapter = new ListenCharAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                Intent intent = new Intent(ListenMainActivity.this, DetailsListenActivity.class);
                // The extra carries the item's id, not its position, so tapping position 0 sends
                // SELECT = 1.
                intent.putExtra("SELECT", characters.get(position).id);
                startActivity(intent);
            }
        });
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        adapter.setItems(characters);
        recyclerReadChar.setLayoutManager(mLayoutManager);
        recyclerReadChar.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        Notifier.b(this);
        super.onDestroy();
    }
}
