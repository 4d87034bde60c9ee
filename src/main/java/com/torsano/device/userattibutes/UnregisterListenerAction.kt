/*
 * Unregisters one preference listener when invoked, acting as the close action for awaitClose.
 */
package com.torsano.device.userattibutes

import android.content.SharedPreferences

internal class UnregisterListenerAction(
    private val store: CategoryPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
): () -> Unit {
    override fun invoke() {
        store.prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
