/*
 * Plays one sound from the app's assets on a new MediaPlayer for each call, so sounds can overlap.
 * Each player releases itself when it finishes or when setup fails.
 */
package com.Velnono.KidsEnglish.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays one asset file; a missing file plays nothing.
 */
public class SoundPlayer {
    public static void play(Context context, String assetPath) {
        MediaPlayer mp = new MediaPlayer();
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player keeps its own reference to the descriptor after setDataSource, so the
            // asset descriptor can be closed here.
            afd.close();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            // prepare() is synchronous, so start() can follow it directly.
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            // Any failure, such as openFd throwing an IOException for a missing asset, releases
            // the player so it is not leaked.
            mp.release();
        }
    }
}
