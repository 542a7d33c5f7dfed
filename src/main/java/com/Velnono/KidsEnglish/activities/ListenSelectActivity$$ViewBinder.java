/*
 * Binds ListenSelectActivity's quiz views and wires its four buttons to the activity's handlers,
 * returning an Unbinder that undoes both. The constructor looks up five fields and four clickable
 * views. It keeps the clickable views so that unbind can detach their listeners before clearing
 * the fields and the target.
 */
package com.Velnono.KidsEnglish.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class ListenSelectActivity$$ViewBinder<T extends ListenSelectActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ListenSelectUnbinder<>(target, finder, source);
    }

    protected static class ListenSelectUnbinder<T extends ListenSelectActivity> implements Unbinder {
        protected T target;

        /**
         * Held only so unbind can remove the listeners set in the constructor.
         */
        private View previousToAskView;
        private View nextToAskView;
        private View loopAskView;
        private View getResultView;

        protected ListenSelectUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
            target.txtcurrentAsk = finder.findRequiredViewAsType(source, R.id.current_ask, "field 'txtcurrentAsk'", TextView.class);
            target.correctAsk = finder.findRequiredViewAsType(source, R.id.correct_ask, "field 'correctAsk'", TextView.class);
            target.imgFull = finder.findRequiredViewAsType(source, R.id.img_full, "field 'imgFull'", ImageView.class);
            target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
            // Previous and next share the one-argument onClick(View), which tells them apart by
            // view id; the loop button goes to the no-argument onClick overload instead.
            previousToAskView = finder.findRequiredView(source, R.id.previous_to_ask, "method 'onClick'");
            // DebouncingOnClickListener ignores a further click that arrives before the first one
            // has been handled, so a fast double tap reaches the handler once.
            previousToAskView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            nextToAskView = finder.findRequiredView(source, R.id.next_to_ask, "method 'onClick'");
            nextToAskView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            loopAskView = finder.findRequiredView(source, R.id.loop_ask, "method 'onClick'");
            loopAskView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is not passed on here, because the no-argument onClick only
                    // opens the restart dialog.
                    target.onClick();
                }
            });
            getResultView = finder.findRequiredView(source, R.id.id_get_result, "method 'onClickResult'");
            getResultView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This is the same handler as the activity's own result path, so its finished
                    // guard also applies to taps here.
                    target.onClickResult();
                }
            });
        }

        @Override
        public void unbind() {
            // Listeners are detached first, while the stored views are still referenced; the
            // activity fields are nulled after.
            previousToAskView.setOnClickListener(null);
            nextToAskView.setOnClickListener(null);
            loopAskView.setOnClickListener(null);
            getResultView.setOnClickListener(null);
            target.viewpager = null;
            target.txtcurrentAsk = null;
            target.correctAsk = null;
            target.imgFull = null;
            target.adView = null;
            target = null;
        }
    }
}
