/*
 * Draws a row of pill-shaped page dots for a Compose pager. The current page's dot is stretched,
 * and it hands that width to the neighbouring page's dot as the user swipes. PagerIndicator reads
 * currentPage and currentPageOffsetFraction from a PagerState it shares with the pager on every
 * recomposition. It picks a sliding window of at most maxVisible pages and animates each dot's
 * width and colour toward targets derived from that state. The preview connects a ten-page
 * HorizontalPager to the indicator through one remembered PagerState, so both follow the same
 * scroll.
 */
package com.ibm.events.android.wimbledon.designsystem.components.pagination

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.times

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import kotlin.math.abs

/**
 * The caller must pass the same PagerState that drives the pager, and a pageCount matching that
 * pager's page count.
 */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    unselectedColor: Color = AppColorTokens.Border.strong,
    dotWidth: Dp = SizeTokens.size4,
    itemHeight: Dp = SizeTokens.size4,
    selectedColor: Color = AppColorTokens.Icon.interactive1,
    selectedWidth: Dp = SizeTokens.size24,
    itemSpacing: Dp = SpacingTokens.spacing03,
    maxVisible: Int = 10,
) {
    // A negative count throws IllegalArgumentException. Zero is accepted and still lays out one
    // dot because of the floor on the next line.
    require(pageCount >= 0)

    // For example, 25 pages with maxVisible 10 give 10 dots, 4 pages give 4, and 0 pages give 1.
    val visibleCount = minOf(pageCount, maxVisible).coerceAtLeast(1)
    // Clamping keeps later comparisons within real pages. With pageCount 0 the range collapses to
    // 0..0.
    val currentPage = pagerState.currentPage.coerceIn(0, (pageCount - 1).coerceAtLeast(0))

    // Room for all dots plus the extra width of an expanded indicator on each side
    val containerWidth = remember(visibleCount, dotWidth, selectedWidth, itemSpacing) {
        (visibleCount * dotWidth) +
            ((visibleCount - 1) * itemSpacing) +
            ((selectedWidth - dotWidth) * 2)
    }

    // First page shown in the window of visible indicators
    val visibleStart = remember(currentPage, pageCount, visibleCount) {
        // The window keeps the current page second from the left until it reaches the end. For
        // example, with 25 pages and 10 dots: page 0 or 1 starts at 0, page 7 starts at 6, and
        // pages 16 and above all start at 15, showing pages 15..24.
        when {
            // All pages fit, so the window never moves.
            pageCount <= visibleCount -> 0
            currentPage <= 1 -> 0
            // Pins the window to the last full set of pages so it never runs past the final page.
            currentPage > pageCount - visibleCount + 1 -> pageCount - visibleCount
            else -> currentPage - 1
        }
    }

    // The outer box centres the fixed-width dot strip across the full available width.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // A fixed width stops the strip from resizing as dots stretch. Clipping confines drawing
        // to that width.
        Box(
            modifier = Modifier
                .width(containerWidth)
                .clipToBounds(),
            contentAlignment = Alignment.Center,
        ) {
            // Scrolling is disabled because the window position comes only from visibleStart. The
            // centred spacedBy arrangement keeps the dots centred when they are narrower than the
            // container.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                userScrollEnabled = false,
            ) {
                // Keys are page numbers, so when the window shifts, each page's dot keeps its own
                // remembered animation state.
                items(
                    count = visibleCount,
                    key = { index -> visibleStart + index },
                ) { index ->
                    val page = visibleStart + index
                    // This is a signed fraction of how far the pager has moved away from
                    // currentPage. A positive value means it is moving toward the next page.
                    val fraction = pagerState.currentPageOffsetFraction
                    val absFraction = abs(fraction)
                    // This is the page the swipe heads toward. At the first or last page, clamping
                    // can make it equal currentPage, and then the currentPage branch below wins.
                    val neighbor = (currentPage + if (fraction >= 0f) 1 else -1)
                        .coerceIn(0, (pageCount - 1).coerceAtLeast(0))

                    // The 600 ms tween smooths jumps in the target, such as when currentPage flips
                    // mid-swipe.
                    val indicatorWidth: Dp by animateDpAsState(
                        targetValue = when (page) {
                            // The current and neighbouring widths always sum to selectedWidth plus
                            // dotWidth. At fraction 0.25, the current dot has shrunk a quarter of
                            // the way and the neighbour has grown by the same amount.
                            currentPage -> lerp(selectedWidth, dotWidth, absFraction)
                            neighbor -> lerp(dotWidth, selectedWidth, absFraction)
                            else -> dotWidth
                        },
                        animationSpec = tween(
                            durationMillis = 600,
                            easing = LinearOutSlowInEasing,
                        ),
                        label = "indicatorWidth",
                    )

                    // Unlike width, colour does not follow the swipe fraction. It switches target
                    // only when currentPage changes, and then animates.
                    val indicatorColor: Color by animateColorAsState(
                        targetValue = when (page) {
                            currentPage -> selectedColor
                            else -> unselectedColor
                        },
                        animationSpec = tween(
                            durationMillis = 600,
                            easing = LinearOutSlowInEasing,
                        ),
                        label = "indicatorColor",
                    )

                    // The fully rounded clip turns each box into a dot or pill, depending on its
                    // animated width.
                    Box(
                        modifier = Modifier
                            .height(itemHeight)
                            .width(indicatorWidth)
                            .clip(ShapeTokens.roundedFull)
                            .background(indicatorColor),
                    )
                }
            }
        }
    }
}

/**
 * This preview renders ten coloured pages with the indicator underneath.
 */
@StandardPreviews
@Composable
private fun PagerIndicatorPreview() {

    // The size of this list sets the page count for both the pager and the indicator.
    val pageColors = listOf(
        0xFFF5F5F5.toInt(),
        0xFFECEFF1.toInt(),
        0xFFE8F5E9.toInt(),
        0xFFFFF3E0.toInt(),
        0xFFF3E5F5.toInt(),
        0xFFE1F5FE.toInt(),
        0xFFFFEBEE.toInt(),
        0xFFFFFDE7.toInt(),
        0xFFEDE7F6.toInt(),
        0xFFE0F7FA.toInt()
    ).map { Color(it) }

    // One state object feeds both the pager and PagerIndicator, so the dots track the swipe.
    val pagerState = rememberPagerState(
        pageCount = { pageColors.size }
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Pages have a fixed width, with padding and spacing between them, so neighbouring pages
        // peek in at the edges.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
            pageSize = PageSize.Fixed(343.dp),
            pageSpacing = SpacingTokens.spacing05,
            reverseLayout = false,
        ) { page ->
            Box(
                modifier = Modifier
                    .width(343.dp)
                    .height(214.dp)
                    .background(pageColors[page], ShapeTokens.roundedMedium)
                    .border(SizeTokens.size1, AppColorTokens.Border.lightInverse, ShapeTokens.roundedMedium),
                contentAlignment = Alignment.Center,
            ) {
                // Labels each card with its zero-based page index.
                Text(
                    text = "Page $page",
                    color = Color.Black,
                    style = TypographyTokens.Body.Expressive.body02.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }
        // It receives the same state and page count as the pager above.
        PagerIndicator(
            modifier = Modifier.padding(top = SpacingTokens.spacing05),
            pageCount = pageColors.size,
            pagerState = pagerState,
        )
    }
}
