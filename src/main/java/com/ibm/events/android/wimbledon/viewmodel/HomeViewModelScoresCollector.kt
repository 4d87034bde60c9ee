/*
 * Passes each Preferences snapshot downstream as the scores flag, turning a missing key into false
 * so the collector always receives a non-null Boolean.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.datastore.preferences.core.Preferences
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingHomePreferencesFragment
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelScoresCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[OnboardingHomePreferencesFragment.KEY_HOME_PREFERENCE_SCORES] ?: false)
    }
}
