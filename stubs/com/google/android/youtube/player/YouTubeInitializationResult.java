package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player API's reasons for a failed initialization.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
