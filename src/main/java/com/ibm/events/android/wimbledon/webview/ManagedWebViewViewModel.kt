/*
 * Turns JSON messages from web content into app actions. processMessage decodes each string
 * through jsManager and picks a handler by the decoded type. Metrics messages go to
 * analyticsManager. Link and external messages become strings on navigationEvents, which a
 * collector reads to navigate.
 */
package com.ibm.events.android.wimbledon.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.webview.js.JSMessageExternal
import com.ibm.events.android.wimbledon.webview.js.JSMessageLink
import com.ibm.events.android.wimbledon.webview.js.JSMessageMetrics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ManagedWebViewViewModel @Inject constructor(
    private val jsManager: JSManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * With no replay, strings emitted while no collector is subscribed are dropped; the one extra
     * buffer slot lets emit return without waiting for a slow collector.
     */
    private val _navigationEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<String> = _navigationEvents.asSharedFlow()

    private fun handleExternal(message: JSMessageExternal) {
        Timber.d("[WebViewViewModel] handleExternal: ${message.url}")
        message.url?.let { link ->
            viewModelScope.launch {
                // The prefix lets the collector tell external targets from plain links: url u is
                // sent as "external:u".
                _navigationEvents.emit("external:$link")
            }
        }
    }

    private fun handleLink(message: JSMessageLink) {
        Timber.d("[WebViewViewModel] handleLink: ${message.url}")
        message.url?.let { link ->
            viewModelScope.launch {
                _navigationEvents.emit(link)
            }
        }
    }

    private fun handleMetrics(message: JSMessageMetrics) {
        Timber.d("[WebViewViewModel] handleMetrics: ${message.data}")
        // Stops when data or webAndApps is null; an eventType other than the two below is also
        // ignored.
        val webAndApps = message.data?.webAndApps ?: return
        when (message.data?.eventType) {
            "page.view" -> analyticsManager.trackState(stateParts = emptyArray(), payload = webAndApps)
            "page.interaction" -> analyticsManager.trackAction(actionParts = emptyArray(), payload = webAndApps)
        }
    }

    fun processMessage(jsonString: String?): Boolean {
        Timber.d("[WebViewViewModel] processMessage: $jsonString")
        val message = jsManager.decodeOrNull(jsonString)
        when (message) {
            is JSMessageMetrics -> handleMetrics(message)
            is JSMessageLink -> handleLink(message)
            is JSMessageExternal -> handleExternal(message)
            else -> {
                // message is null here when decoding fails, so null is logged as the type.
                Timber.d("[WebViewViewModel] Unhandled message type: ${message?.type}")
            }
        }
        // Returns false for every input, including messages that were handled.
        return false
    }
}
