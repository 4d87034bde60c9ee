/*
 * Passes each emitted Preferences snapshot downstream as the channels flag, so a missing key
 * reaches the wrapped collector as null rather than a default.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.datastore.preferences.core.Preferences
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingHomePreferencesFragment
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelChannelsCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[OnboardingHomePreferencesFragment.KEY_HOME_PREFERENCE_CHANNELS])
    }
}
