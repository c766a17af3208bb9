package com.telsara.boot.ad.utils;

public class CommUtils {
    private static boolean sAdOpen = true;

    /** The app's ad switch; ads are on by default. */
    public static boolean isAdOpen() {
        return sAdOpen;
    }

    public static void setAdOpen(boolean adOpen) {
        sAdOpen = adOpen;
    }
}
