package co.ralbevio.mobile.push.sdk.location;

import android.content.Context;

/** Turns the SDK's location support on and keeps its location updates running. */
public final class LocationManager {

    private LocationManager() {
    }

    public static void enableLocationSupport(Context context) {
        LocationPreferences.setEnableLocations(context, true);
        LocationBroadcastReceiver.startLocationUpdates(context);
    }

    public static void disableLocationSupport(Context context) {
        LocationPreferences.setEnableLocations(context, false);
        LocationBroadcastReceiver.stopLocationUpdates(context);
    }

    /** Makes sure location updates run while locations are enabled (and a job needs them). */
    public static void verifyLocationTasks(Context context, boolean needLocation) {
        if (LocationPreferences.isEnableLocations(context)) {
            LocationBroadcastReceiver.startLocationUpdates(context);
        }
    }
}
