/*
 * Builds the scores feature's tabbed screen. A stateless composable draws a large top bar, a
 * scrollable tab row with one tab per ScoresScreenType entry, and a content pane that calls
 * whichever of three caller-supplied composables matches the selected index. The route composable
 * reads the live-scores flag and the selected index from ScoresViewModel, writes the initial index
 * and a fallback index back into it, and passes the view model's setter as the tab click callback,
 * so selection always round-trips through the view model. A preview drives the stateless screen
 * with sample states and no-op callbacks.
 */
package com.ibm.events.android.wimbledon.scores.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.designsystem.components.tag.LiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState
import com.ibm.events.android.wimbledon.scores.R
import com.ibm.events.android.wimbledon.scores.ResultsUiState
import com.ibm.events.android.wimbledon.scores.ScoresFilters
import com.ibm.events.android.wimbledon.scores.ScoresScreenType
import com.ibm.events.android.wimbledon.scores.ScoresViewModel
import com.ibm.events.android.wimbledon.scores.UpcomingUiState

/**
 * Four empty lambdas shared by all three tab screens in the preview, so filter toolbar actions do
 * nothing there.
 */
private val previewCallbacks =
    FilterToolbarCallbacks(
        { },
        { },
        { },
        { },
    )

/**
 * Renders the Live, Results, and Upcoming scores tabs and the
 * currently selected scores content pane.
 */
@Composable
fun ScoresScreen(
    tab1: @Composable () -> Unit,
    tab2: @Composable () -> Unit,
    tab3: @Composable () -> Unit,
    isLiveOn: Boolean,
    selectedTabIndex: Int,
    onTabIndexSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Locks portrait while composed; the route calls this too, so the screen stays portrait even
    // when used without the route.
    LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // Tab titles, one per scores screen type
    val tabs = rememberSaveable {
        // Titles follow enum declaration order, so tab index i is the i-th entry; the Live tag at
        // index 0 and the content switch below both depend on this order.
        ScoresScreenType.entries.toList().map { scoreScreenType -> scoreScreenType.title }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WimTopBar(
            title = stringResource(R.string.feature_scores_title),
            type = TopBarType.Large(LargeTopBarType.TEXT_AND_LOGOS),
            actions = { partnershipLogoAction(it) },
        )

        // zIndex(1f) makes the tab bar draw above the content box that follows it in the Column
        // wherever the two overlap.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Declared before the tab row, so the row and its selection indicator, which shares
            // the size2 thickness, paint over this full-width bottom line.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                thickness = SizeTokens.size2,
                color = AppColorTokens.Border.strong,
            )

            // edgePadding of 0 aligns the first tab with the screen edge, and the empty divider
            // slot below drops the built-in divider in favour of the one above.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                containerColor = AppColorTokens.Background.transparent,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    with(TabRowDefaults) {
                        // tabPositions is indexed directly with selectedTabIndex, so an index
                        // outside the tab list throws here rather than showing no indicator.
                        SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                            height = SizeTokens.size2,
                            color = AppColorTokens.Border.brand01,
                        )
                    }
                },
                divider = { },
                tabs = {
                    tabs.forEachIndexed { index, title ->
                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = { onTabIndexSelected(index) },
                            text = {
                                Row(
                                    modifier = Modifier,
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing02),
                                ) {
                                    // The Live tab carries a live tag, highlighted while live scores are on
                                    if (index == 0) {
                                        // The tag is shown on the Live tab whether or not live
                                        // scores are on; only its colours change.
                                        if (isLiveOn) {
                                            // Brand background with highlight text marks live
                                            // scores as active.
                                            LiveTag(
                                                tagVariant = TagVariant.SMALL,
                                                colors = TagColors.Custom(
                                                    customBackgroundColor = AppColorTokens.Background.brand01,
                                                    customContentColor = AppColorTokens.TextColor.highlight,
                                                ),
                                            )
                                        } else {
                                            // Default tag colours mark live scores as off.
                                            LiveTag(
                                                tagVariant = TagVariant.SMALL,
                                            )
                                        }
                                    }

                                    // Colour is chosen from the selection state here as well,
                                    // using the same tokens as selectedContentColor and
                                    // unselectedContentColor; long titles are cut to one line with
                                    // an ellipsis.
                                    Text(
                                        text = title,
                                        color =
                                            if (index == selectedTabIndex) {
                                                AppColorTokens.TextColor.brand01
                                            } else {
                                                AppColorTokens.TextColor.secondary
                                            },
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                                    )
                                }
                            },
                            selectedContentColor = AppColorTokens.TextColor.brand01,
                            unselectedContentColor = AppColorTokens.TextColor.secondary,
                        )
                    }
                },
            )
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Only indices 0, 1 and 2 render content; any other index leaves the pane empty. Only
            // the selected tab's composable is invoked, so the other two are not composed.
            when (selectedTabIndex) {
                0 -> tab1()
                1 -> tab2()
                2 -> tab3()
            }
        }
    }
}

