/*
 * Serializable singleton with no state, printing a fixed name from toString.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SplashScreenRoute {
    override fun toString(): String {
        return "SplashScreenRoute"
    }
}
