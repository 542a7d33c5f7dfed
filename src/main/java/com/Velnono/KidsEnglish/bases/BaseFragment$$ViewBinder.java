/*
 * Binds BaseFragment's three placeholder views (loading, network error and empty list) from an
 * inflated view tree into the fragment's fields, and routes clicks on each to the matching
 * handler. bind creates a FragmentUnbinder, which does the lookups in its constructor. The
 * unbinder keeps its own references to the views so that unbind can detach their listeners and
 * clear the fragment's fields.
 */
package com.Velnono.KidsEnglish.bases;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.Velnono.KidsEnglish.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FragmentUnbinder<>(target, finder, source);
    }

    protected static class FragmentUnbinder<T extends BaseFragment> implements Unbinder {
        private View emptyListView;
        private View networkErrorView;
        private View progressBarView;
        protected T target;

        /**
         * Each findRequiredView gets a description naming the field and the method. That
         * description appears in the error ButterKnife raises when the id is absent from source,
         * so a layout missing any of the three ids fails at bind time.
         */
        protected FragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            View prog = finder.findRequiredView(source, R.id.initialProgressBar, "field 'initialProgressBar' and method 'onLoadingLayoutClick'");
            target.initialProgressBar = prog;
            progressBarView = prog;
            // A DebouncingOnClickListener ignores clicks that arrive in quick succession after one
            // it has accepted, so a double tap calls the handler once.
            prog.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onLoadingLayoutClick();
                }
            });

            View error = finder.findRequiredView(source, R.id.initialNetworkError, "field 'initialNetworkError' and method 'onErrorLayoutClick'");
            target.initialNetworkError = error;
            networkErrorView = error;
            error.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onErrorLayoutClick();
                }
            });

            View empty = finder.findRequiredView(source, R.id.initialEmptyList, "field 'initialEmptyList' and method 'onEmptyLayoutClick'");
            target.initialEmptyList = empty;
            emptyListView = empty;
            empty.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onEmptyLayoutClick();
                }
            });
        }

        @Override
        public void unbind() {
            // Listeners are removed first, while the views are still held here. Then the
            // fragment's fields and the target reference are nulled so neither side keeps the
            // other alive.
            progressBarView.setOnClickListener(null);
            networkErrorView.setOnClickListener(null);
            emptyListView.setOnClickListener(null);
            target.initialProgressBar = null;
            target.initialNetworkError = null;
            target.initialEmptyList = null;
            target = null;
        }
    }
}
