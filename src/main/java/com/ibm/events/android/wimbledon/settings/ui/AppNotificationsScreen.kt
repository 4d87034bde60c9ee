/*
 * Binds the notification settings view model to a stateless screen. The stateful overload collects
 * the UI state, decides whether a switch change goes to the view model or opens a permission
 * dialog, and owns whether that dialog is showing. The stateless overload draws each section as an
 * optional header and description above a column of switch rows, and every change flows back up
 * through onToggle.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialog
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItem
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.SectionHeader
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderType
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.R

/**
 * The alerts the user receives, each a switch. Turning one on while the system blocks this app's
 * notifications asks to open the system settings instead ([promptSystemNotif]).
 */
@Composable
fun AppNotificationsScreen(
    backPressed: () -> Unit,
    promptSystemNotif: () -> Unit,
    viewModel: AppNotificationsViewModel = hiltViewModel(),
) {
    // Reports the screen view under Settings, with the Notifications tag appended to the Settings
    // name.
    TrackScreenView(
        "Settings",
        "Settings".appendTag("Notifications")
    )
    // Recomposes whenever the view model's state flow emits new sections.
    val uiState by viewModel.uiState.collectAsState()
    // This is plain remember rather than rememberSaveable, so an open dialog closes if the
    // activity is recreated.
    var showPermissionDialog by remember { mutableStateOf(false) }

    AppNotificationsScreen(
        uiState = uiState,
        onToggle = { id, isChecked ->
            if (isChecked && !viewModel.areNotificationsEnabled()) {
                // Switching on while the system blocks notifications only opens the dialog, and
                // the preference is left unchanged. The user has to toggle again after returning,
                // and switching off always goes straight through.
                showPermissionDialog = true
            } else {
                // Turning on the ALL switch first records that alerts have been enabled at least
                // once, then applies the toggle like any other row.
                if (id == AppNotification.ALL && isChecked) viewModel.markHasEnabledAlertsBefore()
                viewModel.togglePreference(id, isChecked)
            }
        },
        backPressed = backPressed,
    )

    // The dialog shows while the flag is true, and both buttons clear the flag.
    if (showPermissionDialog) {
        WimAppConfirmationDialog(
            stringResource(R.string.feature_settings_permission_dialog_title),
            stringResource(R.string.feature_settings_permission_dialog_message),
            stringResource(R.string.feature_settings_permission_dialog_primary),
            {
                // The dialog is hidden before the system settings open, so it is not still showing
                // when the user comes back.
                showPermissionDialog = false
                promptSystemNotif()
            },
            stringResource(R.string.feature_settings_permission_dialog_secondary),
            { showPermissionDialog = false },
        )
    }
}

/**
 * This overload depends only on its parameters, so previews can feed it sample sections such as
 * those from getPreviewAlerts.
 */
@Composable
fun AppNotificationsScreen(
    uiState: AppNotificationsUiState,
    onToggle: (AppNotification, Boolean) -> Unit,
    backPressed: () -> Unit,
) {
    // A transparent top bar sits over the grey background, so the bar blends into the page.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        topBar = {
            WimTopBar(
                title = stringResource(R.string.feature_settings_app_notifications),
                icons = NavIcons.Back,
                theme = AppTopBarTheme.Transparent,
                onNavigationClick = backPressed,
                type = TopBarType.Medium
            ) {}
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // Sections render in list order, each preceded by a spacing06 gap. An empty list
            // leaves only the top bar.
            uiState.appNotifications.forEach { section ->
                Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
                // Title and description are optional string resources, and a null one is skipped
                // rather than drawn empty.
                section.title?.let {
                    SectionHeader(
                        type = SectionHeaderType.MEDIUM,
                        title = stringResource(it),
                    )
                }
                section.description?.let {
                    Text(
                        modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                        text = stringResource(it),
                        style = TypographyTokens.Body.Regular.body02,
                        color = AppColorTokens.TextColor.primary,
                    )
                }
                // A row is usable only when both the row and its section allow it. In the preview
                // with enabled = false, the second section has shouldEnableAllRows false, so its
                // three rows are greyed out while the ALL row stays usable. Both callbacks send
                // the negation of row.isChecked and ignore what the item reports, so every tap
                // asks to flip the stored state.
                section.rows.forEachIndexed { index, row ->
                    ToggleListItem(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(row.title),
                        subtitle = row.description?.let { stringResource(it) },
                        index = index,
                        selected = row.isChecked,
                        enabled = row.isEnabled && section.shouldEnableAllRows,
                        onItemSelected = { _ -> onToggle(row.id, !row.isChecked) },
                        onItemCheckedChange = { _, _ -> onToggle(row.id, !row.isChecked) },
                    )
                }
            }
        }
    }
}

/** Sample sections for the previews: every alert on, or every alert off. */
internal fun getPreviewAlerts(enabled: Boolean): List<AppNotificationsSection> = listOf(
    AppNotificationsSection(
        rows = listOf(AppNotificationsRow(id = AppNotification.ALL, isChecked = enabled, title = R.string.feature_settings_alerts_all_title)),
    ),
    AppNotificationsSection(
        shouldEnableAllRows = enabled,
        title = R.string.feature_settings_alerts_player_title,
        description = R.string.feature_settings_alerts_player_description,
        rows = listOf(
            AppNotificationsRow(AppNotification.MATCH_START, enabled, enabled, R.string.feature_settings_alerts_player_start_match),
            AppNotificationsRow(AppNotification.SET_END, enabled, enabled, R.string.feature_settings_alerts_player_end_set),
            AppNotificationsRow(AppNotification.MATCH_END, enabled, enabled, R.string.feature_settings_alerts_player_end_match),
        ),
    ),
)
