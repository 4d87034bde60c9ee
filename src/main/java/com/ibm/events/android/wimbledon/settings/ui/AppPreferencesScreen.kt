/*
 * Draws the settings screen where the user picks time, statistics, temperature and, when allowed,
 * diagnostics options, all driven by a view model's UI state. AppPreferencesScreen collects that
 * state and hands it, with the view model's handlers, to AppPreferencesContent, which holds no
 * state of its own except one remembered announcement string. Every option row first calls its
 * view model handler and then sets that string, and a LaunchedEffect keyed on the string speaks it
 * through the platform view. Options are built as PreferenceItem lists that PreferenceGroup draws
 * as bordered radio rows, and the docked save button takes its look from saveState and
 * hasUnsavedChanges.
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
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButton
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState
import com.ibm.events.android.wimbledon.designsystem.components.list.RadioListItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageSuccess
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.SectionHeader
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderType
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.model.PreferenceTemperature

/**
 * Entry point for the screen; the view model defaults to the one hiltViewModel returns for the
 * nearest ViewModelStoreOwner, so callers normally pass only backPressed.
 */
@Composable
fun AppPreferencesScreen(
    modifier: Modifier = Modifier,
    viewModel: AppPreferencesViewModel = hiltViewModel(),
    backPressed: () -> Unit,
) {
    // Reports the screen view from composition; the second argument is built by appendTag from the
    // same base name plus the section label.
    TrackScreenView(
        "Settings",
        "Settings".appendTag("Unit time and preferences")
    )

    // collectAsState turns the view model's state into Compose state, so every new emission
    // recomposes the content with the latest selections, messages and save status.
    val uiState by viewModel.uiState.collectAsState()
    // Handlers are passed as method references, so the content composable depends only on plain
    // values and lambdas and never on the view model type. showDiagnosticsPreference decides
    // whether the diagnostics group is shown at all, while uiState.showDiagnostics holds which
    // diagnostics option is selected.
    AppPreferencesContent(
        modifier = modifier,
        uiState = uiState,
        onTimePreferenceSelected = viewModel::onTimePreferenceSelected,
        onStatisticsPreferenceSelected = viewModel::onStatisticsPreferenceSelected,
        onTemperaturePreferenceSelected = viewModel::onTemperaturePreferenceSelected,
        onShowDiagnosticsPanel = viewModel::onShowDiagnosticsPanel,
        onSave = viewModel::onSave,
        onDismissSuccess = viewModel::dismissSuccess,
        onDismissError = viewModel::dismissError,
        showDiagnostics = uiState.showDiagnosticsPreference,
        backPressed = backPressed,
    )
}

/**
 * Renders only from its arguments: a centered loader while uiState.isLoading is true, otherwise a
 * scrolling list of preference groups above a docked save button.
 */
