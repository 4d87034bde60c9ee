/*
 * Fetches the device's last known location from the fused location provider and writes it into
 * shared Compose state. Nothing is requested unless every permission in the state is granted, and
 * the result arrives later through a success listener, so userLocation keeps its old value until
 * then.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.android.gms.location.LocationServices

@OptIn(ExperimentalPermissionsApi::class)
@RequiresPermission(
    anyOf = [
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
    ]
)
fun requestLastLocation(
    permissions: MultiplePermissionsState,
    context: Context,
    userLocation: MutableState<Location?>,
) {
    if (permissions.allPermissionsGranted) {
        val locationListener = { location: Location? ->
            if (location != null) {
                userLocation.value = location
            }
        }
        LocationServices.getFusedLocationProviderClient(context)
            .also {
                // If access is refused at call time, the SecurityException is swallowed and the
                // state stays unchanged.
                try {
                    it.lastLocation.addOnSuccessListener(locationListener)
                } catch (securityException: SecurityException) {
                    // do nothing
                }
            }
    }
}
