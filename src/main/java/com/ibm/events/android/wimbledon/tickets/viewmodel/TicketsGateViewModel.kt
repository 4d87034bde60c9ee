package com.ibm.events.android.wimbledon.tickets.viewmodel

import androidx.lifecycle.ViewModel

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * ViewModel responsible for the logic that determines if the user has access
 * to the ticket module.
 */
@HiltViewModel
class TicketsGateViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository
) : ViewModel() {

    // Read once when the view model is created.
    val isUserLoggedIn: Boolean = userAccountRepository.isUserLoggedIn()
}
