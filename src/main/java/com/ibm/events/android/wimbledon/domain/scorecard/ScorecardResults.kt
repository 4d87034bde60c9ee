/*
 * Draws a tappable outlined card that summarises one match. An optional upset tag sits above the
 * card. Inside the card, live cards first show a status banner, then every card shows an info
 * section, the players, a divider and a results footer. The card's height comes from
 * params.cardHeight, with a doubles or singles value picked from the match. Its container and
 * border colours depend on isLive and on the uppercased status code. The previews render the card
 * from MatchProvider data, either unchanged or with the status or upset flag overridden.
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
import androidx.compose.ui.graphics.Color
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
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * Every field of match is read through safe calls, so a null match passes nulls down to the child
 * sections. isDoubles is called directly on the nullable match, so it must be an extension that
 * accepts a null receiver.
 */
@Composable
fun ScorecardResults(
    match: MatchFragment?,
    isFavorite: (playerId: String?) -> Boolean,
    params: ScorecardParams,
    onClick: (playerId: String?) -> Unit,
    modifier: Modifier = Modifier,
    isLive: Boolean = false
) {

    // One preset supplies both heights, so the same CardHeight gives different dp values for
    // singles and doubles matches.
    val cardHeight =
        when {
            match.isDoubles() -> params.cardHeight.doubles
            else -> params.cardHeight.singles
        }

    // The result is used only by the banners, which get it as isLatestResultsCardType.
    val isLatestResultsCardType = params.cardHeight == ScorecardParams.CardHeight.LATEST_RESULTS

    // Non-live cards always use layer01. Live cards use the uppercased status code: "k" or "K"
    // gives inverse02, "C" gives grey15, and anything else gives grey10, including a null status
    // or a null match.
    val containerColor = when {
        isLive -> when (match?.statusCode?.uppercase()) {
            "K" -> AppColorTokens.Background.inverse02
            "C" -> BaseColorTokens.grey15
            else -> BaseColorTokens.grey10
        }

        else -> AppColorTokens.Layer.layer01
    }

    // End alignment pushes the upset tag to the right edge above the card; the card itself fills
    // the width.
    Column(
        horizontalAlignment = Alignment.End,
    ) {

        // The check `== true` treats missing flags or a missing fragment as no upset. Live cards
        // never show this tag, although the upset value is still passed to their banner.
        if (!isLive && match?.flags?.matchFlagsFragment?.upset == true) {

            PotentialUpsetTag(
                textColor = AppColorTokens.TagBrand.purpleColor,
                backgroundColor = AppColorTokens.TagBrand.purpleBackground,
                modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                border = true
            )
        }

        // A click passes match?.matchId to onClick, or null when match is null. On live cards the
        // border uses the container colour, so no separate outline shows.
        OutlinedCard(
            onClick = { onClick(match?.matchId) },
            modifier = modifier
                .fillMaxWidth()
                .height(cardHeight),
            shape = RoundedCornerShape(RadiusTokens.medium),
            colors = CardDefaults.outlinedCardColors(
                containerColor = containerColor
            ),
            border = BorderStroke(
                SizeTokens.size1,
                if (isLive) containerColor else AppColorTokens.Border.strong,
            )
        ) {

            // The banner is drawn only for live cards, on the same container colour as the card.
            if (isLive) {
                val statusCode = match?.statusCode?.uppercase()
                if (statusCode != "K" && statusCode != "C") {
                    ScorecardBanner(
                        statusCode = match?.statusCode,
                        status = match?.status,
                        courtName = match?.courtName,
                        useLocalTime = params.useLocalTime,
                        modifier = Modifier.background(containerColor),
                        upset = match?.flags?.matchFlagsFragment?.upset == true,
                        false,
                        epoch = match?.epoch,
                        true,
                        isLatestResultsCardType = isLatestResultsCardType,
                    )
                } else {
                    ScorecardBanner(
                        statusCode = match?.statusCode,
                        status = match?.status,
                        courtName = match?.courtName,
                        useLocalTime = params.useLocalTime,
                        modifier = Modifier.background(containerColor),
                        upset = match?.flags?.matchFlagsFragment?.upset == true,
                        false,
                        epoch = match?.epoch,
                        true,
                        isLatestResultsCardType = isLatestResultsCardType,
                    )
                }
            }

            // On live cards the 1dp side padding lets the container colour show as a thin edge
            // around the white body. Only the bottom corners are rounded, to match the card, while
            // the top stays square where it meets the banner. Non-live bodies are transparent and
            // unclipped, so the card's own colour shows through.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isLive) 1.dp else 0.dp)
                    .clip(
                        when {
                            isLive -> RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = RadiusTokens.medium,
                                bottomStart = RadiusTokens.medium,
                            )

                            else -> RoundedCornerShape(0.dp)
                        }
                    )
                    .background(
                        if (isLive) BaseColorTokens.white else Color.Transparent
                    ),
                horizontalAlignment = Alignment.Start
            ) {

                // formatDuration is called on a possibly null duration, so it must accept null.
                ScorecardInfoSection(
                    eventName = match?.eventName,
                    roundName = match?.roundName,
                    courtName = match?.courtName,
                    duration = match?.duration.formatDuration()
                )

                // Players
                ScorecardPlayersSection(
                    match = match,
                    isFavorite = isFavorite,
                    params = params,
                    isResults = true
                )

                // The 1dp strong-border divider separates the players from the footer.
                DividerHorizontal(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = AppColorTokens.Border.strong
                )

                // The footer text is the fixed results string, whatever the match status.
                ScorecardFooter(
                    text = stringResource(R.string.domain_scorecard_results)
                )
            }
        }
    }
}

