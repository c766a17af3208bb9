/*
 * Shows a native splash ad as its own full screen and closes itself when the ad closes, fails, or
 * is clicked and the user comes back. A six-second timer started before loading closes the screen
 * if no ad appears. The timer is cancelled once the ad shows.
 */
package com.telsara.boot.ad.splashAd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;

import com.telsara.boot.ad.utils.CommUtils;

public class HotSplashActivity extends Activity {
    /**
     * Set only by an ad click, so that onResume closes the screen when the user returns from the
     * clicked ad.
     */
    private boolean mCanJump;
    private SplashManager splashManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        mCanJump = false;
        if (CommUtils.isAdOpen()) {
            // Fallback: if the ad has not shown within 6000 ms, the screen closes on its own.
            mHandler.postDelayed(
                    this::gotoNext,
                    6 * 1000);
            splashManager = new SplashManager();
            splashManager.loadNativeSplash(this, "YOUR_AD_APP_KEY", "hot_splash", new SplashAdListener() {
                @Override
                public void onAdClicked() {
                    mCanJump = true;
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
                    // Once the ad is visible, the fallback is cancelled, so the screen stays until
                    // close, error, or a return after a click.
                    mHandler.removeCallbacksAndMessages(null);
                }
            });
        } else {
            gotoNext();
        }
    }

    private void gotoNext() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home so the splash cannot be left early. Other keys get
        // the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCanJump) {
            mCanJump = false;
            gotoNext();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad and the fallback timer, whichever path finished the screen.
        mHandler.removeCallbacksAndMessages(null);
        if (splashManager != null) {
            splashManager.destroyAd();
            splashManager = null;
        }
        super.onDestroy();
    }
}
