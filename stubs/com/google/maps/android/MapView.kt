// Stand-in for com.google.maps.android:android-maps-utils-core (not served), which maps-compose's GoogleMap
// needs: the one member it calls, waiting for the map view's own callback.
package com.google.maps.android

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun MapView.awaitMap(): GoogleMap = suspendCoroutine { continuation -> getMapAsync { continuation.resume(it) } }
