package co.ralbevio.mobile.push.sdk.beacons;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;

/** Whether Bluetooth scanning is available to the SDK, and why not. */
public final class BeaconsAvailabilityTracker {

    public static final BeaconsAvailabilityTracker INSTANCE = new BeaconsAvailabilityTracker();
    private static final String OLD_FILE = "MceBeaconsAvailability";
    private static final String AVAILABLE = "MCE_BEACONS_AVAILABLE";
    private static final String REASON = "MCE_BEACONS_UNAVAILABLE_REASON";

    private BeaconsAvailabilityTracker() {
    }

    public void updateAvailability(Context context, boolean available, String reason) {
        Preferences.setBoolean(context, AVAILABLE, available);
        Preferences.setString(context, REASON, reason);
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
