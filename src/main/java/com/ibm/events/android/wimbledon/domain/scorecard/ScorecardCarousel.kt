package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicator
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Scorecard Carousel — Horizontal Pager
 *
 * This composable renders a horizontal `HorizontalPager` and a small page indicator.
 * When the list is empty, an empty-state message is shown instead.
 *
 * **Design system notes**
 * - Uses `WimbledonTheme` tokens for colors, typography and spacing.
 * - No component-level forced backgrounds: the composable preserves theming and transparency so slot and preview
 *   visuals inherit the active theme.
 *
 * @param scorecards List of data items to display in the carousel.
 * @param modifier Modifier applied to the root composable of the carousel.
 * @param title Text to display when no items are available.
 * @param pageSize PageSize controlling the width of each page.
 * @param itemSpacing Horizontal spacing between pages.
 * @param contentPadding Padding around the paging content area — use this to control leading/center alignment.
 * @param verticalSpacing Vertical spacing between pager and the indicator.
 * @param onItemSelected Item selection callback; not invoked by this composable.
 */
@Suppress("detekt:LongParameterList", "detekt:LongMethod")
@Composable
public fun ScorecardCarousel(
    scorecards: List<ScorecardItem>,
    modifier: Modifier = Modifier,
    title: String = "No matches available",
    pageSize: PageSize = PageSize.Fixed(343.dp),
    itemSpacing: Dp = SpacingTokens.spacing05,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = SpacingTokens.spacing05,
        vertical = 0.dp,
    ),
    verticalSpacing: Dp = SpacingTokens.spacing05,
    onItemSelected: (String) -> Unit = { _ -> },
) {
    if (scorecards.isEmpty()) {
        // No data: show an empty-state message.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(SpacingTokens.spacing07),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                // Accessibility: Screen reader announces this as no content
                modifier = Modifier.semantics {
                    // This text is fixed and does not follow title, so passing a custom title
                    // leaves the spoken description unchanged.
                    contentDescription = "No matches available to display"
                },
                color = AppColorTokens.TextColor.secondary,
                textAlign = TextAlign.Center,
                style = TypographyTokens.Body.Regular.body02,
            )
        }

        // Returning here means rememberPagerState is only reached with a non-empty list. If the
        // list goes empty and then refills, the pager state is created anew and starts again at
        // the first page.
        return
    }

    // Create a pager state for the given pageCount. `pagerState.currentPage` updates as the user scrolls.
    val pagerState = androidx.compose.foundation.pager.rememberPagerState(
        pageCount = {
            scorecards.size
        },
    )

    // The caller's modifier goes on whichever root is shown: this Column, or the Box in the empty
    // state.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Horizontal pager: snap-scrolls to pages
        HorizontalPager(
            state = pagerState,
            modifier =
            Modifier
                .fillMaxWidth()

                // Accessibility: Provide carousel navigation context for screen readers
                .semantics {
                    // currentPage is zero-based, hence the + 1. On the third of three items,
                    // currentPage is 2 and the text reads "match 3 of 3".
                    contentDescription =
                        "Scorecard carousel showing ${scorecards.size} matches. " +
                            "Currently viewing match ${pagerState.currentPage + 1} " +
                            "of ${scorecards.size}"
                },
            contentPadding = contentPadding,
            pageSize = pageSize,
            pageSpacing = itemSpacing,
        ) { page ->
            val item = scorecards[page]
            // fillMaxWidth here fills the page width set by pageSize (343dp by default), not the
            // whole pager.
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()

                    // Accessibility: Provide position context for screen readers
                    .semantics {
                        // The spoken status is item.type.name in lower case, so renaming that
                        // value changes what screen readers announce.
                        contentDescription =
                            "Match ${page + 1} of ${scorecards.size}. " +
                                "Status: ${item.type.name.lowercase()}"
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // Render the composable slot for the page.
                item.content()
            }
        }

        // small indicator showing current page. Only show when > 1 page
        if (scorecards.size > 1) {
            // The verticalSpacing gap from spacedBy only falls between children. With a single
            // page there is no indicator, so no gap is added below the pager.
            PagerIndicator(
                modifier =
                Modifier
                    .padding(bottom = SpacingTokens.spacing03)

                    // Accessibility: Provide pagination context for screen readers
                    .semantics {
                        contentDescription =
                            "Page ${pagerState.currentPage + 1} of ${scorecards.size}"
                    },
                pageCount = scorecards.size,
                pagerState = pagerState,
            )
        }
    }
}

/** Preview for the scorecard carousel composable */
@StandardPreviews
@Composable
private fun ScorecardCarouselPreview() {
    WimbledonTheme {
        // Three items are passed so the preview shows both paging and the indicator, which needs
        // more than one page.
        ScorecardCarousel(
            onItemSelected = {
            },
            scorecards = listOf(
                ScorecardItem("1", ScorecardType.LIVE, previewMatchSingles) {
                    ScorecardLive(previewMatchSingles, { false }, paramsSingles, { })
                },
                ScorecardItem("2", ScorecardType.LIVE, previewMatchDoubles) {
                    ScorecardLive(previewMatchDoubles, { false }, paramsDoubles, { })
                },
                ScorecardItem("3", ScorecardType.UPCOMING, previewMatchEmpty) {
                    ScorecardSchedule(previewMatchEmpty, ScorecardParams(), isFavorite = { false }, onClick = { })
                },
            ),
        )
    }
}
