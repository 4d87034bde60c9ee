/*
 * Presents the app's push-alert settings as a sectioned list of toggle rows, and writes the user's
 * changes back through PushManager. Seven boolean flows from PushManager are grouped into two
 * three-field holders, then combined with the master flag into one AppNotificationsUiState by
 * getAppNotificationsList. The screen reads uiState, alertsEnabled and hasEnabledAlertsBefore, and
 * calls togglePreference with a row's id whenever a switch changes. Each write is launched in
 * viewModelScope, and the new values reach the UI only when PushManager's flows emit again.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AppNotificationsViewModel @Inject constructor(
    private val pushManager: PushManager,
    private val notificationStatusChecker: AppNotificationStatusChecker,
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so a brief gap such as a configuration change does not restart it; false
     * is shown until the first real value arrives.
     */
    val alertsEnabled: StateFlow<Boolean> = pushManager.alertsEnabledAll
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Passed through unchanged, with no stateIn, so it has no initial value and each collector
     * subscribes to PushManager's flow directly.
     */
    val hasEnabledAlertsBefore: Flow<Boolean> = pushManager.hasEnabledAlertsBefore

    /**
     * combine emits only after all three sources have emitted once, then re-emits whenever any one
     * changes; grouping the flags here lets uiState combine three flows instead of seven.
     */
    private val _playerAlerts = combine(
        pushManager.alertsEnabledPlayersStartMatch,
        pushManager.alertsEnabledPlayersEndSet,
        pushManager.alertsEnabledPlayersEndMatch,
    ) { startMatch, endSet, endMatch ->
        PlayerAlerts(startMatch, endSet, endMatch)
    }

    private val _otherAlerts = combine(
        pushManager.alertsEnabledChampionships,
        pushManager.alertsEnabledPartners,
        pushManager.alertsEnabledShop,
    ) { championships, partners, shop ->
        OtherAlerts(championships, partners, shop)
    }

    /**
     * Rebuilds the whole section list on every change of any of the seven flags; the initial value
     * below renders every row unchecked until all sources have emitted.
     */
    val uiState: StateFlow<AppNotificationsUiState> = combine(
        pushManager.alertsEnabledAll,
        _playerAlerts,
        _otherAlerts,
    ) { isEnabled, player, other ->
        AppNotificationsUiState(
            appNotifications = getAppNotificationsList(
                isEnabled = isEnabled,
                startMatch = player.startMatch,
                endSet = player.endSet,
                endMatch = player.endMatch,
                championships = other.championships,
                partners = other.partners,
                shop = other.shop,
            ),
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000),
        AppNotificationsUiState(
            appNotifications = getAppNotificationsList(
                isEnabled = false,
                startMatch = false,
                endSet = false,
                endMatch = false,
                championships = false,
                partners = false,
                shop = false,
            ),
        ),
    )

    /**
     * Builds three sections in a fixed order: a lone master row, then the player-match rows, then
     * the other alert rows. Every row in the last two sections takes isEnabled from the master
     * flag, while its isChecked keeps its own stored value.
     */
    private fun getAppNotificationsList(
        isEnabled: Boolean,
        startMatch: Boolean,
        endSet: Boolean,
        endMatch: Boolean,
        championships: Boolean,
        partners: Boolean,
        shop: Boolean,
    ): List<AppNotificationsSection> {
        // Example: with isEnabled false and startMatch true, the match-start row shows as checked
        // but disabled, and both lower sections get shouldEnableAllRows false.
        val listOfItems = listOf(
            AppNotificationsSection(
                rows = listOf(
                    AppNotificationsRow(
                        id = AppNotification.ALL,
                        isChecked = isEnabled,
                        title = R.string.feature_settings_alerts_all_title,
                    ),
                ),
            ),
            AppNotificationsSection(
                shouldEnableAllRows = isEnabled,
                title = R.string.feature_settings_alerts_player_title,
                description = R.string.feature_settings_alerts_player_description,
                rows = listOf(
                    AppNotificationsRow(
                        id = AppNotification.MATCH_START,
                        isChecked = startMatch,
                        isEnabled = isEnabled,
                        title = R.string.feature_settings_alerts_player_start_match,
                    ),
                    AppNotificationsRow(
                        id = AppNotification.SET_END,
                        isChecked = endSet,
                        isEnabled = isEnabled,
                        title = R.string.feature_settings_alerts_player_end_set,
                    ),
                    AppNotificationsRow(
                        id = AppNotification.MATCH_END,
                        isChecked = endMatch,
                        isEnabled = isEnabled,
                        title = R.string.feature_settings_alerts_player_end_match,
                    ),
                ),
            ),
            AppNotificationsSection(
                shouldEnableAllRows = isEnabled,
                title = R.string.feature_settings_alerts_notifications_title,
                rows = listOf(
                    AppNotificationsRow(
                        id = AppNotification.CHAMPIONSHIPS,
                        isChecked = championships,
                        isEnabled = isEnabled,
                        title = R.string.feature_settings_alerts_championships_title,
                        description = R.string.feature_settings_alerts_championships_description,
                    ),
                    AppNotificationsRow(
                        id = AppNotification.PARTNERS,
                        isChecked = partners,
                        isEnabled = isEnabled,
                        title = R.string.feature_settings_alerts_partner_title,
                        description = R.string.feature_settings_alerts_partner_description,
                    ),
                    AppNotificationsRow(
                        id = AppNotification.SHOP,
                        isChecked = shop,
                        isEnabled = isEnabled,
                        title = R.string.feature_settings_alerts_shop_title,
                        description = R.string.feature_settings_alerts_shop_description,
                    ),
                ),
            ),
        )
        return listOfItems
    }

    /**
     * Holds the three player-match flags so they can travel through combine as one value.
     */
    data class PlayerAlerts(
        val startMatch: Boolean,
        val endSet: Boolean,
        val endMatch: Boolean,
    )

    /**
     * Holds the championships, partners and shop flags as one combine value.
     */
    data class OtherAlerts(
        val championships: Boolean,
        val partners: Boolean,
        val shop: Boolean,
    )

    /**
     * Asks the checker directly each time it is called, without caching, so the answer reflects
     * the system setting at the moment of the call.
     */
    fun areNotificationsEnabled() =
        notificationStatusChecker.areNotificationsEnabled()

    fun markHasEnabledAlertsBefore() {
        /**
         * Launched in viewModelScope, so the write is cancelled if the ViewModel is cleared before
         * it completes.
         */
        viewModelScope.launch {
            pushManager.markHasEnabledAlertsBefore()
        }
    }

    /**
     * Maps a row id to its matching PushManager setter; the UI state is not touched here and
     * updates only when the corresponding flow emits the new value.
     */
    fun togglePreference(
        id: AppNotification,
        isChecked: Boolean,
    ) {
        // Every branch starts its own coroutine, so rapid toggles are separate launches with no
        // joining between them.
        when (id) {
            AppNotification.MATCH_START ->
                viewModelScope.launch {
                    pushManager.setAlertsEnabledStartMatch(isChecked)
                }

            AppNotification.SET_END ->
                viewModelScope.launch {
                    pushManager.setAlertsEnabledEndSet(isChecked)
                }

            AppNotification.MATCH_END ->
                viewModelScope.launch {
                    pushManager.setAlertsEnabledEndMatch(isChecked)
                }

            // Only the master flag is written; the individual flags are left as they are, so
            // turning the master back on shows the same rows checked as before.
            AppNotification.ALL ->
                viewModelScope.launch {
                    pushManager.setAlertsEnabledAll(isChecked)
                }

            AppNotification.CHAMPIONSHIPS ->
                viewModelScope.launch {
                    pushManager.setAlertsEnabledChampionships(isChecked)
                }

            AppNotification.PARTNERS ->
                viewModelScope.launch {
                    pushManager.setAlertsEnabledPartners(isChecked)
                }

            AppNotification.SHOP ->
                viewModelScope.launch {
                    pushManager.setAlertsEnabledShop(isChecked)
                }
        }
    }
}
