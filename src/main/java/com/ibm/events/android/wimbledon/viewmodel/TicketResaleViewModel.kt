/*
 * Exposes ticket-resale state to the UI: the ticket-resale entry of the user's valid roles, the
 * repository's JWT token live data, and a suspend pass-through that adds the token to a URL.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.model.Role
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.util.JwtToken

import javax.inject.Inject

class TicketResaleViewModel @Inject constructor(
    registrationManager: RegistrationManager,
    private val ticketsRepository: TicketsRepository
) : ViewModel() {

    /**
     * Emits null when the roles map is null or has no entry under the ticket-resale key.
     */
    val ticketResaleRole: LiveData<ConfigRole?> = registrationManager.userValidRoles.map {
        it?.get(Role.TICKET_RESALE.key)
    }

    val jwtToken: MutableLiveData<JwtToken?> = ticketsRepository.jwtTokenLiveData

    suspend fun addTokenToUrl(url: String?) = ticketsRepository.addTokenToUrl(url)
}
