/*
 * Counts started activities to tell when the app goes to the background and comes back, and on a
 * return starts the hot splash through HotSplashWrapper. mWentBackground is set only once the
 * count reaches zero and is never cleared, so the process's first start shows nothing and each
 * later return may show one.
 */
package com.telsara.boot.ad.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telsara.boot.ad.splashAd.HotSplashWrapper;

/** Shows the hot splash on each return to the foreground, one at a time until releaseLock(). */
public class ActivityLifeCycleManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifeCycleManager sInstance;
    private int mStartedCount;
    private boolean mWentBackground;
    private boolean mLocked;

    public static synchronized ActivityLifeCycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityLifeCycleManager();
        }
        return sInstance;
    }

    public void releaseLock() {
        mLocked = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count before this start. Going from 0 to 1 after every
        // activity has stopped is a return, while going from 1 to 2 is an activity opened over a
        // visible one.
        if (mStartedCount++ == 0 && mWentBackground && !mLocked) {
            mLocked = true;
            HotSplashWrapper.getInstance(activity).loadAndShow();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--mStartedCount == 0) {
            mWentBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
