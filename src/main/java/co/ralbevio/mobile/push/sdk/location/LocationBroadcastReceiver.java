/*
 * Maps priority names to numeric request priorities. It also starts and stops one passive location
 * listener. Each location fix is rebroadcast as a LOCATION_UPDATE event. A single static listener
 * marks whether updates are running, and both start and stop are synchronized on the class.
 */
package co.ralbevio.mobile.push.sdk.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.util.Logger;

/** Location updates of the SDK, handed on to the app's receivers. */
public final class LocationBroadcastReceiver {

    /**
     * The listener is non-null exactly while updates are registered. Start and stop rely on this
     * to avoid registering twice or removing nothing.
     */
    private static LocationListener listener;

    private LocationBroadcastReceiver() {
    }

    /** Request priority of a configured name; balanced when unknown. */
    public static int getLocationPriority(String name) {
        // Matching ignores case. Any other name, null included, gives 102, the balanced priority.
        if ("HIGH_ACCURACY".equalsIgnoreCase(name)) return 100;
        if ("LOW_POWER".equalsIgnoreCase(name)) return 104;
        if ("NO_POWER".equalsIgnoreCase(name)) return 105;
        return 102;
    }

    /** Listens for location updates when the app may read the location. */
    public static synchronized void startLocationUpdates(final Context context) {
        // Does nothing if updates already run or coarse location permission is missing. Calling it
        // again is harmless.
        if (listener != null || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The listener keeps the context of the call that created it and broadcasts with that
        // context.
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Bundle extras = new Bundle();
                extras.putParcelable(MceBroadcastReceiver.EXTRA_LOCATION, location);
                EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.LOCATION_UPDATE, extras);
            }
        };
        try {
            // The passive provider only delivers fixes that other requests produce. Updates are
            // spaced at least the responsiveness time apart (300000 ms, 5 minutes, by default),
            // with no minimum distance, and arrive on the main thread.
            manager.requestLocationUpdates(android.location.LocationManager.PASSIVE_PROVIDER,
                    LocationPreferences.getLocationResponsiveness(context), 0f, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // Clearing the listener lets a later call try to register again.
            listener = null;
            Logger.w("Location", "Location updates unavailable", e);
        }
    }

    /** Stops the location updates that startLocationUpdates began. */
    public static synchronized void stopLocationUpdates(Context context) {
        if (listener == null) {
            return;
        }
        ((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        // Clearing the listener lets startLocationUpdates register a new one.
        listener = null;
    }
}
