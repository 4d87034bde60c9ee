/*
 * Serializable, argument-free navigation destination for the ticket resale screen.
 */
package com.ibm.events.android.wimbledon.tickets.navigation

import kotlinx.serialization.Serializable

@Serializable
object TicketResaleRoute
