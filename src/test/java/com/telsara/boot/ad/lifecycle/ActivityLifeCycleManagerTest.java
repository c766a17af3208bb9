/*
 * Drives a plain Activity through background-and-return cycles under Robolectric and counts the
 * children of its content frame as the splash ads shown. It advances the main looper 5 seconds
 * between some returns, and it turns CommUtils' static ad switch off and back on within the test.
 */
package com.telsara.boot.ad.lifecycle;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.app.Activity;
import android.view.ViewGroup;

import com.telsara.boot.ad.utils.CommUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// One test, in a fork of its own (pom.xml): the app's singletons outlive a test.
@RunWith(RobolectricTestRunner.class)
public class ActivityLifeCycleManagerTest {
    /**
     * Built but not yet created; setup at the start of the test runs create, start and resume.
     */
    private ActivityController<Activity> app = Robolectric.buildActivity(Activity.class);

    private int ads() {
        return ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildCount();
    }

    private int adsAfterReturn() {
        // Pause, stop, restart and resume take the started count to zero and back to one, which
        // the lifecycle manager reads as a return to the foreground.
        app.pause().stop().restart().resume();
        return ads();
    }

    @Test
    public void eachReturnShowsHotSplashUnlessAdsOff() {
        app.setup();
        assertEquals(0, ads());
        assertEquals(1, adsAfterReturn());
        assertEquals(1, adsAfterReturn());
        // Runs delayed main-thread work up to 5 seconds ahead, so timed callbacks posted while the
        // ad shows get to run.
        idleMainLooper(5, SECONDS);
        CommUtils.setAdOpen(false);
        // With the ad switch off, a return adds no view.
        assertEquals(0, adsAfterReturn());
        CommUtils.setAdOpen(true);
        assertEquals(1, adsAfterReturn());
        idleMainLooper(5, SECONDS);
        app.get().finish();
        app.pause().stop().destroy();
        // A fresh activity built after the only one was destroyed still counts as a return,
        // because the singleton manager's counters outlive the first activity.
        app = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, ads());
    }
}