/**
 * Connects the scores view model to the stateless scores screen and hosts
 * the Live, Results, and Upcoming navigation routes.
 */
@Composable
fun ScoresScreenRoute(
    onNavigationLinkClicked: (String) -> Unit,
    onSlamTrackerClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ScoresViewModel = hiltViewModel(),
    initialTabIndex: Int = 0,
) {
    // Repeated here so the route keeps portrait for as long as it is composed.
    LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // Both values are collected only while the lifecycle is at least started; a change to either
    // recomposes the screen.
    val isLiveScoresOn by viewModel.isLiveScoresOn.collectAsStateWithLifecycle()
    val selectedTab by viewModel.selectedTabIndex.collectAsStateWithLifecycle()

    // Keyed on initialTabIndex, so the view model's selection is overwritten at first composition
    // and again whenever the caller passes a different value, but not on ordinary recomposition.
    LaunchedEffect(initialTabIndex) {
        viewModel.setSelectedTabIndex(initialTabIndex)
    }

    // Falls back to the Results tab while live scores are off
    LaunchedEffect(isLiveScoresOn) {
        // Runs at first composition and on every flag change. Turning live scores back on does not
        // move the selection back to Live, and while they are off a tap on Live still selects
        // index 0 because this effect does not rerun until the flag changes.
        if (!isLiveScoresOn) {
            viewModel.setSelectedTabIndex(1)
        }
    }

    // Each tab lambda builds its own route with the same two navigation callbacks; because
    // ScoresScreen invokes only the selected lambda, only that route is composed.
    ScoresScreen(
        tab1 = { LiveScoresScreenRoute(onNavigationLinkClicked, onSlamTrackerClicked) },
        tab2 = { ResultsScreenRoute(onNavigationLinkClicked, onSlamTrackerClicked) },
        tab3 = { UpcomingScreenRoute(onNavigationLinkClicked, onSlamTrackerClicked) },
        isLiveOn = isLiveScoresOn,
        selectedTabIndex = selectedTab,
        onTabIndexSelected = { index -> viewModel.setSelectedTabIndex(index) },
        modifier = modifier
    )
}

/**
 * Shows the Live tab selected with live scores off, so the Live tag appears in its default
 * colours.
 */
@Preview
@Composable
private fun ScoresScreenPreview() {
    // Four copies of the sample singles match that differ only by matchId, giving the list
    // distinct items.
    val liveScores = LiveScoresUiState.Success(
        listOf(
            previewMatchSingles.copy(matchId = "1"),
            previewMatchSingles.copy(matchId = "2"),
            previewMatchSingles.copy(matchId = "3"),
            previewMatchSingles.copy(matchId = "4")
        )
    )

    // Results and upcoming use their default success states, since those tabs are not visible at
    // selectedTabIndex 0.
    val results = ResultsUiState.Success()

    val upcoming = UpcomingUiState.Success()

    WimbledonTheme {
        // Calls the stateless screen directly, so no view model is needed; with a no-op
        // onTabIndexSelected, tapping a tab in the preview leaves the selection at 0.
        ScoresScreen(
            tab1 = {
                LiveScoresScreen(
                    ScoresFilters(),
                    previewCallbacks,
                    liveScores,
                    { },
                    { },
                )
            },
            tab2 = {
                ResultsScreen(
                    ScoresFilters(),
                    previewCallbacks,
                    { },
                    results,
                    { },
                    { },
                )
            },
            tab3 = {
                UpcomingScreen(
                    ScoresFilters(),
                    previewCallbacks,
                    upcoming,
                    { },
                    { },
                )
            },
            isLiveOn = false,
            selectedTabIndex = 0,
            onTabIndexSelected = { })
    }
}
