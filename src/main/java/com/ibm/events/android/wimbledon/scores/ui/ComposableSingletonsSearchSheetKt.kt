/*
 * Supplies preview content for the score search sheet and its banner, plus a header row for a
 * recommended list inside a lazy list. The sheet preview builds a fixed list of players and passes
 * it to SearchSheetContent along with function references to local callbacks. This lets the sheet
 * render without a view model or real input handling. The banner preview does the same with one
 * player name and a local click handler.
 */
package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.scores.ScoreSearchItem
import com.ibm.events.android.wimbledon.scores.ScoreSearchItemPlayer

private fun onQueryChange(query: String) {}

/**
 * Returns true for every query, including null.
 */
private fun acceptQuery(query: String?) = true

private fun onDismissSearch() {}

private fun onClearAllNoOp() {}

private fun onBannerClickNoOp() {}

private fun onSearchItemClick(item: ScoreSearchItem) {}

@Composable
fun searchSheetPreviewContent() {
    // Four sample players, each with an empty first field and numbers 1 to 4 in list order.
    val players = listOf(
        ScoreSearchItemPlayer("", "J. Sinner", 1, "USA"),
        ScoreSearchItemPlayer("", "A. Sabalenka", 2, "USA"),
        ScoreSearchItemPlayer("", "C. Alcaraz", 3, "USA"),
        ScoreSearchItemPlayer("", "C. Gauff", 4, "USA")
    )

    // The arguments are positional, so their order must match SearchSheetContent's parameters:
    // empty query text, the players, null, then the four callbacks.
    SearchSheetContent(
        "",
        players,
        null,
        ::acceptQuery,
        ::onDismissSearch,
        ::onSearchItemClick,
        ::onQueryChange
    )
}

@Composable
fun searchBannerPreviewContent() {
    ScoresSearchBanner(
        "C. Alcaraz",
        ::onBannerClickNoOp
    )
}

@Composable
fun LazyItemScope.recommendedHeaderItem() {
    // SpaceBetween places the heading at the start and the clear action at the end, across the
    // full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts use the same top and bottom padding, so the heading and the action keep the
        // same vertical spacing within the row.
        Text(
            text = "Recommended",
            modifier = Modifier.padding(top = SpacingTokens.spacing06, bottom = SpacingTokens.spacing04),
            style = TypographyTokens.Heading.Medium.heading12,
            color = AppColorTokens.TextColor.secondary
        )
        Text(
            text = "Clear all",
            modifier = Modifier
                .padding(top = SpacingTokens.spacing06, bottom = SpacingTokens.spacing04)
                .clickable(onClick = ::onClearAllNoOp),
            style = TypographyTokens.Heading.Medium.heading13,
            color = AppColorTokens.Link.primary
        )
    }
}
