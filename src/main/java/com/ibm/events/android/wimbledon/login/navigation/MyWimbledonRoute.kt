/*
 * Serializable route object that navigateToMyWimbledon uses to reach the MyWimbledon screen inside
 * the login graph.
 */
package com.ibm.events.android.wimbledon.login.navigation

import kotlinx.serialization.Serializable

@Serializable
object MyWimbledonRoute  // For MyWimbledon screen
