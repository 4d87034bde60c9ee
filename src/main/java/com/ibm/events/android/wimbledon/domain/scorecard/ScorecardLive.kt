/*
 * Renders one match as a clickable scorecard: a banner, an info section, player rows, a divider
 * and a footer, all read from a single nullable MatchFragment. The status code drives most
 * choices. "K" and "C" switch the card to the inverse background. "K" also falls back to the short
 * score for the banner status and shows the duration as the detail line. "X", "Y" and "K" suppress
 * the live serve speed and duration. The previews feed sample matches from MatchProvider with
 * altered status codes, round codes or flags so each state can be seen.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.components.DividerHorizontal
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import java.util.Locale

/**
 * Every match field is read null-safely, so a null match still draws the card with empty sections.
 * isLive both shows the banner's live marker and gates the serve speed and duration, and onClick
 * gets the match id, which may be null.
 */
@Composable
fun ScorecardLive(
    match: MatchFragment?,
    isFavorite: (String?) -> Boolean,
    params: ScorecardParams,
    onClick: (String?) -> Unit,
    modifier: Modifier = Modifier,
    isLive: Boolean = true,
    showDefaultHeader: Boolean = true
) {
    // isDoubles is called on a nullable receiver, so it must accept null; its result picks the
    // doubles or singles height from params.
    val cardHeight = if (match.isDoubles()) params.cardHeight.doubles else params.cardHeight.singles
    // Suspended ("K") and cancelled ("C") matches use the inverse background
    val backgroundColor = if (match?.statusCode?.uppercase(Locale.ROOT) in setOf("K", "C")) {
        AppColorTokens.Background.inverse02
    } else {
        AppColorTokens.Background.brand01
    }
    
    // The border uses the same colour as the container, so the outline blends into the card
    // instead of standing out.
    OutlinedCard(
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight),
        colors = CardDefaults.outlinedCardColors(containerColor = backgroundColor),
        border = BorderStroke(1.dp, backgroundColor),
        onClick = { onClick(match?.matchId) }
    ) {
        // The match status wins when present. Only a suspended match with no status falls back to
        // shortScore; otherwise the banner gets null. The smart cast on match is valid because the
        // "K" comparison already proved it non-null.
        val status = match?.status ?: if (match?.statusCode == "K") match.shortScore else null
        ScorecardBanner(
            statusCode = match?.statusCode,
            status = status,
            courtName = match?.courtName,
            useLocalTime = params.useLocalTime,
            modifier = Modifier.background(backgroundColor),
            upset = match?.flags?.matchFlagsFragment?.upset ?: false,
            showLive = isLive,
            epoch = match?.epoch
        )
        
        // The 1dp horizontal inset lets the coloured card edge show on both sides of the white,
        // rounded body.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 1.dp)
                .clip(RoundedCornerShape(RadiusTokens.medium))
                .background(BaseColorTokens.white),
            horizontalAlignment = Alignment.End,
            content = {
                // lastServeSpeed holds "kph,mph"
                val speeds = match?.lastServeSpeed?.split(",")
                val serveSpeed = if (params.useMPH) {
                    // For example, lastServeSpeed "190,118" with useMPH gives "Serve Speed: 118
                    // MPH". A missing or blank part yields an empty string, not null.
                    speeds?.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { "Serve Speed: ${it} MPH" } ?: ""
                } else {
                    speeds?.getOrNull(0)?.takeIf { it.isNotBlank() }?.let { "Serve Speed: ${it} KPH" } ?: ""
                }

                val infoStatus = match?.statusCode
                val infoLocation = match?.courtName
                val infoDetailRaw = when {
                    // A suspended match shows its formatted duration as detail. A live match
                    // outside X, Y and K shows the serve speed, which may be empty. All other
                    // cases get null, and a cancelled match is forced to null again at the call
                    // below.
                    infoStatus == "K" -> formatDuration(match?.duration)
                    // The same live condition is reused below to put the formatted duration into
                    // the court-name slot in place of the court name.
                    isLive && infoStatus !in setOf("X", "Y", "K") -> serveSpeed
                    else -> null
                }
                
                ScorecardInfoSection(
                    eventName = match?.eventName,
                    roundName = match?.roundName,
                    courtName = if (isLive && infoStatus !in setOf("X", "Y", "K")) formatDuration(match?.duration) else infoLocation,
                    detail = if (infoStatus == "C") null else infoDetailRaw
                )
                
                ScorecardPlayersSection(
                    match = match,
                    isFavorite = isFavorite,
                    params = params,
                    showIndicators = isLive,
                    showDefaultHeader = showDefaultHeader
                )
                
                DividerHorizontal(
                    Modifier,
                    thickness = 1.dp,
                    color = AppColorTokens.Border.strong
                )
                
                ScorecardFooter(
                    stringResource(R.string.domain_scorecard_live),
                    Modifier.height(SizeTokens.size40)
                )
            }
        )
    }
}

/**
 * Forcing statusCode "C" gives the inverse background and drops the detail line.
 */
@Preview("Cancelled")
@Composable
private fun ScorecardScorePreviewCancelled(
    @PreviewParameter(MatchProvider::class) pair: MatchParamsPair
) {
    WimbledonTheme {
        ScorecardLive(
            match = pair.match.copy(roundCode = "3", statusCode = "C"),
            isFavorite = { true },
            params = pair.params,
            onClick = { }
        )
    }
}

/**
 * With isLive false there is no live marker, serve speed or duration; the court name is shown and
 * the detail is null.
 */
@Preview("In Progress")
@Composable
private fun ScorecardScorePreviewInProgress(
    @PreviewParameter(MatchProvider::class) pair: MatchParamsPair
) {
    WimbledonTheme {
        ScorecardLive(
            match = pair.match,
            isFavorite = { true },
            params = pair.params,
            onClick = { },
            isLive = false
        )
    }
}

@Preview("Live")
@Composable
private fun ScorecardScorePreviewLive(
    @PreviewParameter(MatchProvider::class) pair: MatchParamsPair
) {
    WimbledonTheme {
        ScorecardLive(
            match = pair.match,
            isFavorite = { true },
            params = pair.params,
            onClick = { }
        )
    }
}

/**
 * Replaces the flags so the banner's upset value is read from the supplied MatchFlagsFragment.
 */
@Preview("Live")
@Composable
private fun ScorecardScorePreviewLivePotentialUpset(
    @PreviewParameter(MatchProvider::class) pair: MatchParamsPair
) {
    WimbledonTheme {
        ScorecardLive(
            match = pair.match.copy(
                flags = MatchFragment.Flags(
                    "",
                    MatchFlagsFragment("", true)
                )
            ),
            isFavorite = { true },
            params = pair.params,
            onClick = { }
        )
    }
}

/**
 * Forcing statusCode "K" gives the inverse background, the shortScore fallback when status is
 * null, and the duration as detail.
 */
@Preview("Suspended")
@Composable
private fun ScorecardScorePreviewSuspended(
    @PreviewParameter(MatchProvider::class) pair: MatchParamsPair
) {
    WimbledonTheme {
        ScorecardLive(
            match = pair.match.copy(roundCode = "2", statusCode = "K"),
            isFavorite = { true },
            params = pair.params,
            onClick = { }
        )
    }
}
