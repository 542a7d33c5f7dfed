/*
 * Base for fragments whose content sits inside a shared frame that also holds loading,
 * network-error and empty-list views. The root view is built once per fragment instance and reused
 * across view recreations until onDestroy drops it. refresh either reapplies the content state at
 * once or, when the fragment is not visible, marks it pending so onResume applies it. Subclasses
 * supply the content layout and may override the argument, state, view-ready and caching hooks.
 */
package com.Velnono.KidsEnglish.bases;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.bases.network.RequestManager;
import com.Velnono.KidsEnglish.bases.utils.Logger;

public abstract class BaseFragment extends Fragment {
    @BindView(R.id.initialEmptyList)
    View initialEmptyList;
    @BindView(R.id.initialNetworkError)
    View initialNetworkError;
    @BindView(R.id.initialProgressBar)
    View initialProgressBar;
    /**
     * Set by refresh while the fragment is not visible. onResume checks it and calls refresh
     * again.
     */
    private boolean pendingUpdate;
    /**
     * Updated from shouldRetainState only when shouldCacheView is true, so with the default hooks
     * it stays false.
     */
    protected boolean retainState;
    protected ViewGroup rootView;
    private ViewGroup contentContainer;

    public BaseFragment() {
        this.retainState = false;
    }

    /**
     * Inflates base_fragment, inserts the subclass layout into its fragmentViewParent, binds the
     * placeholder views, turns on the options menu and calls onViewReady. The content is inflated
     * against container for its layout params but attached to contentContainer.
     */
    private View createRootView(LayoutInflater inflater, ViewGroup container) {

        System.out.println("-----------------> createRootView");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 150);
        this.rootView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        this.contentContainer = this.rootView.findViewById(R.id.fragmentViewParent);
        this.contentContainer.addView(inflater.inflate(getContentLayoutId(), container, false));
        // Binding happens after the content is added, so ids from both layouts are inside rootView
        // when the lookups run.
        ButterKnife.bind(this, this.rootView);
        enableOptionsMenu();
        onViewReady();
        return this.rootView;
    }

    protected void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    protected void readArguments(Bundle arguments) {
    }

    protected void onViewReady() {
    }

    protected void restoreState(Bundle savedInstanceState) {
    }

    /**
     * Hides the network-error and progress views, shows the content, and reruns onViewReady so
     * subclasses reload. The empty-list view keeps whatever visibility it had.
     */
    protected void refresh() {
        if (isVisible()) {
            this.pendingUpdate = false;
            this.contentContainer.setVisibility(View.VISIBLE);
            this.initialNetworkError.setVisibility(View.GONE);
            this.initialProgressBar.setVisibility(View.GONE);
            onViewReady();
            return;
        }
        // Not visible yet: refresh on the next resume
        this.pendingUpdate = true;
    }

    protected boolean shouldCacheView() {
        return false;
    }

    protected boolean shouldRetainState() {
        return false;
    }

    protected abstract int getContentLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("Lifecycle " + getClass().getSimpleName());
        Bundle arguments = getArguments();
        if (arguments != null) {
            readArguments(arguments);
        }
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items left by the activity or by other fragments, so each fragment
        // builds its menu from empty.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger.debug("Lifecycle " + getClass().getSimpleName());
        // Only onDestroy clears rootView, so it survives onDestroyView. A fragment returning from
        // the back stack gets the same view and state, without re-inflating or re-running
        // onViewReady.
        return this.rootView != null ? this.rootView : createRootView(inflater, container);
    }

    @Override
    public void onDestroy() {
        // The cached views are dropped here rather than in onDestroyView, which is what lets
        // onCreateView reuse them while the instance lives.
        this.contentContainer = null;
        this.rootView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.debug("Lifecycle " + getClass().getSimpleName());
        // shouldCacheView is false by default, so nothing runs here. When a subclass overrides it,
        // queued requests are cancelled through the shared RequestManager, except those carrying
        // the two kept tags.
        if (shouldCacheView()) {
            RequestManager.getInstance(BaseApplication.getInstance()).cancelUnwantedRequests();
            this.retainState = shouldRetainState();
        }
    }

    /**
     * These empty click hooks are wired by the view binder. Being package-private, they can only
     * be overridden by subclasses in this package.
     */
    @OnClick(R.id.initialEmptyList)
    void onEmptyLayoutClick() {
    }

    @OnClick(R.id.initialNetworkError)
    void onErrorLayoutClick() {
    }

    @OnClick(R.id.initialProgressBar)
    void onLoadingLayoutClick() {
    }

    @Override
    public void onResume() {
        Logger.debug("Lifecycle " + getClass().getSimpleName());
        super.onResume();
        // Applies an update that refresh deferred. refresh checks isVisible again and defers once
        // more if the fragment still is not visible.
        if (this.pendingUpdate) {

            refresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