/**
 * PREVIEW PARAMS
 */

@Preview(showBackground = true, widthDp = 343)
@Composable
private fun ScorecardResultsPreview(
    @PreviewParameter(MatchProvider::class) matchParamsPair: MatchParamsPair
) {
    // The base preview forces the RESULTS height and leaves isLive at its default of false, so no
    // banner or status colour appears.
    WimbledonTheme {
        ScorecardResults(
            match = matchParamsPair.match,
            isFavorite = { false },
            params = matchParamsPair.params.copy(
                cardHeight = ScorecardParams.CardHeight.RESULTS
            ),
            onClick = { },
        )
    }
}

@Preview(showBackground = true, widthDp = 343)
@Composable
private fun ScorecardResultsPreviewWalkover(
    @PreviewParameter(MatchProvider::class) matchParamsPair: MatchParamsPair
) {
    WimbledonTheme {
        // The status is overridden with "Walkover" and code "F". Because the card is not live,
        // this changes only what the child sections receive, not the colours.
        ScorecardResults(
            match = matchParamsPair.match.copy(
                status = "Walkover",
                statusCode = "F"
            ),
            isFavorite = { false },
            params = matchParamsPair.params.copy(
                cardHeight = ScorecardParams.CardHeight.RESULTS
            ),
            onClick = { },
        )
    }
}

@Preview(showBackground = true, widthDp = 343)
@Composable
private fun ScorecardResultsPreviewRetired(
    @PreviewParameter(MatchProvider::class) matchParamsPair: MatchParamsPair
) {
    WimbledonTheme {
        // The status is overridden with "Retired" and code "E". As with the walkover preview, only
        // the child sections see the change because the card is not live.
        ScorecardResults(
            match = matchParamsPair.match.copy(
                status = "Retired",
                statusCode = "E"
            ),
            isFavorite = { false },
            params = matchParamsPair.params.copy(
                cardHeight = ScorecardParams.CardHeight.RESULTS
            ),
            onClick = { },
        )
    }
}

@Preview(showBackground = true, widthDp = 343)
@Composable
private fun ScorecardResultsPreviewUpset(
    @PreviewParameter(MatchProvider::class) matchParamsPair: MatchParamsPair
) {
    WimbledonTheme {
        // The flags are replaced with a fragment whose upset is true. Since isLive stays false,
        // the PotentialUpsetTag appears above the card.
        ScorecardResults(
            match = matchParamsPair.match.copy(
                flags = MatchFragment.Flags(
                    __typename = "",
                    matchFlagsFragment = MatchFlagsFragment(
                        __typename = "",
                        upset = true
                    )
                )
            ),
            isFavorite = { false },
            params = matchParamsPair.params.copy(
                cardHeight = ScorecardParams.CardHeight.RESULTS
            ),
            onClick = { }
        )
    }
}
