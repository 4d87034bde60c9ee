package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.rememberTextHeight
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks

import timber.log.Timber

/**
 * Lays out the draws content for each state (loading, error, empty and success). For the success
 * state it sets up the round and match pagers, the scroll state, the effect that restores the
 * default round position, and the card sizing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DrawsScreen(
    filters: DrawsFilterParams,
    roundFilter: DrawsRoundParams,
    contentUiState: DrawsContentUiState,
    callbacks: FilterToolbarCallbacks,
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Analytics manager for tracking actions
    val analyticsManager = LocalAnalyticsManager.current
    // Every rememberSaveable below is keyed on this, so switching to another event resets the
    // chip, page, scroll and restore flag. Without an event code, all of them share the "draws"
    // key.
    val screenKey = filters.eventFilter?.code ?: "draws"
    val selectedRoundChipIndexState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
    var selectedRoundChipIndex by selectedRoundChipIndexState
    // Restarts whenever the chip or the round list changes. getOrNull skips an index that is out
    // of range, and index 0 is never tracked.
    LaunchedEffect(selectedRoundChipIndex, roundFilter.items) {
        roundFilter.items.getOrNull(selectedRoundChipIndex)?.let { itemName ->
            if (selectedRoundChipIndex > 0) {
                analyticsManager.trackAction("Draws Round Filter", itemName)
            }
        }
    }

    // Remembered outside the when, so the same instance survives moves between Loading, Empty and
    // Success. It is not saveable.
    val showMatch = remember { Animatable(0f) }

    when (contentUiState) {
        is DrawsContentUiState.Loading -> {
            Timber.d("draws [Loading]")
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                DrawsHeader(
                    params = filters,
                    roundParams = roundFilter,
                    callbacks = callbacks,
                    selectedIndex = selectedRoundChipIndex,
                    onRoundSelected = { selectedRoundChipIndex = it },
                    headerOffset = showMatch
                )

                Box(
                    modifier = modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressLoader(color = AppColorTokens.Icon.interactive1)
                }
            }
        }

        is DrawsContentUiState.Error -> {
            Timber.d("draws [Error]")
        }

        is DrawsContentUiState.Empty -> {
            Timber.d("draws [Empty]")
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                DrawsHeader(
                    params = filters,
                    roundParams = roundFilter,
                    callbacks = callbacks,
                    selectedIndex = selectedRoundChipIndex,
                    onRoundSelected = { selectedRoundChipIndex = it },
                    headerOffset = showMatch,
                )

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing02, alignment = Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null or blank title shows no heading at all.
                    contentUiState.title?.takeIf { it.isNotBlank() }?.let {
                        Text(
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                            text = it,
                            style = TypographyTokens.Heading.Medium.heading10,
                            color = AppColorTokens.TextColor.primary,
                            textAlign = TextAlign.Center
                        )
                    }
                    RichTextStyle(
                        modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                        htmlText = contentUiState.message ?: stringResource(R.string.feature_draws_empty_message),
                        styles = TextStyles.CommonRichText,
                        onLinkClick = onNavigationLinkClicked
                    )
                }
            }
        }

        is DrawsContentUiState.Success -> {
            Timber.d("draws [Success] ${contentUiState.favorites}")
            // Rebuilt only when favorites changes, so consumers get a new lambda exactly when the
            // set changes.
            val isFavorite: (String) -> Boolean = remember(contentUiState.favorites) {
                { id -> contentUiState.favorites.contains(id) }
            }
            val savedPageState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
            var savedPage by savedPageState
            val scrollPositionState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
            val scrollPosition by scrollPositionState
            // The saved position is used only when this scroll state is first created.
            val scrollState = rememberScrollState(scrollPosition)
            val showFilters = remember { mutableStateOf(false) }
            val defaultRoundChipIndexState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
            var defaultRoundChipIndex by defaultRoundChipIndexState
            val hasRestoredDrawPositionState = rememberSaveable(screenKey) { mutableStateOf(false) }
            var hasRestoredDrawPosition by hasRestoredDrawPositionState
            // Unlike the saveable values above, these reset on configuration change.
            val visibleMatch = remember { mutableStateOf<Float?>(null) }

            val pendingScrollTarget = remember { mutableStateOf<PendingRoundSelection?>(null) }
            val pendingDefaultRoundSelectionState = remember { mutableStateOf<PendingRoundSelection?>(null) }
            var pendingDefaultRoundSelection by pendingDefaultRoundSelectionState

            // Clamps the saved page to the current round list. An empty list has lastIndex -1,
            // which is raised to 0, so the range is 0..0.
            val initialPage = savedPage.coerceIn(0, (contentUiState.matchesPerRound.lastIndex).coerceAtLeast(0))
            // Both pagers start on the same page. The page count is read through a lambda, so it
            // follows the list size when the content changes.
            val roundPagerState = rememberPagerState(
                initialPage = initialPage,
                pageCount = { contentUiState.matchesPerRound.size }
            )
            val matchPagerState = rememberPagerState(
                initialPage = initialPage,
                pageCount = { contentUiState.matchesPerRound.size }
            )
            val density = LocalDensity.current
            // Line height measured from the heading13 style, used as the scorecard text height.
            val baseHeightPx = rememberTextHeight(
                TypographyTokens.Heading.Medium.heading13,
                "To"
            )

            // Doubles cards use a different fixed height from singles, and every pixel size below
            // depends on it.
            val dynamicHeight = if (contentUiState.configValues.isDoubles) ScorecardParams.CardHeight.DRAW.doubles else ScorecardParams.CardHeight.DRAW.singles

            val h2hCardHeightPx = with(density) { dynamicHeight.toPx() }
            val thirty7Space = with(density) { SizeTokens.size37.toPx() }
            val space02 = SpacingTokens.spacing02
            val space02Px = with(density) { space02.toPx() }
            val space02PxMore = with(density) { space02.toPx() }

            val baseSpacingPx = space02PxMore

            val zoom = 2.2f

            // Vertical pitch of one match row: card height plus one spacing gap.
            val scrimPx = h2hCardHeightPx + baseSpacingPx
            // Half the row pitch minus half the spacing, which equals half the card height. For
            // example, a 100px card with 8px spacing gives scrimPx 108 and 54 - 4 = 50.
            val itemSpaceAlignPx = (scrimPx / 2f) - (baseSpacingPx / 2f)
            val smartDividerWidth = with(density) { 1.dp.toPx() }

            val currentDefaultIndex = roundFilter.defaultIndex
            // Runs only when defaultIndex changes. A value of -1 means no default. The saved flag
            // makes the default round apply once per event, so it does not snap back after
            // recreation.
            LaunchedEffect(currentDefaultIndex) {
                if (roundFilter.defaultIndex > -1 && !hasRestoredDrawPosition) {
                    selectedRoundChipIndex = roundFilter.defaultIndex
                    defaultRoundChipIndex = roundFilter.defaultIndex
                    // This lookup can yield null. In that case savedPage stays as it was and no
                    // pending selection is made, but the flag is still set below.
                    val pos = roundFilter.indices[roundFilter.defaultIndex]
                    savedPage = pos?.round ?: savedPage
                    hasRestoredDrawPosition = true
                    Timber.d("draws [LaunchedEffect defaultIndex] roundChip: $selectedRoundChipIndex default: $defaultRoundChipIndex")
                    pos?.let { p ->
                        pendingDefaultRoundSelection = PendingRoundSelection(
                            chipIndex = roundFilter.defaultIndex,
                            round = p.round,
                            matchIndex = p.matchIndex ?: 0
                        )
                    }
                }
            }

            // Keyed on the state objects, so it restarts only when a pager or scroll state is
            // recreated. The State holders are passed rather than their values, so the current
            // values can be read and written later.
            LaunchedEffect(roundPagerState, scrollState) {
                RestoreDrawPositionEffect(
                    roundPagerState,
                    scrollState,
                    savedPageState,
                    scrollPositionState,
                    selectedRoundChipIndexState,
                    hasRestoredDrawPositionState
                ).run()
            }

            val flagUrl = contentUiState.configValues.flagUrl
            // dynamicHeight follows isDoubles, so a switch between singles and doubles rebuilds
            // the params.
            val params2 = remember(flagUrl, baseHeightPx, dynamicHeight) {
                ScorecardParams(
                    cardHeight = ScorecardParams.CardHeight.DRAW,
                    flagUrl = flagUrl.orEmpty(),
                    isDoubles = contentUiState.configValues.isDoubles,
                    textHeight = baseHeightPx
                )
            }

            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The BoxWithConstraints scope is passed on so the content can read the available
                // constraints.
                drawsScreenContent(
                    density,
                    scrollState,
                    roundPagerState,
                    contentUiState,
                    thirty7Space,
                    scrimPx,
                    roundFilter,
                    selectedRoundChipIndexState,
                    defaultRoundChipIndexState,
                    zoom,
                    h2hCardHeightPx,
                    showFilters,
                    matchPagerState,
                    filters,
                    callbacks,
                    modifier,
                    space02Px,
                    itemSpaceAlignPx,
                    savedPageState,
                    scrollPositionState,
                    pendingScrollTarget,
                    visibleMatch,
                    pendingDefaultRoundSelectionState,
                    smartDividerWidth,
                    { match -> onMatchClick(match.matchId) },
                    params2,
                    { },
                )
            }
        }
    }
}
