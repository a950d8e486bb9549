// Stand-in for the Google Mobile Ads SDK's NativeAd (play-services-ads): no instance is ever
// made here, as no ad ever loads.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
