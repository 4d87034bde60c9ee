package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsGateViewModel

/**
 * Tickets Gate Screen
 * Determines whether the user is logged in and forwards result via callback.
 * This Composable delegates determination to the ViewModel.
 */
@Composable
fun TicketsGateScreen(
    onUserLoggedIn: @Composable (Boolean) -> Unit,
    model: TicketsGateViewModel = hiltViewModel()
) {
    // Read again on each recomposition. The callback is composable, so it emits the UI for this
    // login state right here.
    val userStatus = model.isUserLoggedIn
    onUserLoggedIn(userStatus)
}
