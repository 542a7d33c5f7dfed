package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube player API's base activity (the API is not served by any registry
 * here): a plain Activity.
 */
public class YouTubeBaseActivity extends Activity {
}
