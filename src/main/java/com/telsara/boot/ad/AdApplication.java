/*
 * Registers the shared ActivityLifeCycleManager as the process starts, so it counts activity
 * starts and stops from the first activity on.
 */
package com.telsara.boot.ad;

import android.app.Application;

import com.telsara.boot.ad.lifecycle.ActivityLifeCycleManager;

public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityLifeCycleManager.getInstance());
    }
}
