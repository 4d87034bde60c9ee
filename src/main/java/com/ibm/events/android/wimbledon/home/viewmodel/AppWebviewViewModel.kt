/*
 * Hilt view model for an app web view that keeps a tile web view state, starting as LOADING with a
 * 5000 ms timeout, and exposes the configured user agent.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import androidx.lifecycle.ViewModel
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.tickets.model.LoadOutcome
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AppWebviewViewModel @Inject constructor(private val configManager: ConfigManager) :
    ViewModel() {

    private val _screenUiState =
        MutableStateFlow(
            AuthTabViewModel.TileWebviewUiState(
                outcome = LoadOutcome.LOADING,
                webviewTimeoutMs = 5000L,
            ),
        )

    /**
     * Calls the config manager on every access instead of caching the value.
     */
    val userAgent: String
        get() {
            return configManager.getUserAgent()
        }
}
