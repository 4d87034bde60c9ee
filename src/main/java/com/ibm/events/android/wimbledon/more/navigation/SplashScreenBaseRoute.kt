/*
 * Serializable data-free singleton; toString is overridden to return a fixed name string.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SplashScreenBaseRoute {
    override fun toString(): String {
        return "SplashScreenBaseRoute"
    }
}
