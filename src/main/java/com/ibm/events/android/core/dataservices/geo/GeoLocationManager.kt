/*
 * Keeps one nullable location string and republishes each assignment through a read-only state
 * flow that starts at null.
 */
package com.ibm.events.android.core.dataservices.geo

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class GeoLocationManager @Inject constructor(
    private val appContext: Context,
) {
    private val _locationFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)
    val locationFlow: StateFlow<String?> =
        _locationFlow

    var location: String? = null
        set(value) {
            field = value
            // Assigning an equal value again emits nothing new, because a StateFlow skips values
            // equal to its current one.
            _locationFlow.value =
                value
        }
}
