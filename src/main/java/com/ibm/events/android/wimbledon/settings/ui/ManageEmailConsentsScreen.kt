/*
 * Renders an email consent settings screen from a view model's state flow: the entry composable
 * collects uiState and shows a loading, error or content layout. The content layout lists consent
 * sections, each split into an optional group-toggle card and a card of ordinary toggles. Every
 * toggle tap sends the item id and the inverse of its current checked value back to the view
 * model, and a docked button calls onSaveChanges. The resulting SaveState drives an inline success
 * or error banner, the button's loading or disabled look, and a scroll back to the top, while the
 * dismiss callbacks let the view model clear the banners.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.designsystem.components.DividerIcon
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButton
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageSuccess
import com.ibm.events.android.wimbledon.designsystem.components.text.ClickableHtmlText
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.settings.model.ConsentToggleState

/**
 * Entry point for the screen. The view model defaults to a Hilt-provided instance, so callers
 * normally pass only the back callback.
 */
@Composable
fun ManageEmailConsentsScreen(
    onBackPressed: () -> Unit,
    model: ManageEmailConsentsViewModel = hiltViewModel(),
) {
    // The analytics screen name is "Settings" with the page label appended through appendTag, so
    // it is reported under the Settings section.
    TrackScreenView(
        "Settings",
        "Settings".appendTag("Email consents and preferences"),
    )
    // The `by` delegate re-reads uiState on every emission, so each new state recomposes this
    // function and may switch to another branch below.
    val state by model.uiState.collectAsState()
    // Registered above the state switch, so system back goes to onBackPressed in the loading,
    // error and content states alike, matching the top bar arrow.
    BackHandler(onBack = onBackPressed)
    // Binding the state to the local `current` lets the branches smart-cast to Content or Error. A
    // delegated property cannot be smart-cast directly.
    when (val current = state) {
        is EmailConsentsUiState.Loading -> {
            EmailConsentsLoadingContent(onBackPressed = onBackPressed)
        }

        is EmailConsentsUiState.Content -> {
            // hasChanges becomes saveEnabled for the dock button. The model itself is passed along
            // with the method references because LegalLinksText reads termsPrivacyText from it.
            EmailConsentsContent(
                model = model,
                sections = current.sections,
                saveEnabled = current.hasChanges,
                saveState = current.saveState,
                onToggleChanged = model::onToggleChanged,
                onSaveChanges = model::onSaveChanges,
                dismissSuccessMessage = model::dismissSuccessMessage,
                dismissErrorMessage = model::dismissErrorMessage,
                onBackPressed = onBackPressed,
            )
        }

        is EmailConsentsUiState.Error -> {
            // A load failure replaces the whole screen with the message. No sections or save
            // button are shown in this state.
            EmailConsentsErrorContent(
                message = current.message,
                onBackPressed = onBackPressed,
            )
        }
    }
}

/**
 * Lays out a scrolling column of banner, sections and legal text above a docked save button. The
 * save state is reflected in both the banner and the button.
 */
