package com.ibm.events.android.wimbledon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.Surface;

/**
 * The app's helpers: the core helpers (log, getScreenWidth, ...) and the orientation and size
 * checks of the older screens.
 */
public class Utils extends com.ibm.events.android.core.util.Utils {

    protected Utils() {
    }

    /**
     * The activity's current orientation as an ActivityInfo.SCREEN_ORIENTATION_* value, reverse
     * orientations included, worked out from the display's rotation and the device's natural
     * orientation.
     */
    @SuppressWarnings("deprecation")
    public static int getScreenOrientation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        boolean turned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        boolean naturalPortrait = turned ? dm.widthPixels > dm.heightPixels : dm.heightPixels > dm.widthPixels;
        if (naturalPortrait) {
            if (rotation == Surface.ROTATION_90) return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            if (rotation == Surface.ROTATION_180) return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            if (rotation == Surface.ROTATION_270) return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        if (rotation == Surface.ROTATION_90) return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (rotation == Surface.ROTATION_180) return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        if (rotation == Surface.ROTATION_270) return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * True when the screen's diagonal is from 6.5 up to (not including) 9 inches.
     */
    public static boolean isSevenOrEightInchTablet(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double width = dm.widthPixels / (double) dm.xdpi;
        double height = dm.heightPixels / (double) dm.ydpi;
        double inches = Math.sqrt(width * width + height * height);
        return inches >= 6.5 && inches < 9.0;
    }
}
