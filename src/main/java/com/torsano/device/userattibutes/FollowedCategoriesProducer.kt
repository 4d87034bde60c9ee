/*
 * Turns changes to the followed-categories key into values sent on a producer channel. It
 * registers a preference listener, sends the current set once, then suspends until the channel
 * closes and unregisters the listener.
 */
package com.torsano.device.userattibutes

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class FollowedCategoriesProducer(
    private val store: CategoryPreferences,
) {
    private companion object {

        fun onPreferenceChanged(
            scope: ProducerScope<Set<String>>,
            store: CategoryPreferences,
            p: SharedPreferences?,
            key: String?
        ) {
            // Other keys in the same preferences file are ignored, such as attributes written by
            // UserAttributesStore. A null key matches no branch.
            when(key) {
                CategoryPreferences.USER_FOLLOWED_CATEGORIES_KEY -> {
                    val categoryIds = store.getCategories()
                    scope.trySend(categoryIds)
                }
            }
        }
    }

    suspend fun produceCategories(producerScope: ProducerScope<Set<String>>) {
        val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            onPreferenceChanged(producerScope, store, p, key)
        }

        // The listener is registered before the current set is read, so a change made between the
        // two steps still reaches the channel.
        store.prefs.registerOnSharedPreferenceChangeListener(prefListener)

        // Emit current value
        val categoryIds = store.getCategories()
        producerScope.trySend(categoryIds)

        // Remove the listener when flow is closed
        producerScope.awaitClose(UnregisterListenerAction(store, prefListener))
    }
}