@Composable
private fun EmailConsentsContent(
    model: ManageEmailConsentsViewModel,
    sections: List<ConsentSectionUi>,
    saveEnabled: Boolean,
    saveState: SaveState,
    onToggleChanged: (String, Boolean) -> Unit,
    onSaveChanges: () -> Unit,
    dismissSuccessMessage: () -> Unit,
    dismissErrorMessage: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The scroll state is created here, not inside the column, so the effect below can move it
    // when a save finishes.
    val scrollState = rememberScrollState()
    // Scroll back to the top once saving has finished
    LaunchedEffect(saveState) {
        // The effect restarts on each new saveState, but it only scrolls for Success or Error. For
        // example, a user scrolled halfway down taps save: Saving leaves the position alone, then
        // Success animates to offset 0 so the banner at the top is visible.
        if (saveState is SaveState.Success || saveState is SaveState.Error) {
            scrollState.animateScrollTo(0)
        }
    }
    // The Scaffold's padding is applied to the inner column so content starts below the top bar
    // rather than under it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColorTokens.Background.grey),
        topBar = {
            WimTopBar(
                title = stringResource(R.string.feature_settings_email_consents_title),
                type = TopBarType.Medium,
                theme = AppTopBarTheme.Transparent,
                icons = NavIcons.Back,
                onNavigationClick = onBackPressed,
            ) {}
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // weight(1f) gives the scrolling column only the height left after the dock button.
            // This keeps the button pinned at the bottom while long section lists scroll.
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .verticalScroll(scrollState),
            ) {
                // A banner appears only after a finished save. Saving and any other state fall to
                // the else branch and show nothing, so a banner vanishes as soon as a new save
                // starts.
                when (saveState) {
                    is SaveState.Success -> {
                        InLineMessageSuccess(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpacingTokens.spacing05)
                                .padding(top = SpacingTokens.spacing05),
                            title = stringResource(R.string.feature_settings_email_consents_save_success),
                            style = InLineMessageStyle.OUTLINED,
                            action = InLineMessageAction.Close(onClick = dismissSuccessMessage),
                        )
                        // Separates the banner from the first section's title.
                        Spacer(modifier = Modifier.height(height = SpacingTokens.spacing05))
                    }

                    is SaveState.Error -> {
                        // The error banner's title is the message carried by SaveState.Error, not
                        // a fixed string resource.
                        InLineMessageError(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpacingTokens.spacing05)
                                .padding(top = SpacingTokens.spacing05),
                            title = saveState.message,
                            style = InLineMessageStyle.OUTLINED,
                            action = InLineMessageAction.Close(onClick = dismissErrorMessage),
                        )
                        Spacer(modifier = Modifier.height(height = SpacingTokens.spacing05))
                    }

                    else -> Unit
                }
                // Sections render in the order the view model supplies, and all of them share the
                // single onToggleChanged callback.
                sections.forEach { section ->
                    ConsentSectionContent(
                        ui = section,
                        onToggleChanged = onToggleChanged,
                    )
                }
                // The legal text sits inside the scroll area, after the last section, so it
                // scrolls with the content.
                LegalLinksText(
                    model = model,
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                )

                // Bottom space so the legal text does not sit flush against the dock button.
                Spacer(modifier = Modifier.height(height = SpacingTokens.spacing09))
            }

            // The button is outside the scrolling column, so it stays visible whatever the scroll
            // position.
            DockButton(
                content = {
                    val isSaving = saveState is SaveState.Saving
                    PrimaryButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(color = AppColorTokens.Layer.layer01),
                        text = stringResource(R.string.feature_settings_save_changes),
                        state =
                            when {
                                // Order matters: Saving is checked first, so a save in flight
                                // shows LOADING even while hasChanges is still true. Otherwise the
                                // button is ACTIVE when there are changes and DISABLED when there
                                // are none.
                                isSaving -> ButtonState.LOADING
                                saveEnabled -> ButtonState.ACTIVE
                                else -> ButtonState.DISABLED
                            },
                        colors =
                            if (saveEnabled && !isSaving) {
                                // Explicit primary colours are passed only when the button is
                                // active and no save is running.
                                ButtonColors(
                                    background = AppColorTokens.Button.primary,
                                    content = AppColorTokens.TextColor.onColor,
                                )
                            } else {
                                // In the loading and disabled cases null is passed, leaving the
                                // colour choice to PrimaryButton.
                                null
                            },
                        onClick = onSaveChanges,
                    )
                },
            )
        }
    }
}

/**
 * Shown while consents load: a top bar with working back navigation above a centred small loader.
 */
@Composable
private fun EmailConsentsLoadingContent(onBackPressed: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the feature_settings_email_consents string, whereas the content layout's title uses
        // feature_settings_email_consents_title.
        WimTopBar(
            title = stringResource(R.string.feature_settings_email_consents),
            type = TopBarType.Medium,
            theme = AppTopBarTheme.Transparent,
            icons = NavIcons.Back,
            onNavigationClick = onBackPressed,
        ) {}

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            ProgressLoader(
                modifier = Modifier.align(Alignment.Center),
                type = LoaderType.SMALL,
            )
        }
    }
}

/**
 * Failure layout: the given message is centred in the error colour under the same top bar.
 */
@Composable
private fun EmailConsentsErrorContent(
    message: String,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WimTopBar(
            title = stringResource(R.string.feature_settings_email_consents),
            type = TopBarType.Medium,
            theme = AppTopBarTheme.Transparent,
            icons = NavIcons.Back,
            onNavigationClick = onBackPressed,
        ) {}

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(SpacingTokens.spacing05),
        ) {
            // The message is shown as passed in, with no retry control.
            Text(
                text = message,
                modifier = Modifier.align(Alignment.Center),
                style = TypographyTokens.Body.Regular.body03,
                color = AppColorTokens.Support.error,
            )
        }
    }
}

/**
 * Renders one section: its title, an optional description, then its toggles grouped into bordered
 * cards.
 */
