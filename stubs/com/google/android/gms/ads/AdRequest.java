package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest (play-services-ads is not served here): carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
