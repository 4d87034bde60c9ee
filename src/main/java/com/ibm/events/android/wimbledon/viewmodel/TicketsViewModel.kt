/*
 * Bridges a tickets web page and the app. processMessage parses a JSON message and routes it by
 * type, posting either the upcoming ticket list or a selected ticket id to LiveData. A video
 * capture permission flag is written to the Preferences DataStore and read back from it as
 * LiveData. The tickets URL, help URL and speed test result come straight from the injected
 * collaborators. Launched jobs run in viewModelScope, so they end when the ViewModel is cleared.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.manager.SpeedTestManager
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.model.TicketsViewMessage
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.util.JSBaseMessage
import com.ibm.events.android.wimbledon.util.JSTicketsMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TicketsViewModel @Inject constructor(
    private val  appContext: Context,
    private val ticketsRepository: TicketsRepository,
    private val coreSettings: CoreSettings,
    private val speedTestManager: SpeedTestManager
) : ViewModel() {

    private val TAG = TicketsViewModel::class.java.simpleName


    val upcomingTickets = MutableLiveData<List<TicketItem>?>()
    val selectedTicketId  = MutableLiveData<String?>()

    /**
     * isAllowedVideoCapture reads this key and saveVideoCapturePermissionToDisk writes it, so
     * renaming it loses any value already stored.
     */
    val KEY_WEBVIEW_PERMISSION_VIDEO_CAPTURE = booleanPreferencesKey("video_capture_permission")
    /**
     * Get if the video capture permission has been set locally
     */
    val isAllowedVideoCapture = appContext.getDataStore().data.map {
        // Yields null while nothing is stored under the key, which observers get as distinct from
        // false.
        preference -> preference[KEY_WEBVIEW_PERMISSION_VIDEO_CAPTURE]
    }.asLiveData(Dispatchers.IO)


    // Get the ticket information help url (From the CoreSettings)
    val ticketsHelpUrl: String?
        get() = coreSettings.getSetting("tickets_info_url")

    suspend fun getTicketsUrl() = ticketsRepository.getViewTicketsUrl()

    private fun showTickets(message: String?) {
        viewModelScope.launch {
            // A null anywhere in the chain (no parse result, no data map, no ticketId) posts
            // nothing, so selectedTicketId keeps its previous value.
            TicketsViewMessage.fromJson(message)?.data?.get("ticketId")?.let {
                selectedTicketId.postValue(it)
            }
        }
    }

    fun processMessage(message: String? = null) {
        viewModelScope.launch {
            // A null parse result or a type matching neither key falls through the when and
            // changes nothing.
            when (JSTicketsMessage.fromJson(message)?.type) {
              // The raw message string, not the parsed object, goes to the repository; postValue
              // hands the result to observers on the main thread.
              JSBaseMessage.Type.TICKETS_DATA.key -> upcomingTickets.postValue(getUpcomingTickets(message))
              JSBaseMessage.Type.TICKETS_VIEW.key -> showTickets(message)
            }
        }
    }
    /**
     * Save the Video Capture Permission Status (true/false) from the viewmodel
     * This uses the Preferences DataStore
     */
    fun saveVideoCapturePermissionToDisk(isAllowed: Boolean) {
        // The new value reaches isAllowedVideoCapture through the DataStore data flow, not by a
        // direct post.
        viewModelScope.launch(Dispatchers.IO) {
            appContext.getDataStore().edit { preferences ->
                preferences[KEY_WEBVIEW_PERMISSION_VIDEO_CAPTURE] = isAllowed
            }
        }
    }

    /**
     * Check if we should show the Tickets Webview
     * This is based on the result of the speed test
     */
    suspend fun shouldLoadTicketWebview(): Resource<SpeedTestManager.SpeedTestResults>? {
        // The nullable result is returned without interpretation, so the caller decides from the
        // Resource.
        return  speedTestManager.run()
    }

    /**
     * Retrieves the list of upcoming tickets from the repository.
     */
    suspend fun getUpcomingTickets(message: String? = null) = ticketsRepository.getUpcomingTickets(message)

}
