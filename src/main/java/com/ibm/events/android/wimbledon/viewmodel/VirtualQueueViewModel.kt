/*
 * Gives the UI the virtual-queue role button and the tickets JWT token, and passes URL token
 * insertion to the tickets repository.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.Role
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import javax.inject.Inject

class VirtualQueueViewModel @Inject constructor(
    registrationManager: RegistrationManager,
    private val ticketsRepository: TicketsRepository
) : ViewModel() {

    /**
     * Emits the first role whose key equals Role.QUEUE.key, or null when the list is null or lacks
     * it.
     */
    val virtualQueueRole = registrationManager.userRoleButtons.map { roles -> roles?.firstOrNull { item -> item.key == Role.QUEUE.key } }
    val jwtToken = ticketsRepository.jwtTokenLiveData

    suspend fun addTokenToUrl(url : String?) : String? {
       return ticketsRepository.addTokenToUrl(url)
    }
}
