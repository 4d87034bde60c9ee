/*
 * Draws one scheduled match as a fixed-height outlined card: the height comes from whether the
 * match is doubles, and the colours come from whether it is on court and from its status code.
 * When on court, a ScorecardBanner sits on top. A white, bottom-rounded column then stacks the
 * info section, two team rows, a divider and a footer. Each team row comes from
 * ScorecardScheduleTeamSection, which shows player details or a TBD placeholder; when the team
 * list holds a second entry, it instead shows a "Winner of X vs Y" line built by
 * ScorecardWinnerOf. A matchId of "0" marks an empty slot, where both team rows become blank
 * spacers and the footer is dropped.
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.components.DividerHorizontal
import com.ibm.events.android.wimbledon.designsystem.components.FlagSize
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.NameAlignment
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerSize
import com.ibm.events.android.wimbledon.designsystem.shape.SlickRoundedCornerShape
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment

@Composable
fun ScorecardSchedule(
    scorecard: MatchFragment?,
    params: ScorecardParams,
    modifier: Modifier = Modifier,
    isFavorite: (String?) -> Boolean,
    onClick: (String?) -> Unit,
    isOnCourt: Boolean = false,
) {
    // The card never grows with its content, so every mode below has to fit inside this one height
    // from params.
    val cardHeight = if (scorecard.isDoubles()) {
        params.cardHeight.doubles
    } else {
        params.cardHeight.singles
    }
    val cardContainerColor =
        if (isOnCourt) {
            // Status codes are upper-cased before matching, so "k" and "K" both give inverse02 and
            // "c" gives grey15. A null scorecard or null status falls through to grey10.
            when (scorecard?.statusCode?.uppercase()) {
                "K" ->
                    AppColorTokens.Background.inverse02
                "C" ->
                    BaseColorTokens.grey15
                else ->
                    BaseColorTokens.grey10
            }
        } else {
            AppColorTokens.Layer.layer01
        }
    val outlinedCardColors = CardDefaults.outlinedCardColors(
        containerColor = cardContainerColor
    )
    // On court, the border takes the same colour as the container so it blends in; off court a
    // strong border outlines the card on the layer01 background.
    val outlinedCardBorder = BorderStroke(
        width = SizeTokens.size1,
        color = if (isOnCourt) {
            cardContainerColor
        } else {
            AppColorTokens.Border.strong
        }
    )
    val cardModifier = modifier
        .fillMaxWidth()
        .height(cardHeight)
    // The callback gets matchId as it stands, so it receives null when scorecard is null and "0"
    // for an empty slot.
    OutlinedCard(
        onClick = {
            onClick(scorecard?.matchId)
        },
        modifier = cardModifier,
        shape = RoundedCornerShape(RadiusTokens.medium),
        colors = outlinedCardColors,
        border = outlinedCardBorder,
    ) {
        // The banner is drawn only on court, above the column, on the same container colour so it
        // reads as part of the card's coloured frame.
        if (isOnCourt) {
            if (scorecard?.statusCode?.uppercase() == "C" ||
                scorecard?.statusCode?.uppercase() == "K") {
                ScorecardBanner(
                    statusCode = scorecard?.statusCode,
                    status = scorecard?.status,
                    courtName = scorecard?.courtName,
                    useLocalTime = params.useLocalTime,
                    modifier = Modifier
                        .background(
                            color = cardContainerColor
                        ),
                    highlighted = false,
                    epoch = scorecard?.epoch,
                )
            } else {
                ScorecardBanner(
                    statusCode = scorecard?.statusCode,
                    status = scorecard?.status,
                    courtName = scorecard?.courtName,
                    useLocalTime = params.useLocalTime,
                    modifier = Modifier
                        .background(
                            color = cardContainerColor
                        ),
                    highlighted = false,
                    epoch = scorecard?.epoch,
                )
            }
        }
        // On court, the 1dp side padding, the bottom-only rounding and the white background inset
        // the content so a 1dp coloured edge shows down the sides under the banner. Clip comes
        // before background so the white follows the rounded shape. Off court the shape is square
        // and the background transparent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (isOnCourt) 1.dp else 0.dp)
                .clip(
                    shape = if (isOnCourt) {
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = RadiusTokens.medium,
                            bottomEnd = RadiusTokens.medium,
                        )
                    } else {
                        RoundedCornerShape(0.dp)
                    }
                )
                .background(color = if (isOnCourt) {
                    BaseColorTokens.white
                } else {
                    Color.Transparent
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Blank and null notBefore both become null. For example, "2:00pm" becomes "Not before
            // 2:00pm", while "  " passes null.
            ScorecardInfoSection(
                eventName = scorecard?.eventName,
                roundName = scorecard?.roundName,
                courtName = scorecard?.courtName,
                notBefore = scorecard?.notBefore
                    ?.takeIf { it.isNotBlank() }
                    ?.let { "Not before $it" }
            )

            // A real team row needs a non-"0" matchId and a non-blank idA on the first team1
            // entry. With a null scorecard, matchId is null (so not "0") and idA is null, which
            // leads to the TBD box below rather than the spacer.
            if (scorecard?.matchId != "0" &&
                !scorecard?.team1?.firstOrNull()?.matchTeamFragment?.idA.isNullOrBlank()
            ) {
                // A second team1 entry, taken through getOrNull(1), is passed as opponent, which
                // switches the section to the "Winner of" line instead of player details.
                ScorecardScheduleTeamSection(
                    team = scorecard?.team1?.firstOrNull()?.matchTeamFragment,
                    flagUrl = params.flagUrl,
                    isFavorite = isFavorite,
                    modifier = Modifier
                        .heightIn(min = SizeTokens.size48)
                        .weight(0.5f),
                    flagSize = params.flagHeight,
                    opponent = scorecard?.team1?.getOrNull(1)?.matchTeamFragment,
                )
            } else {
                // An empty slot keeps the row's minimum height with a plain spacer that has no
                // weight, so it takes no share of the card's leftover height.
                if (scorecard?.matchId == "0") {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = SizeTokens.size48),
                    )
                } else {
                    // The same padding and half weight as the team section keep the TBD
                    // placeholder lined up with a real row in the other half.
                    Box(
                        modifier = Modifier
                            .heightIn(min = SizeTokens.size48)
                            .weight(0.5f)
                            .padding(
                                start = SpacingTokens.spacing05,
                                end = SpacingTokens.spacing05
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        PlayerDetailsTBD(
                            flagHeight = params.flagHeight,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            // Team2 follows exactly the same three-way choice as team1, using the team2 list and
            // its second entry as opponent.
            if (scorecard?.matchId != "0" &&
                !scorecard?.team2?.firstOrNull()?.matchTeamFragment?.idA.isNullOrBlank()
            ) {
                ScorecardScheduleTeamSection(
                    team = scorecard?.team2?.firstOrNull()?.matchTeamFragment,
                    flagUrl = params.flagUrl,
                    isFavorite = isFavorite,
                    modifier = Modifier
                        .heightIn(min = SizeTokens.size48)
                        .weight(0.5f),
                    flagSize = params.flagHeight,
                    opponent = scorecard?.team2?.getOrNull(1)?.matchTeamFragment,
                )
            } else {
                if (scorecard?.matchId == "0") {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = SizeTokens.size48),
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .heightIn(min = SizeTokens.size48)
                            .weight(0.5f)
                            .padding(
                                start = SpacingTokens.spacing05,
                                end = SpacingTokens.spacing05
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        PlayerDetailsTBD(
                            flagHeight = params.flagHeight,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            // The divider is drawn even for an empty slot, where it sits under the two spacers
            // with no footer below it.
            DividerHorizontal(
                Modifier,
                1.dp,
                AppColorTokens.Border.strong,
            )

            // The footer only appears for a matchId other than "0", and that includes a null
            // scorecard.
            if (scorecard?.matchId != "0") {
                ScorecardFooter(
                    text = stringResource(id = R.string.domain_scorecard_schedule),
                )
            }
        }
    }
}

/**
 * Fills one team half of the card. It shows PlayerDetails with a primary and a secondary player,
 * or a ScorecardWinnerOf line when an opponent is given. flagSize is only used by the winner-of
 * branch.
 */
