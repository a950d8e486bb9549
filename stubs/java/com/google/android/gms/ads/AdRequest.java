// Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads).
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a request that the network has no ad for. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
