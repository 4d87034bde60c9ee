/*
 * Draws a dark, full-width banner that lists a player's championship wins, each shown as a tennis
 * icon followed by a line of text. ChampionBanner chooses the layout. An empty list draws nothing.
 * Exactly one win with exactly one year draws a single row. Anything else draws a column with one
 * row per win. Both layouts repeat the same background, padding, icon, spacer and text style, so a
 * visual change has to be made in both private composables.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

@Composable
fun ChampionBanner(
    championshipWins: List<ChampionshipWin>,
    modifier: Modifier = Modifier)
{
    // Returning before any layout is emitted means an empty list takes up no space, with no
    // background or padding left in the caller's layout.
    if (championshipWins.isEmpty()) return

    // Case 1: single win with a single year
    if (championshipWins.size == 1 && championshipWins[0].years.size == 1) {
        SingleChampionBanner(championshipWins[0].eventType,
            championshipWins[0].years[0],
            modifier)
    } else {
        // Every other case lands here, including one win with several years, which gives a single
        // row such as "Singles champion 2023, 2024". A single win whose years list is empty also
        // lands here and reads "Singles champion " with nothing after it.
        MultipleChampionsBanner(championshipWins,
            modifier)
    }

}

/**
 * The caller's modifier is chained onto the outer Column only, and each row starts from a plain
 * Modifier.
 */
@Composable
private fun MultipleChampionsBanner(championshipWins: List<ChampionshipWin>, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColorTokens.Layer.inverse02)
            .padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows keep the list's order, and wins that share an eventType are not merged, so each
        // entry gets its own row.
        championshipWins.forEach { win ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = IconsLibrary.tennis),
                    contentDescription = "Champion",
                    modifier = Modifier.size(IconSizeTokens.iconSize16),
                    tint = AppColorTokens.Icon.interactiveInverse
                )
                Spacer(Modifier.width(SpacingTokens.spacing03))
                // Years are joined with ", ", so a win of "Doubles" with [2022] reads "Doubles
                // champion 2022".
                Text(
                    text = "${win.eventType} champion ${win.years.joinToString(", ")}",
                    color = AppColorTokens.TextColor.inverse,
                    style = TypographyTokens.Heading.Medium.heading13.copy(
                        letterSpacing = negative2PercentLetterSpacing())
                )
            }
        }
    }
}

/**
 * Takes the already unpacked event type and year, so it relies on ChampionBanner having checked
 * there is exactly one of each.
 */
@Composable
private fun SingleChampionBanner(eventType: String, year: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColorTokens.Layer.inverse02)
            .padding(SpacingTokens.spacing05),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = IconsLibrary.tennis),
            contentDescription = "Champion",
            modifier = Modifier.size(IconSizeTokens.iconSize16),
            tint = AppColorTokens.Icon.interactiveInverse
        )
        Spacer(Modifier.width(SpacingTokens.spacing03))
        Text(
            text = "$eventType champion $year",
            color = AppColorTokens.TextColor.inverse,
            style = TypographyTokens.Heading.Medium.heading13.copy(letterSpacing = negative2PercentLetterSpacing())
        )
    }
}

@StandardPreviews
@Composable
fun ChampionBannerPreview() {
    // Stacks one banner for each layout case so that all of them show in a single preview.
    Column(
        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start
    ) {
        // Single year
        val singleYearWin = ChampionshipWin("Singles", listOf(2024))
        ChampionBanner(listOf(singleYearWin))

        // Single event, multiple years
        val multiYearWin = ChampionshipWin("Singles", listOf(2023, 2024))
        ChampionBanner(listOf(multiYearWin))

        // Multiple championships
        val multipleWins = listOf(
            ChampionshipWin("Singles", listOf(2023, 2024)),
            ChampionshipWin("Doubles", listOf(2022)),
        )
        // Two wins take the multiple-row path and give "Singles champion 2023, 2024" above
        // "Doubles champion 2022".
        ChampionBanner(multipleWins)
    }
}
