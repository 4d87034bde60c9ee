/*
 * Receives Preferences emissions and forwards to the wrapped string collector only the value
 * stored under the account key, or null when that key is absent.
 */
package com.ibm.events.android.wimbledon.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserAccountKeyCollector<T>(

    private val collector: FlowCollector<String?>,
    private val manager: RegistrationManager) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // The cast throws ClassCastException if an emitted value is not Preferences.
        collector.emit((value as Preferences)[manager.KEY_USER_ACCOUNT])
    }
}
