/*
 * Wraps a Preferences flow so that collecting it yields the nullable channels flag, with each
 * collection subscribing to the source through a new collector.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelChannelsFlow(private val flow: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(HomeViewModelChannelsCollector(collector))
    }
}
