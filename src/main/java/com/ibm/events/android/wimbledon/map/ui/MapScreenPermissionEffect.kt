/*
 * Each time the granted set changes, records in the map view model whether any location permission
 * is granted and, if one is, checks device location settings against the hosting Activity,
 * starting tracking only when that check succeeds.
 */
package com.ibm.events.android.wimbledon.map.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.ibm.events.android.wimbledon.map.util.LocationService
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel
import timber.log.Timber

/**
 * Executes when location permission state changes.
 * Checks if location permission is granted and location services are enabled, then starts location tracking.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun MapScreenPermissionEffect(
    locationPermissionsState: MultiplePermissionsState,
    viewModel: MapViewModel,
    context: Context,
) {
    // The key is either empty or the single-element set {"granted"}, so the effect reruns only
    // when the state flips between none granted and at least one granted; gaining a second
    // permission leaves the key unchanged.
    LaunchedEffect(
        locationPermissionsState.permissions
            .mapNotNull { if (it.status is PermissionStatus.Granted) "granted" else null }
            .toSet(),
    ) {
        val hasPermission = locationPermissionsState.permissions.any { it.status.isGranted }
        viewModel.setLocationPermissionGranted(hasPermission)
        if (hasPermission) {
            // If the context is not an Activity, or the user declines the settings prompt,
            // tracking is not started, though the permission flag has already been set.
            Timber.d("Location permission granted")
            (context as? Activity)?.let { activity ->
                LocationService(context).checkLocationSettings(
                    activity = activity,
                    onSuccess = {
                        Timber.d("Location settings are satisfied")
                        viewModel.startLocationTracking()
                    },
                    onFailure = { Timber.w("User declined to enable location settings") },
                )
            }
        } else {
            Timber.d("Location permission denied")
        }
    }
}
