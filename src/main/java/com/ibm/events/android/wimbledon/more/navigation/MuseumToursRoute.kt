/*
 * Serializable singleton carrying no data, whose toString returns a fixed name.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MuseumToursRoute {
    override fun toString(): String {
        return "MuseumToursRoute"
    }
}
