package com.torsano.ui.compose.components.cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that tracks card distances for video playback decisions and
 * computes the ID of the video whose card has the smallest distance, if that
 * distance is below the visibility threshold.
 */
internal class CardVideoVisibilityViewModel @Inject constructor() : ViewModel() {
    private val currentlyPlayingVideoIdState = MutableStateFlow<String?>(null)
    val currentlyPlayingVideoId: StateFlow<String?> = currentlyPlayingVideoIdState.asStateFlow()

    private val cardDistances = MutableStateFlow<Map<String, Float>>(emptyMap())

    // Track when cards are transitioning to avoid rapid audio toggling
    private val activeCardTransitioningState = MutableStateFlow(false)
    val isActiveCardTransitioning: StateFlow<Boolean> = activeCardTransitioningState.asStateFlow()
    private var activeJob: Job? = null
    private val visibilityThreshold: Float = 500f

    // Delay before updating the playing state to prevent rapid toggling during scroll
    private val playbackDelay = 120L

    /**
     * Update the stored distance value for a card and recompute the
     * currently playing video id.
     */
    fun addToCardDistances(id: String, distance: Float) {
        // Retry until compareAndSet succeeds, so concurrent updates for different cards are not
        // lost.
        while (true) {
            val currentValue = cardDistances.value
            val currentMap = currentValue.toMutableMap()
            currentMap[id] = distance
            if (cardDistances.compareAndSet(currentValue, currentMap)) {
                updatePlayingId()
                break
            }
        }
    }

    private fun updatePlayingId() {
        // The closest card wins, and a distance of 500 or more, or an empty map, plays nothing.
        // For example, distances 320 and 480 pick the 320 card.
        val currentEntry = cardDistances.value.minByOrNull { it.value }
        val newId = currentEntry?.takeIf { it.value < visibilityThreshold }?.key
        val oldId = currentlyPlayingVideoIdState.value
        currentlyPlayingVideoIdState.value = newId
        if (oldId != newId) {
            // Each change restarts the 120 ms window, so rapid switches keep the transition flag
            // true until 120 ms after the last one.
            activeJob?.cancel()

            activeCardTransitioningState.value = true

            activeJob = viewModelScope.launch {
                delay(playbackDelay)
                activeCardTransitioningState.value = false
            }
        }
    }

    /**
     * Check if enough time has passed since the last card transition.
     * This helps prevent rapid audio toggling during scroll.
     */
    fun canToggleAudio(): Boolean {
        return !activeCardTransitioningState.value
    }

    /**
     * Remove a card from distance tracking.
     */
    fun removeCard(cardId: String) {
        val updatedDistances = cardDistances.value.toMutableMap()
        updatedDistances.remove(cardId)
        cardDistances.value = updatedDistances
        updatePlayingId()

        // Clean up if there are no cards left
        if (updatedDistances.isEmpty()) {
            // With no cards left, the transition window ends at once instead of waiting out the
            // delay.
            activeJob?.cancel()

            activeCardTransitioningState.value = false
        }
    }
}
