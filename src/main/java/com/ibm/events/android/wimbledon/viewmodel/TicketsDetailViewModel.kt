/*
 * Loads tickets from the repository on an IO coroutine and publishes them through selectedTickets,
 * first as a loading Resource and then as a success. Depending on the arguments, the success
 * carries one ticket's group, all tickets, or only upcoming tickets, with an index to show first.
 * The view model also holds a poor-connection message, a brightness value and lookups of two
 * ticket settings.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TicketsDetailViewModel @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val coreSettings: CoreSettings
) : ViewModel() {

    private val TAG = TicketsDetailViewModel::class.java.simpleName

    var showPoorConnectionMessage =
        MutableLiveData<String?>(null)

    var currentBrightness: Float = 0.5f

    val selectedTickets = MutableLiveData<Resource<SelectedTickets>>()

    /**
     * A non-blank selectedTicketId takes precedence over showCachedTickets; otherwise false shows
     * every ticket and true shows only upcoming ones.
     */
    fun loadTickets(selectedTicketId: String? = null, showCachedTickets: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            selectedTickets.postValue(Resource.loading())
            delay(150)
            val tickets = ticketsRepository.getAllTickets()
            if (selectedTicketId.isNullOrBlank().not()) {
                Utils.log(TAG, "[loadTickets] selectedTicketId: $selectedTicketId")
                var selectedItems: List<TicketItem>? = null
                var selectedIndex = 0
                var selected: SelectedTickets? = null
                // If no ticket matches the id, selected stays null and a success holding null is
                // posted.
                tickets?.tickets?.find { it.ticketId == selectedTicketId }?.let { ticket ->
                    //get items that have matching day number and session to be shown in detail
                    selectedItems = tickets.map?.get(ticket.dayNumber)
                    ticket.dayNumber?.let {
                        // For days whose dayNumber contains "quals" in any case, the group is
                        // narrowed to tickets sharing the selected ticket's startTime. A "Quals
                        // Day 2" ticket at 11:00 keeps only the 11:00 tickets of that day.
                        if (it.contains("quals", true)) {
                            selectedItems = selectedItems?.filter { ti -> ti.startTime == ticket.startTime }
                        }
                    }
                    // Falls back to 0 only when the group is null.
                    selectedIndex = selectedItems?.indexOfFirst { item -> item.ticketId == selectedTicketId } ?: 0
                    //show relevant tickets
                    selected = SelectedTickets(
                        selectedItems,
                        selectedIndex
                    )
                }
                selectedTickets.postValue( 
                    Resource.success(
                        selected
                    )
                )

            } else if (showCachedTickets.not()) { //show all tickets
                Utils.log(TAG, "[loadTickets] showing all cached tickets ${tickets?.tickets}")
                selectedTickets.postValue(
                    Resource.success(
                        SelectedTickets(
                            tickets?.tickets,
                            0
                        )
                    )
                )
            } else if (showCachedTickets) { //show upcoming tickets
                Utils.log(TAG, "[loadTickets] showCachedTickets: $showCachedTickets")
                val upcomingTickets = ticketsRepository.getUpcomingTickets()
                selectedTickets.postValue(
                    Resource.success(
                        SelectedTickets(
                            upcomingTickets,
                            0
                        )
                    )
                )
            }
        }
    }

    fun setShowPoorConnectionMessage(message: String?) {
        // Sets value directly rather than posting it, so this must be called on the main thread.
        showPoorConnectionMessage.value = message
    }

    fun getTicketsHelpUrl(): String? {
        return coreSettings.getSetting("tickets_info_url")
    }

    fun getTicketsBackText(): String? {
        return coreSettings.getSetting("tickets_back_text")
    }

    /**
     * selectedIndex is the position within items of the ticket to show first.
     */
    data class SelectedTickets(
        val items: List<TicketItem>? = null,
        val selectedIndex: Int = 0
    )
}
