/*
 * Holds just a spectator's first and last name, both nullable; unlike the ticket models, it is not
 * Parcelable.
 */
package com.ibm.events.android.wimbledon.model

data class TicketSpectatorProfile(val firstName: String?, val lastName: String?)
