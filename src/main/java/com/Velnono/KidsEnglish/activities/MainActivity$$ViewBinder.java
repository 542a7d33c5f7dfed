/*
 * Binds MainActivity's background image, ad container and banner view, and wires seven home-screen
 * buttons to the activity's handlers. The constructor looks everything up once and keeps each
 * clickable view in a field. unbind uses those fields to remove the click listeners, then clears
 * the activity's view fields and its own target. Each listener is a DebouncingOnClickListener, so
 * quick repeat taps on a button reach its handler once.
 */
package com.Velnono.KidsEnglish.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MainUnbinder<>(target, finder, source);
    }

    protected static class MainUnbinder<T extends MainActivity> implements Unbinder {
        protected T target;

        /**
         * Held only so unbind can detach the listeners; the activity itself never receives these
         * views.
         */
        private View readCharacterView;
        private View languageView;
        private View youtubeView;
        private View selectCorrectView;
        private View listenCorrectView;
        private View settingsView;
        private View removeAdsView;

        protected MainUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails with the quoted description if an id is missing or has the wrong
            // type, so the three fields are non-null once binding succeeds.
            target.adViewContainer = finder.findRequiredViewAsType(source, R.id.adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
            target.bgMain = finder.findRequiredViewAsType(source, R.id.bg_main, "field 'bgMain'", ImageView.class);
            target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
            readCharacterView = finder.findRequiredView(source, R.id.btn_cate_read_character, "method 'onClick'");
            readCharacterView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The read-character button maps to the no-argument onClick, which opens
                    // ListenMainActivity.
                    target.onClick();
                }
            });
            languageView = finder.findRequiredView(source, R.id.btn_language, "method 'onClickSettingLanguage'");
            languageView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Opens the language picker dialog in the activity.
                    target.onClickSettingLanguage();
                }
            });
            youtubeView = finder.findRequiredView(source, R.id.select_youtube_id, "method 'onClickViaYoutube'");
            youtubeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Through the activity's handlers, the youtube button leads to
                    // DetailsVideoActivity, the correct-select button to CorrectSelectActivity and
                    // the listen button to ListenSelectActivity.
                    target.onClickViaYoutube();
                }
            });
            selectCorrectView = finder.findRequiredView(source, R.id.select_correct_id, "method 'onClickSelectCorrect'");
            selectCorrectView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickSelectCorrect();
                }
            });
            listenCorrectView = finder.findRequiredView(source, R.id.listen_correct_id, "method 'onClickListen'");
            listenCorrectView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickListen();
                }
            });
            settingsView = finder.findRequiredView(source, R.id.settingsId, "method 'onClickSetting'");
            settingsView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The settings handler starts SettingsActivity without the slide transition
                    // the other screens use.
                    target.onClickSetting();
                }
            });
            removeAdsView = finder.findRequiredView(source, R.id.removeAds, "method 'onClickRemoveAds'");
            removeAdsView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This button is bound like the others, so taps on it reach onClickRemoveAds.
                    target.onClickRemoveAds();
                }
            });
        }

        @Override
        public void unbind() {
            // target is nulled last because the lines before it dereference it.
            readCharacterView.setOnClickListener(null);
            languageView.setOnClickListener(null);
            youtubeView.setOnClickListener(null);
            selectCorrectView.setOnClickListener(null);
            listenCorrectView.setOnClickListener(null);
            settingsView.setOnClickListener(null);
            removeAdsView.setOnClickListener(null);
            target.adViewContainer = null;
            target.bgMain = null;
            target.adView = null;
            target = null;
        }
    }
}
