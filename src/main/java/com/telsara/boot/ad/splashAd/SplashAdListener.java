/*
 * Events of a splash ad, which SplashManager forwards from the ad SDK.
 */
package com.telsara.boot.ad.splashAd;

public interface SplashAdListener {
    void onAdClicked();

    void onAdClose();

    void onAdError();

    void onAdShow();
}
