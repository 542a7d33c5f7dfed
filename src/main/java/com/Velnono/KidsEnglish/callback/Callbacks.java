package com.Velnono.KidsEnglish.callback;

/**
 * Listeners of the ad network's banner, ad type and ad content.
 */
public class Callbacks {
    public interface BannerListener {
    }

    public interface TypeListener {
    }

    public interface ContentListener {
    }
}
