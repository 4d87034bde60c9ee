package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreRoundChipGroup
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbar
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks

/**
 * defaultIndex 2 selects the third entry of items.
 */
private val previewRounds = DrawsRoundParams(
    defaultIndex = 2,
    items = listOf("1R", "2R", "1R", "2R", "3R", "4R", "QF", "SF", "F"),
    splitNumber = 4,
)

// No-op event-filter callbacks for the previews.
private val previewCallbacks = FilterToolbarCallbacks(
    onChipClick = {},
    onFavoritesToggleClick = {},
    onSearchClick = {},
    onSearchClearClick = {},
)

/**
 * Pinned header: page title, event-filter toolbar, round chips and round pager.
 * Reports the measured heights of its sections through the size callbacks.
 */
@Composable
internal fun DrawsHeader(
    params: DrawsFilterParams,
    roundParams: DrawsRoundParams,
    callbacks: FilterToolbarCallbacks,
    selectedIndex: Int,
    onRoundSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    headerOffset: Animatable<Float, AnimationVector1D> = remember { Animatable(0f) },
    onTopBarHeightChange: (Float) -> Unit = {},
    onToolbarHeightChange: (Float) -> Unit = {},
    onRoundChipsHeightChange: (Float) -> Unit = {},
    pagerState: PagerState = rememberPagerState(pageCount = { 0 }),
    hasValidRound: Boolean = false,
    pageWidth: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    roundTabs: List<String> = emptyList()
) {
    // In stubbed mode only the top bar is shown, so only its height is reported.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // top bar
        WimTopBar(
            modifier = Modifier
                .zIndex(1f)
                .background(AppColorTokens.Background.grey)
                .onSizeChanged { onTopBarHeightChange(it.height.toFloat()) },
            title = stringResource(id = R.string.feature_draws_title),
            type = TopBarType.Large(LargeTopBarType.TEXT_AND_LOGOS)
        ) {
        }
        // hide top content when show stubbed ui
        if (!params.isStubbed) {
            // toolbar filter bar
            Column(
                modifier = Modifier
                    .zIndex(1f)
                    .background(AppColorTokens.Background.grey)
                    .onSizeChanged { onToolbarHeightChange(it.height.toFloat()) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With no event filter set, the label falls back to the all-events string.
                FilterToolbar(
                    chipTitle = params.eventFilter?.long
                        ?: stringResource(id = R.string.feature_draws_all_events),
                    selected = params.showFavoritesOnly,
                    text = params.searchFilter,
                    callbacks = callbacks,
                    Modifier,
                    false,
                    false
                )
                // This spacer is inside the measured toolbar column and counts toward the toolbar
                // height.
                Spacer(Modifier.height(SizeTokens.size16))
            }

            // round chips
            Column(
                modifier = Modifier
                    .zIndex(0f)
                    .graphicsLayer {
                        // The offset is applied in the graphics layer, so it moves only the
                        // drawing and never the layout, and reading it here redraws without
                        // recomposing. The chip row's zIndex of 0, below the toolbar's 1, lets it
                        // slide beneath the toolbar when shifted upward, and onSizeChanged still
                        // reports the unshifted layout height.
                        translationY = headerOffset.value
                    }
                    .background(AppColorTokens.Background.grey)
                    .onSizeChanged { onRoundChipsHeightChange(it.height.toFloat()) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With no rounds, both the chips and their spacer are skipped, so this column
                // measures and reports a height of 0.
                if (roundParams.items.isNotEmpty()) {
                    // The selection comes from the selectedIndex argument, not from
                    // roundParams.selectedIndex.
                    ScoreRoundChipGroup(
                        modifier = Modifier.padding(
                            horizontal = SpacingTokens.spacing05
                        ),
                        rounds = roundParams.items,
                        selectedIndex = selectedIndex,
                        splitIndex = roundParams.splitNumber,
                        onRoundSelected = onRoundSelected
                    )
                    // This spacer sits inside the measured column, so its 24 is part of the
                    // reported chip height.
                    Spacer(Modifier.height(SizeTokens.size24))
                }
            }

            // round pager, moved with the chip row and shown only for a valid round
            val pagerBarModifier = Modifier
                .zIndex(1f)
                .graphicsLayer {
                    // This uses the same offset as the chip row so that the pager and chips move
                    // as one block.
                    translationY = headerOffset.value
                }
                .alpha(if (hasValidRound) 1f else 0f)

            // Alpha 0 keeps the pager's layout space when there is no valid round, so reported
            // heights do not jump. With user scrolling off, the page changes only through
            // pagerState.
            HorizontalPager(
                state = pagerState,
                modifier = pagerBarModifier,
                contentPadding = PaddingValues(
                    start = SpacingTokens.spacing03,
                    end = endPadding
                ),
                pageSize = PageSize.Fixed(pageWidth),
                userScrollEnabled = false
            ) { page ->
                DrawsHeaderPage(roundTabs, page)
            }
        }
    }
}
