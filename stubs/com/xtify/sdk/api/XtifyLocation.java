// Stand-in for the Xtify push SDK's location updates (not served): the switch is kept with the SDK's settings.
package com.xtify.sdk.api;

import android.content.Context;

public final class XtifyLocation {
    private static final String REPETITIVE = "repetitive_location_updates";

    private XtifyLocation() {
    }

    public static void enableRepetitiveLocUpdate(Context context) {
        XtifySDK.prefs(context).edit().putBoolean(REPETITIVE, true).apply();
    }

    public static void disableRepetitiveLocUpdate(Context context) {
        XtifySDK.prefs(context).edit().putBoolean(REPETITIVE, false).apply();
    }
}
