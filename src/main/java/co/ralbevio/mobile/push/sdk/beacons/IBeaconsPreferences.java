/*
 * Stores and reads the iBeacon scan timing and the beacon UUID through the SDK's Preferences.
 * Getters fall back to fixed defaults when nothing is stored. The scanner-enabled flag depends on
 * whether a UUID is present.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;

/** iBeacon scan settings of the SDK (milliseconds), kept in its preferences. */
public final class IBeaconsPreferences {

    /**
     * Holds the scan duration while in the foreground. It defaults to 5000 ms.
     */
    private static final String FOREGROUND_DURATION = "MCE_BT_FOREGROUND_SCAN_DURATION";
    /**
     * Holds the time between foreground scans. It defaults to 30000 ms, so by default the scanner
     * runs 5 s out of every 30 s.
     */
    private static final String FOREGROUND_INTERVAL = "MCE_BT_FOREGROUND_SCAN_INTERVAL";
    /**
     * Holds the background scan duration. It defaults to 30000 ms.
     */
    private static final String BACKGROUND_DURATION = "MCE_BT_BACKGROUND_SCAN_DURATION";
    /**
     * Holds the time between background scans. It defaults to 300000 ms, so by default the scanner
     * runs 30 s out of every 5 minutes.
     */
    private static final String BACKGROUND_INTERVAL = "MCE_BT_BACKGROUND_SCAN_INTERVAL";
    /**
     * BeaconsVerifier reads this same key directly to match scanned UUIDs.
     */
    private static final String UUID = "MCE_BEACONS_UUID";
    private static final String SCANNER_ENABLED = "MCE_BT_SCANNER_ENABLED";

    private IBeaconsPreferences() {
    }

    public static void setBluetoothForegroundScanDuration(Context context, long millis) {
        Preferences.setLong(context, FOREGROUND_DURATION, millis);
    }

    public static long getBluetoothForegroundScanDuration(Context context) {
        return Preferences.getLong(context, FOREGROUND_DURATION, 5000L);
    }

    public static void setBluetoothForegroundScanInterval(Context context, long millis) {
        Preferences.setLong(context, FOREGROUND_INTERVAL, millis);
    }

    public static long getBluetoothForegroundScanInterval(Context context) {
        return Preferences.getLong(context, FOREGROUND_INTERVAL, 30000L);
    }

    public static void setBluetoothBackgroundScanDuration(Context context, long millis) {
        Preferences.setLong(context, BACKGROUND_DURATION, millis);
    }

    public static long getBluetoothBackgroundScanDuration(Context context) {
        return Preferences.getLong(context, BACKGROUND_DURATION, 30000L);
    }

    public static void setBluetoothBackgroundScanInterval(Context context, long millis) {
        Preferences.setLong(context, BACKGROUND_INTERVAL, millis);
    }

    public static long getBluetoothBackgroundScanInterval(Context context) {
        return Preferences.getLong(context, BACKGROUND_INTERVAL, 300000L);
    }

    public static void setBeaconsUUID(Context context, String uuid) {
        Preferences.setString(context, UUID, uuid);
    }

    /** The scanner runs while beacons are tracked, i.e. a beacon UUID is set. */
    public static boolean isBluetoothScannerEnabled(Context context) {
        // A stored flag wins. When no flag is stored, the scanner counts as enabled exactly when a
        // UUID is stored.
        return Preferences.getBoolean(context, SCANNER_ENABLED, Preferences.getString(context, UUID, null) != null);
    }
}
