/*
 * Stores and reads the SDK's location settings through Preferences. The tracked beacon ids come
 * back wrapped in a LocationsState that BeaconsVerifier consults. The enable flag defaults to
 * false, and responsiveness defaults to 5 minutes.
 */
package co.ralbevio.mobile.push.sdk.location;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.Preferences;

import java.util.HashSet;
import java.util.Set;

/** Location settings of the SDK, kept in its preferences. Locations are off until enabled. */
public final class LocationPreferences {

    private static final String ENABLE_LOCATIONS = "MCE_ENABLE_LOCATIONS";
    private static final String TRACKED_BEACONS = "MCE_TRACKED_BEACONS";
    private static final String SEARCH_RADIUS = "MCE_LOCATIONS_SEARCH_RADIUS";
    private static final String MIN_PER_SEARCH = "MCE_MIN_LOCATIONS_PER_SEARCH";
    private static final String MAX_PER_SEARCH = "MCE_MAX_LOCATIONS_PER_SEARCH";
    private static final String REF_AREA_RADIUS = "MCE_REF_AREA_RADIUS";
    private static final String SYNC_INTERVAL = "MCE_LOCATIONS_SYNC_INTERVAL";
    private static final String RESPONSIVENESS = "MCE_LOCATION_RESPONSIVENESS";

    private LocationPreferences() {
    }

    /** The places the SDK tracks now. */
    public static class LocationsState {
        /**
         * Holds ids in the form "major:minor", which BeaconsVerifier compares against what it
         * scans.
         */
        private final Set<String> trackedBeaconsIds;

        public LocationsState(Set<String> trackedBeaconsIds) {
            // Keeps the given set itself rather than a copy.
            this.trackedBeaconsIds = trackedBeaconsIds;
        }

        public Set<String> getTrackedBeaconsIds() {
            return trackedBeaconsIds;
        }
    }

    public static boolean isEnableLocations(Context context) {
        // Stays false until setEnableLocations(true) is called, for example from
        // LocationManager.enableLocationSupport.
        return Preferences.getBoolean(context, ENABLE_LOCATIONS, false);
    }

    public static void setEnableLocations(Context context, boolean enabled) {
        Preferences.setBoolean(context, ENABLE_LOCATIONS, enabled);
    }

    public static LocationsState getCurrentLocationsState(Context context) {
        // An empty set is passed as the default, so a device with no tracked beacons matches no
        // scanned id.
        return new LocationsState(Preferences.getStringSet(context, TRACKED_BEACONS, new HashSet<String>()));
    }

    public static void setLocationsSearchRadius(Context context, int radius) {
        // The search radius, counts and reference area radius are stored as ints, without range
        // checks.
        Preferences.setInt(context, SEARCH_RADIUS, radius);
    }

    public static void setMinLocationsPerSearch(Context context, int count) {
        Preferences.setInt(context, MIN_PER_SEARCH, count);
    }

    public static void setMaxLocationsPerSearch(Context context, int count) {
        Preferences.setInt(context, MAX_PER_SEARCH, count);
    }

    public static void setRefAreaRadius(Context context, int radius) {
        Preferences.setInt(context, REF_AREA_RADIUS, radius);
    }

    public static void setSyncInterval(Context context, long millis) {
        Preferences.setLong(context, SYNC_INTERVAL, millis);
    }

    public static void setLocationResponsiveness(Context context, long millis) {
        Preferences.setLong(context, RESPONSIVENESS, millis);
    }

    public static long getLocationResponsiveness(Context context) {
        // The value is in milliseconds and defaults to 300000 (5 minutes).
        // LocationBroadcastReceiver uses it as the minimum time between location updates.
        return Preferences.getLong(context, RESPONSIVENESS, 300000L);
    }
}