@Composable
private fun AppPreferencesContent(
    modifier: Modifier = Modifier,
    uiState: AppPreferencesUiState,
    onTimePreferenceSelected: (PreferenceLocalTime) -> Unit,
    onStatisticsPreferenceSelected: (PreferenceSpeed) -> Unit,
    onTemperaturePreferenceSelected: (PreferenceTemperature) -> Unit,
    onShowDiagnosticsPanel: (PreferenceDiagnostics) -> Unit,
    onSave: () -> Unit,
    onDismissSuccess: () -> Unit,
    onDismissError: () -> Unit,
    showDiagnostics: Boolean,
    backPressed: () -> Unit,
) {
    // The hosting view is captured here because announceForAccessibility is a View method and the
    // effect below needs a view to call it on.
    val view = LocalView.current
    // Starts as null so nothing is announced on first composition. It is the key of the
    // LaunchedEffect below, so each new message restarts the effect. Tapping the same option twice
    // writes an equal string, and because the key does not change, the second tap is not announced
    // again.
    var accessibilityAnnouncement by remember { mutableStateOf<String?>(null) }

    // Announce the latest selection to accessibility services
    LaunchedEffect(accessibilityAnnouncement) {
        accessibilityAnnouncement?.let { message ->
            view.announceForAccessibility(message)
        }
    }

    // Labels are resolved here, in composable scope, because the onSelected lambdas below reuse
    // them to build announcement text and stringResource cannot be called from those plain
    // lambdas.
    val unitTimePreferenceWimbledon =
        stringResource(
            R.string.feature_settings_app_preferences_wimbledon_time
        )
    val unitTimePreferencesLocalTime = stringResource(R.string.feature_settings_app_preferences_local_time)

    val statisticsPreferenceImperial = stringResource(R.string.feature_settings_app_preferences_imperial)
    val statisticsPreferenceMetric = stringResource(R.string.feature_settings_app_preferences_metric)

    val temperaturePreferenceC = stringResource(R.string.feature_settings_app_preferences_celsius)
    val temperaturePreferenceF = stringResource(R.string.feature_settings_app_preferences_fahrenheit)

    val diagnosticsPreferenceOff =
        stringResource(R.string.feature_settings_app_preferences_diagnostics_off)
    val diagnosticsPreferenceOn =
        stringResource(R.string.feature_settings_app_preferences_diagnostics_on)

    // The top bar uses the transparent theme over the grey scaffold background, and its back icon
    // forwards to backPressed; the trailing lambda passed to it is empty.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        topBar = {
            WimTopBar(
                title = stringResource(
                    R.string.feature_settings_app_preferences_title
                ),
                icons = NavIcons.Back,
                theme = AppTopBarTheme.Transparent,
                onNavigationClick = backPressed,
                type = TopBarType.Medium
            ) {}
        }
    ) { padding ->
        if (uiState.isLoading) {
            // The scaffold padding is applied so the loader is centered in the space below the top
            // bar, not behind it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                ProgressLoader(
                    modifier = Modifier.align(Alignment.Center),
                    type = LoaderType.SMALL,
                )
            }
        } else {
            // Splits the screen into a scrolling area and a fixed button area, both inset by the
            // scaffold padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the scrolling column only the height left after the dock button
                // is measured, so the button stays visible at the bottom however long the list
                // grows.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing06))

                    // Success and error banners are independent: either, both or neither may show,
                    // with success above error. Each close action calls a different dismiss
                    // handler, and a banner disappears only when the view model clears its
                    // message.
                    uiState.successMessage?.let { message ->
                        InLineMessageSuccess(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpacingTokens.spacing05)
                                .padding(bottom = SpacingTokens.spacing04),
                            title = message,
                            style = InLineMessageStyle.OUTLINED,
                            action = InLineMessageAction.Close(onDismissSuccess),
                        )
                    }

                    uiState.errorMessage?.let { message ->
                        InLineMessageError(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpacingTokens.spacing05)
                                .padding(bottom = SpacingTokens.spacing04),
                            title = message,
                            style = InLineMessageStyle.OUTLINED,
                            action = InLineMessageAction.Close(onDismissError),
                        )
                    }

                    // The first row maps to PreferenceLocalTime.GMT and the second to LOCAL. A row
                    // shows as selected only when selectedTime equals its value, so if the state
                    // holds neither value, no row is selected.
                    PreferenceGroup(
                        title = stringResource(R.string.feature_settings_app_preferences_time),
                        items = listOf(
                            PreferenceItem(
                                title = unitTimePreferenceWimbledon,
                                isSelected = uiState.selectedTime == PreferenceLocalTime.GMT,
                                onSelected = {
                                    onTimePreferenceSelected(PreferenceLocalTime.GMT)
                                    accessibilityAnnouncement = "$unitTimePreferenceWimbledon selected"
                                },
                            ),
                            PreferenceItem(
                                title = unitTimePreferencesLocalTime,
                                isSelected = uiState.selectedTime == PreferenceLocalTime.LOCAL,
                                onSelected = {
                                    onTimePreferenceSelected(PreferenceLocalTime.LOCAL)
                                    accessibilityAnnouncement = "$unitTimePreferencesLocalTime selected"
                                },
                            ),
                        ),
                    )

                    // The same large gap separates each group; the diagnostics group adds its own
                    // trailing gap only when it is shown.
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                    // The imperial label maps to PreferenceSpeed.MPH and the metric label to KPH,
                    // both sent through the statistics handler.
                    PreferenceGroup(
                        title = stringResource(R.string.feature_settings_app_preferences_statistics),
                        items = listOf(
                            PreferenceItem(
                                title = statisticsPreferenceImperial,
                                isSelected = uiState.selectedStatistics == PreferenceSpeed.MPH,
                                onSelected = {
                                    onStatisticsPreferenceSelected(PreferenceSpeed.MPH)
                                    accessibilityAnnouncement = "$statisticsPreferenceImperial selected"
                                },
                            ),
                            PreferenceItem(
                                title = statisticsPreferenceMetric,
                                isSelected = uiState.selectedStatistics == PreferenceSpeed.KPH,
                                onSelected = {
                                    onStatisticsPreferenceSelected(PreferenceSpeed.KPH)
                                    accessibilityAnnouncement = "$statisticsPreferenceMetric selected"
                                },
                            ),
                        ),
                    )

                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                    // Celsius maps to PreferenceTemperature.C and Fahrenheit to F; as in the other
                    // groups, the announcement is set after the handler call.
                    PreferenceGroup(
                        title = stringResource(R.string.feature_settings_app_preferences_temperature),
                        items = listOf(
                            PreferenceItem(
                                title = temperaturePreferenceC,
                                isSelected = uiState.selectedTemperature == PreferenceTemperature.C,
                                onSelected = {
                                    onTemperaturePreferenceSelected(PreferenceTemperature.C)
                                    accessibilityAnnouncement = "$temperaturePreferenceC selected"
                                },
                            ),
                            PreferenceItem(
                                title = temperaturePreferenceF,
                                isSelected = uiState.selectedTemperature == PreferenceTemperature.F,
                                onSelected = {
                                    onTemperaturePreferenceSelected(PreferenceTemperature.F)
                                    accessibilityAnnouncement = "$temperaturePreferenceF selected"
                                },
                            ),
                        ),
                    )

                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                    // Diagnostics is offered only while the view model reports it should be shown.
                    if (showDiagnostics) {
                        // Selection here compares uiState.showDiagnostics, the chosen OFF or ON
                        // value, while the surrounding if checks the separate showDiagnostics flag
                        // that decides whether the group appears at all.
                        PreferenceGroup(
                            title = stringResource(R.string.feature_settings_app_preferences_diagnostics),
                            items = listOf(
                                PreferenceItem(
                                    title = diagnosticsPreferenceOff,
                                    isSelected = uiState.showDiagnostics == PreferenceDiagnostics.OFF,
                                    onSelected = {
                                        onShowDiagnosticsPanel(PreferenceDiagnostics.OFF)
                                        accessibilityAnnouncement = "$diagnosticsPreferenceOff selected"
                                    },
                                ),
                                PreferenceItem(
                                    title = diagnosticsPreferenceOn,
                                    isSelected = uiState.showDiagnostics == PreferenceDiagnostics.ON,
                                    onSelected = {
                                        onShowDiagnosticsPanel(PreferenceDiagnostics.ON)
                                        accessibilityAnnouncement = "$diagnosticsPreferenceOn selected"
                                    },
                                ),
                            ),
                        )

                        // Placed inside the if, so hiding the group also removes its gap and the
                        // list ends right after the temperature group.
                        Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
                    }
                }

                // Kept outside the scrolling column, so the save button never scrolls out of view.
                DockButton {
                    // Custom colors are supplied in exactly the case where the state below becomes
                    // ACTIVE, that is, unsaved changes exist and no save is running; in every
                    // other case colors is null. onClick is always onSave whatever the state.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColorTokens.Layer.layer01),
                        text = stringResource(R.string.feature_settings_save_changes),
                        state = when {
                            // Order matters: Saving is checked before hasUnsavedChanges, so a
                            // running save shows LOADING even while unsaved changes remain. For
                            // example, unsaved plus Saving gives LOADING, unsaved without Saving
                            // gives ACTIVE, and no unsaved changes without Saving gives DISABLED.
                            uiState.saveState is PreferencesSaveState.Saving -> ButtonState.LOADING
                            uiState.hasUnsavedChanges -> ButtonState.ACTIVE
                            else -> ButtonState.DISABLED
                        },
                        colors = if (uiState.hasUnsavedChanges && uiState.saveState !is PreferencesSaveState.Saving) ButtonColors(
                            background = AppColorTokens.Button.primary,
                            content = AppColorTokens.TextColor.onColor
                        ) else null,
                        onClick = onSave,
                    )
                }
            }
        }
    }
}

