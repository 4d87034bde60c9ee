/*
 * Renders the Settings page. A stateful entry point reads state from a page ViewModel, records a
 * screen view, and hands the state and navigation callbacks to a stateless content composable.
 * While the state reports loading, a small centred loader replaces the list. Otherwise a scrolling
 * column shows a single rounded, bordered card of rows. Each row click is routed by the item's id
 * to one of four callbacks: three come from the caller, and one opens the app's system settings
 * using the current Context.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.settings.util.SystemSettingsNavigator

/**
 * Stateful host for the Settings page.
 *
 * Obtains the page-scoped [SettingsPageViewModel] via Hilt,
 * reads UI state, and delegates rendering to [SettingsPageContent].
 *
 * @param modifier         [Modifier] applied to the outer [Column].
 * @param model            Page-scoped ViewModel injected by Hilt via [hiltViewModel].
 * @param backPressed      Callback invoked when the back navigation button is pressed.
 */
@Composable
fun SettingsPageScreen(
    modifier: Modifier = Modifier,
    model: SettingsPageViewModel = hiltViewModel(),
    onNavigateToEmailConsents: () -> Unit,
    onNavigateToAppNotifications: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    backPressed: () -> Unit,
) {
    // collectAsState subscribes to the ViewModel's state flow, so each new emission recomposes the
    // content with the latest SettingsPageUiState.
    val uiState by model.uiState.collectAsState()
    // The Context is read here during composition because LocalContext is only readable in
    // composable scope, while the system-settings lambda below runs later from a click handler.
    val context = LocalContext.current

    // Reports the screen view with the fixed section and page labels "Settings".
    TrackScreenView(
        section = "Settings",
        page = "Settings",
    )

    // Only the system-settings action is built here. The other three navigation callbacks are
    // forwarded unchanged from the caller.
    SettingsPageContent(
        modifier = modifier,
        state = uiState,
        onEmailConsents = onNavigateToEmailConsents,
        onAppNotifications = onNavigateToAppNotifications,
        onPreferences = onNavigateToPreferences,
        onSystemSettings = { SystemSettingsNavigator.openAppSystemSettings(context) },
        onBack = backPressed,
    )
}

/**
 * Stateless layout that depends only on its arguments apart from the remembered scroll position,
 * which keeps it independent of the ViewModel.
 */
@Composable
private fun SettingsPageContent(
    modifier: Modifier = Modifier,
    state: SettingsPageUiState,
    onEmailConsents: () -> Unit,
    onAppNotifications: () -> Unit,
    onPreferences: () -> Unit,
    onSystemSettings: () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top App Bar — medium size, Transparent theme, back arrow navigation.
        WimTopBar(
            type = TopBarType.Medium,
            icons = NavIcons.Back,
            onNavigationClick = onBack,
            theme = AppTopBarTheme.Transparent,
            title = stringResource(
                R.string.feature_settings_title_settings_and_consents,
            ),
        )

        // Fills the space below the top bar. TopStart suits the list, while the loader overrides
        // it with its own Center alignment.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Loading and list are exclusive: settingsItems are not drawn while isLoading is true,
            // even if the list already holds rows.
            if (state.isLoading) {
                ProgressLoader(
                    modifier = Modifier.align(Alignment.Center),
                    type = LoaderType.SMALL,
                )
            } else {
                // verticalScroll lets a list taller than the screen scroll, and the horizontal
                // padding insets the card from the screen edges.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = SpacingTokens.spacing05, vertical = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Gap between the top bar and the top of the card.
                    Spacer(Modifier.height(SpacingTokens.spacing06))

                    SettingsListSection(
                        items = state.settingsItems,
                        onItemClick = { item ->
                            when (item.id) {
                                SettingsItemType.EMAIL_CONSENTS -> onEmailConsents()
                                SettingsItemType.APP_NOTIFICATIONS -> onAppNotifications()
                                SettingsItemType.PREFERENCES -> onPreferences()
                                SettingsItemType.SYSTEM_SETTINGS -> onSystemSettings()
                            }
                        },
                    )

                    // Trailing space so the card's bottom edge is not flush with the end of the
                    // scroll area.
                    Spacer(Modifier.height(SpacingTokens.spacing09))
                }
            }
        }
    }
}

/**
 * Draws all rows inside one rounded container, in list order.
 */
@Composable
private fun SettingsListSection(
    items: List<SettingsItem>,
    onItemClick: (SettingsItem) -> Unit,
) {
    // Clipping to the same rounded shape used for the background and border keeps row content
    // inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(ShapeTokens.roundedMedium)
            .background(AppColorTokens.Layer.layer01, ShapeTokens.roundedMedium)
            .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Example: with three items lastIndex is 2, so rows 0 and 1 get showBottomBorder true
            // and row 2 gets false. An empty list adds no rows.
            items.forEachIndexed { idx, item ->
                // Every row but the last shows a divider below it.
                ButtonListItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = item.title,
                    index = idx,
                    startIconRes = item.icon,
                    iconRes = IconsLibrary.arrowRight,
                    iconTint = AppColorTokens.Icon.interactive1,
                    showBottomBorder = idx < items.lastIndex,
                    onItemSelected = { onItemClick(item) },
                )
            }
        }
    }
}
