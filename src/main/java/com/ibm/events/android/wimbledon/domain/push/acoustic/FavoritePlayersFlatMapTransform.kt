package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

/**
 * Latest-value transform of the player alerts flag.
 *
 * When player alerts are enabled, emits the favorite players without null values,
 * dropping consecutive duplicates, debounced by 500ms; otherwise emits an empty set.
 */
internal suspend fun AcousticPushManager.transformFavoritePlayers(
    collector: FlowCollector<Set<String>>,
    booleanValue: Boolean
) {
    Timber.d("pushx [isPlayerAlertsEnabled] $booleanValue")
    // Enabled: nulls dropped, repeats skipped, and a set passes only after 500 ms without a newer
    // one. Disabled: one empty set.
    val flow: Flow<Set<String>> = if (booleanValue) favoritesRepository.favoritesFlow
        .filterNotNull()
        .distinctUntilChanged()
        .debounce(500) else flowOf(emptySet())
    // Suspends until the chosen flow completes.
    collector.emitAll(flow)
}
