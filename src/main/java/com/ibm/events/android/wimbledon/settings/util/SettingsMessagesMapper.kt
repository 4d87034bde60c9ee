/*
 * Supplies the logout dialog's title and button labels from configuration, each call passing a
 * settings key and a fallback English string to configManager.getSetting.
 */
package com.ibm.events.android.wimbledon.settings.util

import com.ibm.events.android.core.dataservices.config.ConfigManager

class SettingsMessagesMapper(
    private val configManager: ConfigManager
) {
    fun getLogoutDialogTitle(): String = configManager.getSetting(
        "logout_dialog_title",
        "Do you wish to Log out?"
    )

    fun getLogoutDialogCancel(): String = configManager.getSetting(
        "logout_dialog_cancel",
        "Cancel"
    )

    fun getLogoutDialogConfirm(): String = configManager.getSetting(
        "logout_dialog_confirm",
        "Log out"
    )
}
