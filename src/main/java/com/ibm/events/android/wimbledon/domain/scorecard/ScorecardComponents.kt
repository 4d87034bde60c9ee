/*
 * Draws the parts of a match scorecard in Compose: a court heading, the status banner, the event
 * line, the two sides with their scores, the footer, the upset tag and a TBD placeholder. Each
 * composable renders only its parameters and keeps no state, so a card is built by stacking them
 * in any order the caller chooses. The players section reads a MatchFragment from the GraphQL
 * layer and takes its score column widths from ScorecardParams, so set and point columns line up
 * across cards. The banner uses formatEpochTime for its time and the players section uses
 * teamNames for its names.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A court's heading above its matches: the court name and the start time. */
@Composable
fun ScorecardHeader(title: String, time: String?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = TypographyTokens.Heading.Medium.heading12, color = AppColorTokens.TextColor.primary)
        // The time is shown only when it is not blank; SpaceBetween keeps it at the right edge,
        // and without it the title stands alone at the start.
        if (!time.isNullOrBlank()) {
            Text(text = time, style = TypographyTokens.Label.Regular.label03, color = AppColorTokens.TextColor.secondary)
        }
    }
}

/**
 * The banner on top of a card: the match status (or the start time from epoch, in local time or
 * the venue's), the court, a live mark and an upset mark.
 */
@Composable
fun ScorecardBanner(
    statusCode: String?,
    status: String?,
    courtName: String?,
    useLocalTime: Boolean,
    modifier: Modifier = Modifier,
    upset: Boolean = false,
    highlighted: Boolean = false,
    epoch: Long? = null,
    showLive: Boolean = false,
    isLatestResultsCardType: Boolean = false,
) {
    // A non-blank status always wins over the epoch, so "Completed" is shown even when an epoch is
    // given. A status of " " falls through to formatEpochTime, and with no epoch either the text
    // is null and shows as an empty string below.
    val text = status?.takeIf { it.isNotBlank() } ?: epoch?.let { formatEpochTime(it, useLocalTime) }
    // Highlighted cards and latest-results cards use the primary text colour; every other banner
    // uses the inverse colour for all of its texts.
    val textColor = if (highlighted || isLatestResultsCardType) AppColorTokens.TextColor.primary else AppColorTokens.TextColor.inverse
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing02),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The live label needs both the caller's flag and a status code of "A". The code is
        // uppercased first, so "a" also matches, and a null code never matches.
        if (showLive && statusCode?.uppercase() == "A") {
            Text(text = stringResource(R.string.domain_scorecard_status_live), style = TypographyTokens.Label.Regular.label03, color = textColor, fontWeight = FontWeight.Bold)
        }
        // weight(1f) gives the status all the width left over, so the live, upset and court texts
        // keep their own size and a long status is cut to one line with an ellipsis.
        Text(
            text = text.orEmpty(),
            style = TypographyTokens.Label.Regular.label03,
            color = textColor,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (upset) {
            Text(text = stringResource(R.string.domain_scorecard_upset), style = TypographyTokens.Label.Regular.label03, color = textColor)
        }
        if (!courtName.isNullOrBlank()) {
            Text(text = courtName, style = TypographyTokens.Label.Regular.label03, color = textColor, maxLines = 1)
        }
    }
}

/** "HH:mm" of an epoch in milliseconds, in the device's zone or in the venue's (London). */
internal fun formatEpochTime(epoch: Long, useLocalTime: Boolean): String {
    // A new formatter is built on each call, so no formatter state is shared between calls;
    // Locale.UK fixes the digits and the 24-hour pattern.
    val format = SimpleDateFormat("HH:mm", Locale.UK)
    // The same instant gives different text per zone: a match at 14:00 in London in summer shows
    // "15:00" on a device set to Paris when useLocalTime is true.
    format.timeZone = if (useLocalTime) TimeZone.getDefault() else TimeZone.getTimeZone("Europe/London")
    return format.format(Date(epoch))
}

/**
 * The line under the banner: event and round, then the court or place, and a detail (duration,
 * serve speed or "Not before" time) at the end.
 */
@Composable
fun ScorecardInfoSection(
    eventName: String?,
    roundName: String?,
    courtName: String? = null,
    notBefore: String? = null,
    duration: String? = null,
    detail: String? = null,
    modifier: Modifier = Modifier,
) {
    // Null and blank parts are dropped before the join, so an empty round gives just the event
    // name with no trailing " - ", and with neither the title is empty.
    val title = listOfNotNull(eventName, roundName).filter { it.isNotBlank() }.joinToString(" - ")
    // Only one detail is shown, in the order notBefore, duration, detail: with notBefore " " and
    // duration "1:37" the end text is "1:37", and with all three blank or null nothing is drawn.
    val end = listOfNotNull(notBefore, duration, detail).firstOrNull { it.isNotBlank() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing03),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
    ) {
        // The weighted column takes the remaining width so the end text keeps its natural size at
        // the right.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = TypographyTokens.Label.Regular.label03, color = AppColorTokens.TextColor.primary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!courtName.isNullOrBlank()) {
                Text(text = courtName, style = TypographyTokens.Label.Regular.label03, color = AppColorTokens.TextColor.secondary, maxLines = 1)
            }
        }
        if (end != null) {
            Text(text = end, style = TypographyTokens.Label.Regular.label03, color = AppColorTokens.TextColor.secondary)
        }
    }
}

