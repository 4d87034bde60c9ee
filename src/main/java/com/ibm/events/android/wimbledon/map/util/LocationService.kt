/*
 * Wraps the fused location provider for the map, with reads through callbacks or a Flow. One
 * high-accuracy request with a 5-second interval is built once and shared by the settings check
 * and the continuous updates, so both ask for the same accuracy. One-off reads come either from
 * the cached last location or from a fresh current fix, and a null fix is reported as an
 * IllegalStateException. Continuous reads go through getLocationUpdates, which registers a
 * callback while the flow is collected and removes it when collection ends.
 */
package com.ibm.events.android.wimbledon.map.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.ibm.events.android.core.dataservices.model.Location
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's location for the map, through the fused location provider. Callers hold the
 * location permission before asking (the map's permission effect checks it).
 */
@SuppressLint("MissingPermission")
class LocationService(private val context: Context) {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Shared by checkLocationSettings and getLocationUpdates, so changing its priority or interval
     * changes both.
     */
    private val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()

    fun isLocationEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reports whether location is switched on for the whole system; it does not check the
        // app's permission.
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** Asks the system to switch location on when it is off; [onFailure] when it can't be or the user declines. */
    fun checkLocationSettings(activity: Activity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // The settings check is made against the same request the updates use, so it asks for what
        // high-accuracy updates need.
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // Starting the resolution dialog can throw. The exception is dropped, and the
                    // caller still gets onFailure below.
                    try {
                        e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                    } catch (_: Exception) {
                    }
                }
                // Called on every failure, resolvable or not, right after any dialog is started.
                // The dialog's own answer arrives later through the activity's result handling
                // with REQUEST_CHECK_SETTINGS, not through these callbacks.
                onFailure()
            }
    }

    fun getLastKnownLocation(onSuccess: (Location) -> Unit, onError: (Exception) -> Unit) {
        // May return a cached fix of any age, or null when the provider holds none. A null fix
        // becomes an IllegalStateException passed to onError.
        client.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) onSuccess(location.toLocation()) else onError(IllegalStateException("No location"))
            }
            .addOnFailureListener(onError)
    }

    fun requestSingleLocationUpdate(onSuccess: (Location) -> Unit, onError: (Exception) -> Unit) {
        // Asks for a fresh high-accuracy fix with no cancellation token, so the request cannot be
        // cancelled from here. A null result is reported as an error, as in the method above.
        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location ->
                if (location != null) onSuccess(location.toLocation()) else onError(IllegalStateException("No location"))
            }
            .addOnFailureListener(onError)
    }

    fun getLocationUpdates(): Flow<Location> = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Only the newest fix of each batch is sent. trySend drops it rather than
                // suspending if the flow's buffer is full.
                result.lastLocation?.let { trySend(it.toLocation()) }
            }
        }
        // Callbacks run on the main looper. If registration fails, the flow closes with that
        // exception, so the collector sees it thrown.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnFailureListener { close(it) }
        // Keeps the flow open until the collector cancels or the flow is closed. It then
        // unregisters the callback so the updates stop.
        awaitClose { client.removeLocationUpdates(callback) }
    }

    /**
     * Keeps only latitude and longitude; the accuracy, time and other fields of the platform fix
     * are dropped.
     */
    private fun android.location.Location.toLocation() = Location(latitude = latitude, longitude = longitude)

    private companion object {
        // Interval, in milliseconds, between the updates asked for by the shared request.
        const val UPDATE_INTERVAL_MS = 5_000L
        // Request code passed with the settings resolution dialog; the activity's result handling
        // must compare against this same value.
        const val REQUEST_CHECK_SETTINGS = 1001
    }
}
