package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's load request, handed to the stand-in AdView.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
