/*
 * Keeps one lazily made instance that can take a banner view off its parent and drop the
 * reference; destroy does nothing while no view is held.
 */
package com.telsara.boot.ad.bannerAd;

import android.view.View;
import android.view.ViewGroup;

public class BannerManager {
    private static BannerManager sInstance;
    private View mBannerView;

    public static synchronized BannerManager getInstance() {
        if (sInstance == null) {
            sInstance = new BannerManager();
        }
        return sInstance;
    }

    public void destroy() {
        if (mBannerView != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            mBannerView = null;
        }
    }
}
