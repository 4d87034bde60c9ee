/*
 * Serializable, argument-free navigation destination serving as the tickets base route.
 */
package com.ibm.events.android.wimbledon.tickets.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TicketsBaseRoute
