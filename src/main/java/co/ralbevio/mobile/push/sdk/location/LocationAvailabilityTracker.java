package co.ralbevio.mobile.push.sdk.location;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;

/** Whether location is available to the SDK, kept in the SDK's preferences. */
public final class LocationAvailabilityTracker {

    public static final LocationAvailabilityTracker INSTANCE = new LocationAvailabilityTracker();
    private static final String OLD_FILE = "MceLocationAvailability";
    private static final String AVAILABLE = "MCE_LOCATION_AVAILABLE";

    private LocationAvailabilityTracker() {
    }

    /** Moves the value from the tracker's old preferences file into the SDK's preferences. */
    public void migratePreference(Context context) {
        android.content.SharedPreferences old = context.getSharedPreferences(OLD_FILE, Context.MODE_PRIVATE);
        if (old.contains(AVAILABLE)) {
            Preferences.setBoolean(context, AVAILABLE, old.getBoolean(AVAILABLE, false));
            old.edit().clear().apply();
        }
    }
}
