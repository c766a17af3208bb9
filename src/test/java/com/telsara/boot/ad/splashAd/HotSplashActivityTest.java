/*
 * Checks HotSplashActivity under Robolectric with the NativeSplashAd from the stubs folder, whose
 * ad is a TextView showing the placement id. The tests cover three cases: the ad staying up
 * through Back until its timed close, a click that finishes the activity only when the user comes
 * back, and the ad switch being off.
 */
package com.telsara.boot.ad.splashAd;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsara.boot.ad.utils.CommUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {
    private final ActivityController<HotSplashActivity> controller = Robolectric.buildActivity(HotSplashActivity.class);

    private TextView ad() {
        // The first child of the content frame is where the stub adds its ad view.
        return (TextView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void adShowsUntilItClosesAndIsReleasedOnDestroy() {
        HotSplashActivity activity = controller.setup().get();
        TextView ad = ad();
        assertEquals("hot_splash", ad.getText().toString());
        // A full Back press, down then up, is sent while the ad shows.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        // Advances past the stub's 5-second close, after which the activity is expected to finish.
        idleMainLooper(5, SECONDS);
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Destroying the activity must release the ad, which detaches the stub's view.
        assertNull(ad.getParent());
    }

    @Test
    public void clickedAdFinishesWhenTheUserComesBack() {
        HotSplashActivity activity = controller.setup().get();
        ad().performClick();
        assertFalse(activity.isFinishing());
        // A pause and resume stand for leaving for the clicked ad and coming back.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsOffFinishesAtOnce() {
        CommUtils.setAdOpen(false);
        assertTrue(controller.setup().get().isFinishing());
        // Restores the static switch so later tests see ads on.
        CommUtils.setAdOpen(true);
    }
}