/**
 * Draws a section header above a rounded, bordered column with one radio row per item. The polite
 * live region lets accessibility services announce changes inside the group without interrupting
 * speech already in progress.
 */
@Composable
fun PreferenceGroup(
    title: String,
    items: List<PreferenceItem>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { liveRegion = LiveRegionMode.Polite },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            type = SectionHeaderType.MEDIUM,
            title = title,
        )

        // clip and border use the same rounded shape, so row content is cut to the same corners
        // the outline is drawn on, and both sit inside the horizontal padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing05)
                .clip(ShapeTokens.roundedMedium)
                .border(
                    SizeTokens.size1,
                    AppColorTokens.Border.strong,
                    ShapeTokens.roundedMedium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Selection is not enforced here: a row's state comes only from item.isSelected, so a
            // tap changes the visuals only after the handler updates the view model and
            // recomposition rebuilds the items. The zero-based position is passed through as
            // index.
            items.forEachIndexed { index, item ->
                RadioListItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = item.title,
                    index = index,
                    state = if (item.isSelected) ListItemState.SELECTED else ListItemState.DEFAULT,
                    onItemSelected = { item.onSelected() },
                )
            }
        }
    }
}

/**
 * Holds a row's label, whether it is currently selected, and the callback to run on tap. Items are
 * rebuilt on each composition from the current UI state.
 */
data class PreferenceItem(
    val title: String,
    val isSelected: Boolean,
    val onSelected: () -> Unit,
)
