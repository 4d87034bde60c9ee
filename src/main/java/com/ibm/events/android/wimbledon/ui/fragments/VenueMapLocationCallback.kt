/*
 * Subclasses the Play services LocationCallback, overriding only onLocationResult.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class VenueMapLocationCallback : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
    }
}