@Composable
fun ScorecardScheduleTeamSection(
    team: MatchTeamFragment?,
    flagUrl: String?,
    isFavorite: (String?) -> Boolean,
    modifier: Modifier = Modifier,
    flagSize: Dp,
    opponent: MatchTeamFragment? = null,
) {
    // The background is applied before the padding, so the padded strip is white too. Children are
    // centred vertically with a 2dp gap between them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = SizeTokens.size48)
            .background(color = AppColorTokens.Background.white)
            .padding(
                start = SpacingTokens.spacing05,
                end = SpacingTokens.spacing05
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = SizeTokens.size2,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start,
    ) {

        // The doubles layout is chosen if either side has a non-blank idB. For example, team idB
        // "2" with no opponent gives true.
        val isDoublesIds = !team?.idB.isNullOrBlank() || !opponent?.idB.isNullOrBlank()

        if (opponent == null) {

            // The placeholder is used only when both idA and displayNameA are null or blank. A
            // name with no id still shows the name.
            val isNoPlayer =
                team?.idA.isNullOrBlank() && team?.displayNameA.isNullOrBlank()
            PlayerDetails(
                primary = PlayerData(
                    firstName = if (isNoPlayer) {
                        // In the placeholder case, both player lines show the TBD string and the
                        // "aot" flag code, with an empty ranking and the favourite marker hidden.
                        stringResource(R.string.domain_scorecard_tbd)
                    } else {
                        team?.displayNameA ?: ""
                    },
                    null,
                    rankingText = if (isNoPlayer) {
                        ""
                    } else {
                        // Both players take the team's single seed. A null seed gives a null
                        // rankingText here, whereas the placeholder case gives "".
                        team?.seed?.toString()
                    },
                    flagImageUrl = if (isNoPlayer) {
                        getFlagUrl(flagUrl, "aot") ?: ""
                    } else {
                        // getFlagUrl may return null, and that is replaced with "" so PlayerData
                        // always gets a string.
                        getFlagUrl(flagUrl, team?.nationA) ?: ""
                    },
                    isFavouriteVisible = if (isNoPlayer) {
                        false
                    } else {
                        // Favourites are checked for each player id, so each player in a doubles
                        // pair can show the marker on their own.
                        isFavorite(team?.idA)
                    }
                ),
                secondary = PlayerData(
                    firstName = if (isNoPlayer) {
                        stringResource(R.string.domain_scorecard_tbd)
                    } else {
                        team?.displayNameB ?: ""
                    },
                    null,
                    rankingText = if (isNoPlayer) {
                        ""
                    } else {
                        team?.seed?.toString()
                    },
                    flagImageUrl = if (isNoPlayer) {
                        getFlagUrl(flagUrl, "aot") ?: ""
                    } else {
                        getFlagUrl(flagUrl, team?.nationB) ?: ""
                    },
                    isFavouriteVisible = if (isNoPlayer) {
                        false
                    } else {
                        isFavorite(team?.idB)
                    }
                ),
                config = PlayerDisplayConfig(
                    playerSize = PlayerSize.X_SMALL,
                    doubles = isDoublesIds,
                    nameAlignment = NameAlignment.Vertical,
                    theme = PlayerDetailTheme.Standard,
                ),
            )
        } else {
            // Only the winner-of branch uses flagSize. It is passed as the row height so the line
            // matches the height of a flag in the other rows.
            ScorecardWinnerOf(
                team = team,
                opponent = opponent,
                flagHeight = flagSize,
            )
        }
    }
}

