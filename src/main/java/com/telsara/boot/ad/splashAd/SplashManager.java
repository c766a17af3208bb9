package com.telsara.boot.ad.splashAd;

import android.app.Activity;

import com.adsdk.NativeSplashAd;

/** Loads the native splash ad through the ad network's SDK and passes its events on. */
public class SplashManager {
    private NativeSplashAd mSplashAd;

    public void loadNativeSplash(Activity activity, String appKey, String placementId, SplashAdListener listener) {
        mSplashAd = new NativeSplashAd();
        mSplashAd.load(activity, appKey, placementId,
                listener::onAdShow, listener::onAdClicked, listener::onAdClose, listener::onAdError);
    }

    /** Releases the ad, which takes it off the screen. */
    public void destroyAd() {
        if (mSplashAd != null) {
            mSplashAd.destroy();
            mSplashAd = null;
        }
    }
}
