// Stand-in for the ad network's SDK, which can't be had here: a view naming the placement, closed after 5 s.
package com.adsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeSplashAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mView;

    public void load(Activity activity, String appKey, String placementId,
                     Runnable onShow, Runnable onClick, Runnable onClose, Runnable onError) {
        if (activity == null || activity.isFinishing()) {
            onError.run();
            return;
        }
        mView = new TextView(activity);
        mView.setText(placementId);
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(Color.DKGRAY);
        mView.setOnClickListener(v -> onClick.run());
        activity.addContentView(mView, new ViewGroup.LayoutParams(-1, -1));
        onShow.run();
        mHandler.postDelayed(onClose, 5000);
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mView != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
            mView = null;
        }
    }
}