/**
 * Builds "Winner of A/B vs C/D": the names are set in the primary colour and the medium font, and
 * the connecting words take the Text's secondary colour. A missing side gives an empty name, for
 * example "Winner of  vs Player C".
 */
@Composable
fun ScorecardWinnerOf(
    team: MatchTeamFragment?,
    opponent: MatchTeamFragment?,
    flagHeight: Dp,
    modifier: Modifier = Modifier,
) {
    val annotatedString  = buildAnnotatedString {
        append("Winner of ")
        withStyle(
            style = SpanStyle(
                color = AppColorTokens.TextColor.primary,
                fontFamily = FontFamily(Font(com.ibm.events.android.wimbledon.designsystem.R.font.gotham_medium))
            )
        ) {
            // A slash is added only when displayNameB is non-null. With A "Player A" and B "Player
            // B" this gives "Player A/Player B"; with B null it gives just "Player A". An empty B
            // still adds the slash, giving "Player A/".
            append((team?.displayNameA ?: "") + (if (team?.displayNameB == null)
                "" else "/" + (team.displayNameB ?: "")))
        }
        append(" vs ")
        withStyle(
            style = SpanStyle(
                color = AppColorTokens.TextColor.primary,
                fontFamily = FontFamily(Font(com.ibm.events.android.wimbledon.designsystem.R.font.gotham_medium))
            )
        ) {
            append((opponent?.displayNameA ?: "") + (if (opponent?.displayNameB == null)
                "" else "/" + (opponent.displayNameB ?: "")))
        }
    }

    // The empty flag frame is FlagSize.Small grown by size2 in width, height and corner radius, so
    // its 1dp border sits just outside where a real small flag would be.
    val size = FlagSize.Small
    val width = SizeTokens.size2 + size.width
    val height = SizeTokens.size2 + size.height
    val cornerRadii = SizeTokens.size2 + size.cornerRadius

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            SpacingTokens.spacing02,
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // The outer box fixes the height to flagHeight so the text lines up with flag rows. The
        // inner box's own align(Center) overrides the TopStart content alignment.
        Box(
            modifier = Modifier
                .height(flagHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier
                    .size(
                        width = width,
                        height = height,
                    )
                    .background(
                        color = AppColorTokens.Background.white,
                        shape = SlickRoundedCornerShape(cornerRadii),
                    )
                    .border(
                        width = SizeTokens.size1,
                        color = AppColorTokens.Border.strong,
                        shape = SlickRoundedCornerShape(cornerRadii),
                    )
                    .align(Alignment.Center),
            )
        }

        // The secondary colour only reaches spans without their own colour, that is "Winner of "
        // and " vs ".
        Text(
            text = annotatedString,
            color = AppColorTokens.TextColor.secondary,
            style = TypographyTokens.Label.Regular.label02,
        )
    }
}