@Composable
private fun ConsentSectionContent(
    ui: ConsentSectionUi,
    onToggleChanged: (String, Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only the section whose id equals "researchpreferences" gets a divider and extra space
        // above it.
        if (ui.id == "researchpreferences") {
            DividerIcon(true)
            Spacer(modifier = Modifier.height(height = SpacingTokens.spacing08))
        }
        Text(
            text = ui.title,
            modifier = Modifier.padding(
                start = SpacingTokens.spacing05,
                end = SpacingTokens.spacing05,
                top = if (ui.id == "researchpreferences") {
                    // That section's title uses the smaller top padding, spacing03, because the
                    // divider and spacer already separate it.
                    SpacingTokens.spacing03
                } else {
                    SpacingTokens.spacing04
                },
                bottom = SpacingTokens.spacing03,
            ),
            style = TypographyTokens.Heading.Medium.heading11,
            color = AppColorTokens.TextColor.primary,
        )
        // The description is skipped when it is null or blank. A value of only spaces, for
        // example, shows nothing.
        ui.description?.takeIf { it.isNotBlank() }?.let { description ->
            Text(
                text = description,
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing05,
                ),
                style = TypographyTokens.Body.Regular.body04,
                color = AppColorTokens.TextColor.secondary,
            )
        }

        // Only the first item flagged isGroupToggle becomes the group toggle. For items [A(group),
        // B(group), C], A gets its own card, C goes in the list card, and B is in neither.
        val groupToggle = ui.items.firstOrNull { it.isGroupToggle }
        val listItems = ui.items.filter { !it.isGroupToggle }

        // The group toggle gets its own bordered card, always with index 0.
        if (groupToggle != null) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing05),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColorTokens.Background.transparent,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(1.dp, AppColorTokens.Border.strong),
            ) {
                ConsentToggleItem(
                    item = groupToggle,
                    index = 0,
                    onToggleChanged = onToggleChanged,
                )
            }

            // The extra gap follows only the group card, keeping it visually apart from the
            // individual toggles.
            Spacer(modifier = Modifier.height(height = SpacingTokens.spacing06))
        }

        // Index counts from 0 within this card, independent of the items' positions in ui.items.
        if (listItems.isNotEmpty()) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing05),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColorTokens.Background.transparent,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(1.dp, AppColorTokens.Border.strong),
            ) {
                Column {
                    listItems.forEachIndexed { index, item ->
                        ConsentToggleItem(
                            item = item,
                            index = index,
                            onToggleChanged = onToggleChanged,
                        )
                    }
                }
            }
        }

        if (groupToggle == null && listItems.isEmpty() && ui.items.isNotEmpty()) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing05),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColorTokens.Background.transparent,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(1.dp, AppColorTokens.Border.strong),
            ) {
                Column {
                    ui.items.forEachIndexed { index, item ->
                        ConsentToggleItem(
                            item = item,
                            index = index,
                            onToggleChanged = onToggleChanged,
                        )
                    }
                }
            }
        }

        // Space after every section, including the last, before the legal text.
        Spacer(modifier = Modifier.height(height = SpacingTokens.spacing09))
    }
}

/**
 * Adapts one ConsentToggleState to a ToggleListItem and reports taps by item id.
 */
@Composable
private fun ConsentToggleItem(
    item: ConsentToggleState,
    index: Int,
    onToggleChanged: (String, Boolean) -> Unit,
) {
    // Both the row tap and the switch change ignore the values ToggleListItem passes and send the
    // inverse of item.isChecked. For example, a checked item sends (id, false). The view model
    // must then emit the updated state for the switch to actually flip.
    ToggleListItem(
        modifier = Modifier.fillMaxWidth(),
        title = item.displayName,
        subtitle = item.description,
        index = index,
        selected = item.isChecked,
        onItemSelected = { _ ->
            onToggleChanged(item.id, !item.isChecked)
        },
        onItemCheckedChange = { _, _ ->
            onToggleChanged(item.id, !item.isChecked)
        },
    )
}

/**
 * Shows the terms and privacy links under the sections.
 */
@Composable
private fun LegalLinksText(
    model: ManageEmailConsentsViewModel,
    modifier: Modifier = Modifier,
) {
    // Uses the model's termsPrivacyText when it is non-null; otherwise it falls back to a fixed
    // English HTML sentence with two anchor links, which ClickableHtmlText makes tappable.
    ClickableHtmlText(
        htmlText = model.termsPrivacyText
            ?: "You can review our <a href=\"https://www.championships.example/terms\">Terms of Use</a> and <a href=\"https://www.championships.example/privacy\">Privacy Policy</a> here.",
        modifier = modifier,
        style = TypographyTokens.Body.Regular.body04,
        linkColor = AppColorTokens.Link.primary,
        textColor = AppColorTokens.TextColor.secondary,
    )
}
