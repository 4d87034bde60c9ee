/*
 * Serializable singleton route object used as the base route for More and UrlLink.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MoreBaseRoute
