/*
 * Exposes to the scores screen whether live scoring is on and which tab is selected. Each emission
 * of the live config's scoring updates triggers a fresh read of the liveScores setting from
 * ConfigManager, and that value becomes the Boolean state. The other three day settings are only
 * logged. Upstream collection stays active for five seconds after the last subscriber leaves. The
 * tab index is local state that starts at 0.
 */
package com.ibm.events.android.wimbledon.scores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

@HiltViewModel
class ScoresViewModel @Inject constructor(
    private val configManager: ConfigManager,
    liveConfigRepository: LiveConfigRepository
) : ViewModel() {

    val isLiveScoresOn: StateFlow<Boolean> = liveConfigRepository.scoringStatusUpdates
        .map { scoringConfig ->
            Timber.d("scoringConfig: $scoringConfig")
            val liveScores = configManager.getSetting("liveScores")
            val currentDayTournament = configManager.getSetting("currentDayTournament")
            val currentDaySchedule = configManager.getSetting("currentDaySchedule")
            val currentDayCompleted = configManager.getSetting("currentDayCompleted")
            Timber.d("liveScores:$liveScores, " +
                    "currentDayTournament:$currentDayTournament, " +
                    "currentDaySchedule:$currentDaySchedule, " +
                    " currentDayCompleted:$currentDayCompleted")
            // String.toBoolean is true only for "true" in any case, so "TRUE" gives true, while
            // "1", "yes" or a missing setting give false.
            liveScores?.toBoolean() ?: false
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            configManager.getSetting("liveScores", "false")?.toBoolean() ?: false
        )


    /**
     * No range check is made, so any Int passed to setSelectedTabIndex is stored as is.
     */
    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex: StateFlow<Int> = _selectedTabIndex

    fun setSelectedTabIndex(newIndex: Int) {
        _selectedTabIndex.value = newIndex
    }

}
