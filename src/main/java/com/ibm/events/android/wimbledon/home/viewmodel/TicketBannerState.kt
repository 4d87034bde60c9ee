/*
 * Immutable set of ticket banner flags; every flag defaults to false.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

data class TicketBannerState(
    val hasTicketRole: Boolean = false,
    val hasTicketResaleRole: Boolean = false,
    val hasMemberTicketBanner: Boolean = false,
    val isPreTournament: Boolean = false
)
