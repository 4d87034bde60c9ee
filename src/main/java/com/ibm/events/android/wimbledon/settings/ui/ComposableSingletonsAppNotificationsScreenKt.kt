/*
 * Holds ready-made composable lambdas for the app notifications screen: two previews that differ
 * only in the alerts list, and the top bar action content.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

object ComposableSingletonsAppNotificationsScreenKt {
    /**
     * Builds the screen from getPreviewAlerts(true); both callbacks are empty, so any interaction
     * in the preview changes nothing.
     */
    internal val enabledAlertsPreview: @Composable () -> Unit = {
        AppNotificationsScreen(
            AppNotificationsUiState(getPreviewAlerts(true)),
            { _, _ -> },
            {},
        )
    }
    /**
     * Same as enabledAlertsPreview, but the state comes from getPreviewAlerts(false).
     */
    internal val disabledAlertsPreview: @Composable () -> Unit = {
        AppNotificationsScreen(
            AppNotificationsUiState(getPreviewAlerts(false)),
            { _, _ -> },
            {},
        )
    }
    internal val topBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.IbmLogo()
    }
}
