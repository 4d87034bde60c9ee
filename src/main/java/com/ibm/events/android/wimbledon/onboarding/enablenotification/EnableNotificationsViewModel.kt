/*
 * Backs the onboarding notification prompt by reading a configurable description, reporting
 * whether notifications are currently enabled, and exposing and updating the stored push-alert
 * flags through PushManager. The two write methods launch in viewModelScope, so they return before
 * the store changes, and unfinished work is cancelled when the ViewModel is cleared.
 */
package com.ibm.events.android.wimbledon.onboarding.enablenotification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class EnableNotificationsViewModel @Inject constructor(
    configManager: ConfigManager,
    private val notificationStatusChecker: AppNotificationStatusChecker,
    private val pushManager: PushManager,
) : ViewModel() {
    /**
     * Config text may hold a literal backslash followed by n, and it becomes a real line break
     * before trimming: "A\\nB " turns into "A", a newline, then "B".
     */
    val descriptionText: String =
        configManager.getSetting(
            "text.onboarding_notifications_description",
            "To enhance your experience of the Wimbledon app, you can opt-in to receive notifications about tickets, news, information and retail offers relating to The Championships. You can modify notification preferences at any time in settings.",
        ).replace("\\n", "\n")
            .trim()

    fun areNotificationsEnabled() = notificationStatusChecker.areNotificationsEnabled()

    val hasEnabledAlertsBefore: Flow<Boolean> = pushManager.hasEnabledAlertsBefore

    fun markHasEnabledAlertsBefore() {
        viewModelScope.launch {
            pushManager.markHasEnabledAlertsBefore()
        }
    }

    fun setAlertsEnabled(toValue: Boolean) {
        viewModelScope.launch {
            pushManager.setAlertsEnabledAll(toValue)
        }
    }
}
