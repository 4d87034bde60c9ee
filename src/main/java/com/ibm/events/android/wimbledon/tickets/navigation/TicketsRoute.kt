/*
 * Declares the argument-free tickets destination used as a type-safe navigation route.
 */
package com.ibm.events.android.wimbledon.tickets.navigation

import kotlinx.serialization.Serializable

@Serializable
object TicketsRoute