/**
 * Both sides of a match, one row a team: names with seed, the favourite mark, the set scores and,
 * while the match is live, the points of the current game. The winning side of a result is bold.
 */
@Composable
fun ScorecardPlayersSection(
    match: MatchFragment?,
    isFavorite: (String?) -> Boolean,
    params: ScorecardParams,
    modifier: Modifier = Modifier,
    showIndicators: Boolean = false,
    showDefaultHeader: Boolean = true,
    isResults: Boolean = false,
) {
    // Null set entries are skipped, and a null match or score gives an empty list, so no set
    // columns are drawn.
    val sets = match?.score?.matchScoresFragment?.tennisSets.orEmpty().mapNotNull { it?.matchScoreTennisSetFragment }
    // The game score is a list indexed by side: element 0 for team1, element 1 for team2.
    val gameScore = match?.score?.matchScoresFragment?.gameScore
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing03),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
    ) {
        // Side 0 is team1 and side 1 is team2; only the first entry of each team list is used, and
        // a missing team renders as TBD.
        listOf(
            match?.team1?.firstOrNull()?.matchTeamFragment,
            match?.team2?.firstOrNull()?.matchTeamFragment,
        ).forEachIndexed { side, team ->
            val won = team?.won == true || (match?.winner != null && match.winner == (side + 1).toString())
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    // A side with no non-blank names shows the single TBD string in place of
                    // names.
                    teamNames(team).ifEmpty { listOf(stringResource(R.string.domain_scorecard_tbd)) }.forEachIndexed { i, name ->
                        val id = if (i == 0) team?.idA else team?.idB
                        Text(
                            text = name + (if (i == 0 && team?.seed != null) " [${team.seed}]" else "") + (if (isFavorite(id)) " \u2605" else ""),
                            style = TypographyTokens.Label.Regular.label03,
                            color = AppColorTokens.TextColor.primary,
                            fontWeight = if (isResults && won) FontWeight.Bold else FontWeight.Normal,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // The serve dot appears on the side whose one-based number equals match.server,
                // and only when indicators are asked for.
                if (showIndicators && match?.server == (side + 1).toString()) {
                    Text(text = "\u2022", style = TypographyTokens.Label.Regular.label03, color = AppColorTokens.TextColor.primary)
                }
                sets.forEach { set ->
                    val score = if (side == 0) set.team1?.matchScoreTennisSetTeamScoreFragment else set.team2?.matchScoreTennisSetTeamScoreFragment
                    Text(
                        text = (score?.scoreDisplay ?: score?.score).orEmpty() + score?.tiebreakDisplay.orEmpty(),
                        style = TypographyTokens.Heading.Medium.heading12,
                        color = AppColorTokens.TextColor.primary,
                        textAlign = TextAlign.Center,
                        modifier = if (params.setScoreWidth != Dp.Unspecified) Modifier.width(params.setScoreWidth) else Modifier.padding(start = SpacingTokens.spacing03),
                    )
                }
                // The points column is drawn only for matches that are not results and have a game
                // score.
                if (!isResults && gameScore != null) {
                    Text(
                        text = gameScore.getOrNull(side).orEmpty(),
                        style = TypographyTokens.Heading.Medium.heading12,
                        color = AppColorTokens.TextColor.primary,
                        textAlign = TextAlign.Center,
                        modifier = if (params.setPointsWidth != Dp.Unspecified) Modifier.width(params.setPointsWidth) else Modifier.padding(start = SpacingTokens.spacing03),
                    )
                }
            }
        }
    }
}

/** The names of a side: one player, or both players of a doubles team. */
internal fun teamNames(team: MatchTeamFragment?): List<String> =
    listOfNotNull(team?.displayNameA, team?.displayNameB).filter { it.isNotBlank() }

/** The text at the foot of a card ("Live", "Results", "Schedule"). */
@Composable
fun ScorecardFooter(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing03),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The footer text sits at the end of a full-width box and uses the link colour.
        Text(text = text, style = TypographyTokens.Label.Regular.label03, color = AppColorTokens.Link.primary)
    }
}

/** The "Potential upset" tag above a card. */
@Composable
fun PotentialUpsetTag(
    modifier: Modifier = Modifier,
    textColor: Color,
    backgroundColor: Color,
    border: Boolean = false,
) {
    // The same shape is given to the background and to the border so their corners match.
    val shape = RoundedCornerShape(4.dp)
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .then(if (border) Modifier.border(BorderStroke(1.dp, textColor), shape) else Modifier)
            .padding(horizontal = SpacingTokens.spacing03, vertical = SpacingTokens.spacing01),
    ) {
        Text(text = stringResource(R.string.domain_scorecard_potential_upset), style = TypographyTokens.Label.Regular.label03, color = textColor)
    }
}

/** A side whose players are not known yet: "TBD" at the height of a player row. */
@Composable
fun PlayerDetailsTBD(flagHeight: Dp, modifier: Modifier = Modifier) {
    // The box is given the flag height so that a TBD side takes the same height as a side whose
    // row starts with a flag.
    Box(modifier = modifier.height(flagHeight), contentAlignment = Alignment.CenterStart) {
        Text(text = stringResource(R.string.domain_scorecard_tbd), style = TypographyTokens.Label.Regular.label03, color = AppColorTokens.TextColor.secondary)
    }
}
