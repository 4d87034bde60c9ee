/*
 * Handles navigation events for the home screen by changing the view model's selected tab. Each
 * event carries a timestamp that is compared with the model's lastHandledNavTimestamp. Only events
 * newer than the last handled one act, and acting raises that threshold. A video-and-radio request
 * waits for the first loaded home state before it looks the tab up by title.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.utils.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import timber.log.Timber

class NavigationEventCollector(private val model: HomeViewModel) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        model.also { vm ->
            Timber.d("Received navigation event: $value (Current threshold: ${vm.lastHandledNavTimestamp})")
            when (value) {
                is NavigationEvent.NavigateToVideoAndRadio -> {
                    if (value.timestamp <= vm.lastHandledNavTimestamp) {
                        Timber.d("Navigation event ignored as it was emitted before ViewModel initialization or already handled: " +
                                "${value.timestamp} <= ${vm.lastHandledNavTimestamp}")
                        return
                    }
                    // The threshold is raised before the wait below, so the event counts as
                    // handled even if no matching tab is found.
                    vm.lastHandledNavTimestamp = value.timestamp
                    
                    // Wait until the home state has loaded before looking up the tab
                    val currentState = vm.homeUiState.filterIsInstance<HomeUiState.Success>().first()
                    // This gives -1 when no tab has the Video and Radio title, and the check below
                    // then leaves the selection unchanged.
                    val tabIndex = currentState.tabs.indexOfFirst { it.title == HomeTabs.VIDEO_AND_RADIO.title }
                    Timber.d("Found Video and Radio tab at index: $tabIndex in state: $currentState")
                    if (tabIndex != -1) {
                        vm.updateSelectedTab(tabIndex)
                    }
                }
                is NavigationEvent.UpdateHomeTab -> {
                    if (value.timestamp > vm.lastHandledNavTimestamp) {
                        vm.lastHandledNavTimestamp = value.timestamp
                        vm.updateSelectedTab(value.tabKey)
                    }
                }
                is NavigationEvent.RefreshHome -> {
                    if (value.timestamp > vm.lastHandledNavTimestamp) {
                        vm.lastHandledNavTimestamp = value.timestamp
                        // A refresh returns to the first tab and drops every saved scroll
                        // position.
                        vm.updateSelectedTab(0)
                        vm._savedScrollStates.update { emptyMap() }
                    }
                }
            }
        }
    }
}
