/*
 * Base for activities that hide the title bar, give subclasses hooks on either side of
 * super.onCreate, and pass VIEW-intent URIs to handleUri. It then inflates the subclass layout,
 * binds its views with ButterKnife and calls initViews.
 */
package com.Velnono.KidsEnglish.bases;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.Velnono.KidsEnglish.bases.utils.Logger;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {
    boolean enableIntentHandling = true;


    /**
     * The default only logs the URI, and subclasses override it to act on the link. It runs before
     * setContentView, so an override cannot use bound views yet.
     */
    protected void handleUri(Uri data) {
        Logger.debug("uri: " + data.toString());
    }

    protected void onBeforeCreate(Bundle savedInstanceState) {
    }

    protected void onAfterCreate(Bundle savedInstanceState) {
    }

    /**
     * Takes a View so it can serve as a layout click handler. It always throws, and the uncaught
     * exception on the main thread ends the app.
     */
    public void forceCrash(View view) {
        throw new RuntimeException("This is a crash");
    }

    public abstract int getLayoutResId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar must be turned off before content is set, so this precedes super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        onAfterCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only ACTION_VIEW intents are treated as carrying a URI to handle.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            handleUri(intent.getData());
        }
        // Order matters here: ButterKnife can only find views once the layout is set, and
        // initViews relies on the bound fields.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
