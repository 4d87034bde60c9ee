/*
 * Serializable route for More that carries one flag, showLogoutSuccess, which defaults to false.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MoreRoute(val showLogoutSuccess: Boolean = false)
