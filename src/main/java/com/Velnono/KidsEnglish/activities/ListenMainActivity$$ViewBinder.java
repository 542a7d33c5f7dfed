/*
 * Binds the three views ListenMainActivity needs (the grid RecyclerView, the background ImageView
 * and the banner AdView) and returns an Unbinder that later releases them. bind creates
 * ListenMainUnbinder, whose constructor does every lookup at once, and unbind clears the same
 * three fields so the activity holds no views afterwards.
 */
package com.Velnono.KidsEnglish.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;
import com.google.android.gms.ads.AdView;

public class ListenMainActivity$$ViewBinder<T extends ListenMainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ListenMainUnbinder<>(target, finder, source);
    }

    protected static class ListenMainUnbinder<T extends ListenMainActivity> implements Unbinder {
        protected T target;

        protected ListenMainUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails with the quoted field description if the id is absent
            // or the view has another type, so a layout change shows up when binding rather than
            // later.
            target.recyclerReadChar = finder.findRequiredViewAsType(source, R.id.recycler_read_char, "field 'recyclerReadChar'", RecyclerView.class);
            target.bgLayout = finder.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", ImageView.class);
            target.adView = finder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        }

        @Override
        public void unbind() {
            target.recyclerReadChar = null;
            target.bgLayout = null;
            target.adView = null;
            target = null;
        }
    }
}
