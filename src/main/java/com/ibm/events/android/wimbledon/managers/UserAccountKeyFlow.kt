/*
 * Exposes a Flow<Preferences> as a flow of the stored account JSON: each collection runs the
 * source through a UserAccountKeyCollector, so every preferences emission yields that key's value.
 */
package com.ibm.events.android.wimbledon.managers

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
internal class UserAccountKeyFlow(

    private val source: Flow<Preferences>,
    private val manager: RegistrationManager

) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserAccountKeyCollector(collector, manager))
    }
}