@ScorecardPreviews
@Composable
private fun ScorecardSchedulePreview() {
    // A null scorecard takes the TBD branch for both team rows and still shows the footer, since a
    // null matchId is not "0".
    WimbledonTheme {
        ScorecardSchedule(
            scorecard = null,
            params = ScorecardParams(),
            isFavorite = {false},
            onClick = {},
        )
    }
}

@ScorecardPreviews
@Composable
private fun ScorecardSchedulePreviewEmpty() {
    WimbledonTheme {
        // A matchId of "0" gives two spacers and no footer. The info section still reads "Not
        // before 2:00pm".
        ScorecardSchedule(
            scorecard = previewMatchEmpty.copy(
                eventName = "Ladies' Singles",
                roundName = "Second Round",
                courtName = "Court 12",
                notBefore = "2:00pm",
                matchId = "0",
            ),
            params = ScorecardParams(),
            isFavorite = {false},
            onClick = {},
        )
    }
}

@ScorecardPreviews
@Composable
private fun ScorecardSchedulePreviewTBD() {
    WimbledonTheme {
        // The same data with matchId "1" shows the footer, and any team row whose first entry
        // lacks an idA gets a TBD box instead of a spacer.
        ScorecardSchedule(
            scorecard = previewMatchEmpty.copy(
                eventName = "Ladies' Singles",
                roundName = "Second Round",
                courtName = "Court 12",
                notBefore = "2:00pm",
                matchId = "1",
            ),
            params = ScorecardParams(),
            isFavorite = {false},
            onClick = {},
        )
    }
}

@ScorecardPreviews
@Composable
private fun ScorecardScheduleTeamSectionPreview() {
    WimbledonTheme {
        // With no opponent and a non-blank idA, the PlayerDetails branch is taken, and idB "2"
        // turns on the doubles layout.
        ScorecardScheduleTeamSection(
            team = previewTeamEmpty.copy(
                idA = "1",
                displayNameA = "Player A",
                displayNameB = "Player B",
                idB = "2",
                seed = 1,
            ),
            flagUrl = "",
            isFavorite = {false},
            flagSize = ScorecardParams().flagHeight,
        )
    }
}

@ScorecardPreviews
@Composable
private fun ScorecardScheduleTeamSectionPreview2() {
    WimbledonTheme {
        // Giving an opponent switches to the winner-of line, which reads "Winner of Player
        // A/Player B vs Player C/Player D".
        ScorecardScheduleTeamSection(
            team = previewTeamEmpty.copy(
                displayNameA = "Player A",
                displayNameB = "Player B",
                idB = "2",
                seed = 1,
            ),
            opponent = previewTeamEmpty.copy(
                displayNameA = "Player C",
                displayNameB = "Player D",
                idB = "2",
                seed = 1,
            ),
            flagUrl = "",
            isFavorite = {false},
            flagSize = ScorecardParams().flagHeight,
        )
    }
}
