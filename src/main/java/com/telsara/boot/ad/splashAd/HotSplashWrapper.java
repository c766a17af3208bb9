/*
 * Shows a hot-start splash ad over an existing activity instead of a separate screen. One shared
 * instance is rebound to the latest activity on each getInstance call. loadAndShow starts a
 * six-second fallback timer, clears any banner and loads the ad. Close, error, click or the timer
 * end the splash, while a shown ad only cancels the timer. Ending the splash destroys the ad and
 * releases the lock held by ActivityLifeCycleManager.
 */
package com.telsara.boot.ad.splashAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.telsara.boot.ad.bannerAd.BannerManager;
import com.telsara.boot.ad.lifecycle.ActivityLifeCycleManager;
import com.telsara.boot.ad.utils.CommUtils;

import java.lang.ref.WeakReference;

public class HotSplashWrapper {
    private SplashManager mSplashManager;
    private static HotSplashWrapper sInstance;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Weak, so the shared instance does not keep a finished activity alive. loadAndShow passes
     * mRef.get(), which is null if that activity has been collected.
     */
    private WeakReference<Activity> mRef;

    private HotSplashWrapper(Activity activity) {
        mRef = new WeakReference<>(activity);
    }

    /**
     * Binds the instance to the given activity, over which the splash then shows.
     */
    public static synchronized HotSplashWrapper getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new HotSplashWrapper(activity);
        }
        sInstance.mRef = new WeakReference<>(activity);
        return sInstance;
    }

    public void loadAndShow() {
        if (CommUtils.isAdOpen()) {
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.postDelayed(
                    this::gotoNext,
                    6 * 1000);
            if (mSplashManager == null) {
                mSplashManager = new SplashManager();
            }
            // The banner is torn down before the splash loads, and again whenever the timer is
            // cleared.
            BannerManager.getInstance().destroy();
            mSplashManager.loadNativeSplash(mRef.get(), "YOUR_AD_APP_KEY",
                    "hot_splash", new SplashAdListener() {
                        @Override
                        public void onAdClicked() {
                            // A click ends the splash right away rather than waiting for the user
                            // to return.
                            gotoNext();
                        }

                        @Override
                        public void onAdClose() {
                            gotoNext();
                        }

                        @Override
                        public void onAdError() {
                            gotoNext();
                        }

                        @Override
                        public void onAdShow() {
                            // Only cancels the fallback; the ad stays up until close, error or
                            // click.
                            destroyHandler();
                        }
                    });
        } else {
            gotoNext();
        }

    }

    private void gotoNext() {
        destroyHandler();
        finish();
    }

    /**
     * Clearing mSplashManager makes the next loadAndShow build a fresh manager.
     */
    private void finish() {
        if (mSplashManager != null) {
            mSplashManager.destroyAd();
            mSplashManager = null;
        }
        ActivityLifeCycleManager.getInstance().releaseLock();
    }

    private void destroyHandler() {
        BannerManager.getInstance().destroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
