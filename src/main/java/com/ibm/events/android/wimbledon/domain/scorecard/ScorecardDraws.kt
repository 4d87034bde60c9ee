/*
 * Renders one draw-bracket match card in Compose from a MatchFragment. The card has two stacked
 * blocks: team 1 on top and team 2 below. Each block shows the team's players, a "winner of" view
 * built from a feeding match, or a TBD placeholder. The status code and winner flags are read once
 * and decide three things: which half gets a highlight band behind it, whether a trailing column
 * with a winner icon or a status tag appears, and whether a tap reports the match id. The private
 * previews at the end wrap sample card builders in the app theme.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.NameAlignment
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerSize
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment

internal val cardWidth = 180.dp

/**
 * Base preview configuration with the draw card height and a 15 dp inline margin; the doubles
 * preview params below are derived from it by copy.
 */
internal val previewParamsSingles =
    ScorecardParams(
        cardHeight = ScorecardParams.CardHeight.DRAW,
        flagUrl = "",
        marginInline = 15.dp
    )

/**
 * copy keeps flagUrl and marginInline from the singles params and only switches isDoubles on, so
 * the card uses the doubles dimension of the same height entry.
 */
internal val previewParamsDoubles =
    previewParamsSingles.copy(
        cardHeight = ScorecardParams.CardHeight.DRAW,
        isDoubles = true
    )

/**
 * Builds the card for one match. winnerOf1 and winnerOf2, when given, replace the top and bottom
 * team views with the two teams of an earlier match. isFavorite is queried per player id. onClick
 * receives the match id, and only when navigation is possible. A null fragment yields a card with
 * two TBD blocks, no highlight, no indicator column and no click handling.
 */
@Composable
fun ScorecardDraws(
    fragment: MatchFragment?,
    modifier: Modifier = Modifier,
    isFavorite: (String?) -> Boolean,
    params: ScorecardParams,
    winnerOf1: MatchFragment? = null,
    winnerOf2: MatchFragment? = null,
    onClick: (String?) -> Unit
) {
    // isFinished is true only when statusCode exactly equals one of these four codes. A null
    // fragment gives a null code and therefore false, which hides the winner column and the
    // highlight bands.
    val isFinished = listOf("D", "E", "F", "G").contains(fragment?.statusCode)
    // The CardHeight entry carries both a singles and a doubles height; the doubles one is picked
    // so the card has room for two players per side.
    val cardHeight = if (params.isDoubles) params.cardHeight.doubles else params.cardHeight.singles
    val density = LocalDensity.current

    // remember keeps one shape instance across recompositions instead of allocating it each time.
    val cardShape = remember {
        RoundedCornerShape(RadiusTokens.medium)
    }

    // drawBehind works in pixels, so the border width, corner radius and inset are converted from
    // dp with the current density up front.
    val borderWidthPx = with(density) { 1.dp.toPx() }
    val cornerRadiusPx = with(density) { RadiusTokens.medium.toPx() }
    val indicatorSpacingPx = with(density) { SpacingTokens.spacing03.toPx() }
    // Each player block gets half the card minus one spacing03. The player column adds spacing03
    // of padding at the top and at the bottom, so the two blocks and that padding sum exactly to
    // cardHeight. For example, a 100 dp card with 8 dp spacing gives two 42 dp blocks plus 16 dp
    // of padding.
    val playerBlockHeight = cardHeight / 2 - SpacingTokens.spacing03

    // Only the first entry of each team list is used; a null fragment or an empty list leaves the
    // team null, which later selects the TBD view.
    val team1 = fragment?.team1?.firstOrNull()?.matchTeamFragment
    val team2 = fragment?.team2?.firstOrNull()?.matchTeamFragment

    // A side counts as the winner if either its own won flag is true or the fragment's winner
    // field names it, so either source alone is enough.
    val p1IsWinner = (team1?.won == true || fragment?.winner == "1")
    val p2IsWinner = (team2?.won == true || fragment?.winner == "2")
    // The nullable String equals extension returns false for a null status here, so a missing code
    // never matches any of these three flags.
    val isRetired = fragment?.statusCode.equals("E", ignoreCase = true)
    val isWalkover = fragment?.statusCode.equals("F", ignoreCase = true)
    val isDefault = fragment?.statusCode.equals("G", ignoreCase = true)

    // Highlight color for completed matches
    val team1HighlightColor = if (isFinished && p1IsWinner) {
        AppColorTokens.Layer.highlight
    } else {
        BaseColorTokens.transparent
    }

    val team2HighlightColor = if (isFinished && p2IsWinner) {
        AppColorTokens.Layer.highlight
    } else {
        BaseColorTokens.transparent
    }

    // Navigation requires a non-blank match id and a non-blank first-player id on both teams; if
    // any is missing, the card gets no clickable modifier and so no ripple or click.
    val canNavigate =
        !fragment?.matchId.isNullOrBlank() &&
                !team1?.idA.isNullOrBlank() &&
                !team2?.idA.isNullOrBlank()

    // The painter is resolved once and shared by the icons in both indicator cells.
    val winnerIcon = painterResource(R.drawable.ic_winner)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight)
            .drawBehind {
                // The outline is drawn before clip in the modifier chain, so the clip only affects
                // what comes after it and does not cut the stroke.
                drawRoundRect(
                    color = BaseColorTokens.black.copy(alpha = 0.22f),
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = Stroke(width = borderWidthPx)
                )
            }
            .clip(cardShape)
            .background(AppColorTokens.Layer.layer01)
            .then(
                if (canNavigate) {
                    Modifier.clickable { onClick(fragment?.matchId) }
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(cardHeight).drawBehind {
                val draw = this
                // The two spacing insets cancel, so dividerY is always half the height. For
                // example, 200 px with a 20 px inset gives (200 − 40) / 2 + 20 = 100, so the bands
                // run from 20 to 100 and from 100 to 180.
                val dividerY = ((draw.size.height - indicatorSpacingPx - indicatorSpacingPx) / 2) + indicatorSpacingPx

                // The top band starts below the inset and ends at the divider, lining up with the
                // top player block.
                draw.drawRect(
                    color = team1HighlightColor,
                    topLeft = Offset(x = 0f, y = indicatorSpacingPx),
                    size = Size(
                        width = draw.size.width,
                        height = dividerY - indicatorSpacingPx
                    )
                )

                // The bottom band ends one inset above the bottom edge, mirroring the top band.
                draw.drawRect(
                    color = team2HighlightColor,
                    topLeft = Offset(x = 0f, y = dividerY),
                    size = Size(
                        width = draw.size.width,
                        height = (draw.size.height - indicatorSpacingPx) - dividerY
                    )
                )
            },
            contentAlignment = Alignment.TopStart
        ) {

            // The player column takes weight 1f, so it fills whatever width the optional indicator
            // column leaves; when the match is unfinished it gets the full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight)
                    .padding(horizontal = SpacingTokens.spacing03),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                verticalAlignment = Alignment.Top
            ) {
                // The vertical padding equals the inset of the highlight bands, so each block sits
                // over its band. clipToBounds stops oversized player content from drawing outside
                // the column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = SpacingTokens.spacing03)
                        .clipToBounds(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(playerBlockHeight),
                        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A supplied winnerOf1 takes precedence over the fragment's own team 1,
                        // even when that team has data.
                        if (winnerOf1 == null) {
                            // A team with neither a first-player id nor a first-player name counts
                            // as not yet known and shows the TBD placeholder.
                            if (team1 == null || (team1.idA.isNullOrBlank() && team1.displayNameA.isNullOrBlank())) {
                                PlayerDetailsTBD(params.flagHeight)
                            } else {
                                // The ranking text is built from the seed, then a space, then the
                                // entry status. Seed 3 with status S gives "3 S". A missing seed
                                // gives just "S", and neither value gives an empty string.
                                val seedStatus = buildString {
                                    if (team1.seed != null) {
                                        append(team1.seed.toString())
                                        if (!team1.entryStatus.isNullOrBlank()) {
                                            append(" ")
                                            append(team1.entryStatus)
                                        }
                                    } else if (!team1.entryStatus.isNullOrBlank()) {
                                        append(team1.entryStatus)
                                    }
                                }
                                // The B-side player data is built in every case, with the same
                                // ranking text as the A side. The doubles flag in the config is
                                // what tells PlayerDetails the layout. A null flag URL from
                                // getFlagUrl is turned into an empty string.
                                PlayerDetails(
                                    primary = PlayerData(
                                        firstName = team1.displayNameA ?: "",
                                        rankingText = seedStatus,
                                        flagImageUrl = getFlagUrl(params.flagUrl, team1.nationA) ?: "",
                                        isFavouriteVisible = isFavorite(team1.idA)
                                    ),
                                    secondary = PlayerData(
                                        firstName = team1.displayNameB ?: "",
                                        rankingText = seedStatus,
                                        flagImageUrl = getFlagUrl(params.flagUrl, team1.nationB) ?: "",
                                        isFavouriteVisible = isFavorite(team1.idB)
                                    ),
                                    config = PlayerDisplayConfig(
                                        playerSize =  PlayerSize.X_SMALL,
                                        doubles = params.isDoubles,
                                        nameAlignment = NameAlignment.Vertical,
                                        theme = PlayerDetailTheme.Standard,
                                    )
                                )
                            }
                        } else {
                            // Passes both teams of the feeding match, first entry of each list,
                            // together with the flag height, so the block can show either possible
                            // opponent.
                            ScorecardWinnerOf(
                                winnerOf1.team1?.firstOrNull()?.matchTeamFragment,
                                winnerOf1.team2?.firstOrNull()?.matchTeamFragment,
                                params.flagHeight
                            )
                        }
                    }

                    // Player 2 (bottom)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(playerBlockHeight),
                        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
                            SizeTokens.size2,
                            Alignment.CenterVertically
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Mirrors the top block for team 2 and winnerOf2, with the same TBD test
                        // and the same seed text rule. This block spaces its children by size2
                        // around the vertical center instead of plain centering.
                        if (winnerOf2 == null) {
                            if (team2 == null || (team2.idA.isNullOrBlank() && team2.displayNameA.isNullOrBlank())) {
                                PlayerDetailsTBD(params.flagHeight)
                            } else {
                                // Same seed and entry-status concatenation as for team 1.
                                val seedStatus = buildString {
                                    if (team2.seed != null) {
                                        append(team2.seed.toString())
                                        if (!team2.entryStatus.isNullOrBlank()) {
                                            append(" ")
                                            append(team2.entryStatus)
                                        }
                                    } else if (!team2.entryStatus.isNullOrBlank()) {
                                        append(team2.entryStatus)
                                    }
                                }
                                PlayerDetails(
                                    primary = PlayerData(
                                        firstName = team2.displayNameA ?: "",
                                        rankingText = seedStatus,
                                        flagImageUrl = getFlagUrl(params.flagUrl, team2.nationA) ?: "",
                                        isFavouriteVisible = isFavorite(team2.idA)
                                    ),
                                    secondary = PlayerData(
                                        firstName = team2.displayNameB ?: "",
                                        rankingText = seedStatus,
                                        flagImageUrl = getFlagUrl(params.flagUrl, team2.nationB) ?: "",
                                        isFavouriteVisible = isFavorite(team2.idB)
                                    ),
                                    config =PlayerDisplayConfig(
                                        playerSize =  PlayerSize.X_SMALL,
                                        doubles = params.isDoubles,
                                        nameAlignment = NameAlignment.Vertical,
                                        theme = PlayerDetailTheme.Standard,
                                    )

                                )
                            }
                        } else {

                            ScorecardWinnerOf(
                                winnerOf2.team1?.firstOrNull()?.matchTeamFragment,
                                winnerOf2.team2?.firstOrNull()?.matchTeamFragment,
                                params.flagHeight
                            )
                        }
                    }
                }

                // Winner indicator column (only for completed matches)
                if (isFinished) {
                    // Built only for finished matches. Its two cells have the same height and
                    // padding as the player blocks, so each icon or tag lines up with its team.
                    Column(
                        modifier = Modifier
                            .height(cardHeight)
                            .padding(vertical = SpacingTokens.spacing03),
                        verticalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier.height(playerBlockHeight),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The top cell shows the winner icon when team 1 won. If team 2 won
                            // instead, the same cell shows the reason tag, so the tag always sits
                            // beside the losing side.
                            if (p1IsWinner) {
                                Icon(
                                    painter = winnerIcon,
                                    modifier = Modifier.align(Alignment.Center),
                                    contentDescription = stringResource(R.string.domain_scorecard_winner_indicator) + ": ${team1?.displayNameA ?: ""}",
                                    tint = AppColorTokens.Icon.interactive1
                                )
                            } else if (p2IsWinner) {
                                // Show status tag if retired/walkover/default
                                val statusText = when {
                                    isRetired -> stringResource(R.string.domain_scorecard_retired)
                                    isWalkover -> stringResource(R.string.domain_scorecard_walkover)
                                    isDefault -> stringResource(R.string.domain_scorecard_default)
                                    else -> null
                                }
                                if (statusText != null) {
                                    Tag(
                                        modifier = Modifier.align(Alignment.Center),
                                        tagLabel = statusText,
                                        tagVariant = TagVariant.SMALL,
                                        tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                                        backgroundShape = ShapeTokens.roundedLarge,
                                        colors = TagColors.Custom(
                                            AppColorTokens.TagBrand.greyBackground,
                                            AppColorTokens.TagBrand.greyColor
                                        )
                                    )
                                }
                            }
                        }
                        Box(
                            modifier = Modifier.height(playerBlockHeight),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The bottom cell mirrors the top one: a winner icon when team 2 won,
                            // otherwise a reason tag when team 1 won.
                            if (p2IsWinner) {
                                // Reads the same first-player name as team2?.displayNameA, going
                                // through the fragment again.
                                val winnerNameB=fragment?.team2?.firstOrNull()?.matchTeamFragment?.displayNameA?:""
                                Icon(
                                    painter = winnerIcon,
                                    modifier = Modifier.align(Alignment.Center),
                                    contentDescription = stringResource(R.string.domain_scorecard_winner_indicator) + ": $winnerNameB",
                                    tint = AppColorTokens.Icon.interactive1
                                )
                            } else if (p1IsWinner) {
                                // Same ordered choice of retired, walkover or default label; null
                                // when none applies.
                                val statusText = when {
                                    isRetired -> stringResource(R.string.domain_scorecard_retired)
                                    isWalkover -> stringResource(R.string.domain_scorecard_walkover)
                                    isDefault -> stringResource(R.string.domain_scorecard_default)
                                    else -> null
                                }
                                if (statusText != null) {
                                    Tag(
                                        modifier = Modifier.align(Alignment.Center),
                                        tagLabel = statusText,
                                        tagVariant = TagVariant.SMALL,
                                        tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                                        backgroundShape = ShapeTokens.roundedLarge,
                                        colors = TagColors.Custom(
                                            AppColorTokens.TagBrand.greyBackground,
                                            AppColorTokens.TagBrand.greyColor
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each preview wraps one sample card builder in WimbledonTheme, so the design tokens used by the
 * card resolve.
 */
@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewStandard() {
    WimbledonTheme {
        singlesPlainCard()
    }
}

@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewTBD() {
    WimbledonTheme {
        singlesBlankTeamCard()
    }
}

@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewRetired() {
    WimbledonTheme {
        singlesRetiredCard()
    }
}

@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewWalkover() {
    WimbledonTheme {
        singlesWalkoverCard()
    }
}

@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewWinner() {
    WimbledonTheme {
        singlesCompletedCard()
    }
}

@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewStandardDoubles() {
    WimbledonTheme {
        doublesPlainCard()
    }
}

@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewTBDDoubles() {
    WimbledonTheme {
        doublesTeamBlankCard()
    }
}

/**
 * Renders doublesTeamBlankCard, the same builder used by the TBD doubles preview.
 */
@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewWinnerOfDoubles() {
    WimbledonTheme {
        doublesTeamBlankCard()
    }
}

@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewWinnerDoubles() {
    WimbledonTheme {
        doublesCompletedCard()
    }
}

/**
 * Renders singlesBlankTeamCard, the same builder used by the singles TBD preview.
 */
@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewWinnerOf() {
    WimbledonTheme {
        singlesBlankTeamCard()
    }
}

/**
 * Renders the doubles walkover sample card inside the app theme.
 */
@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewWalkoverDoubles() {
    WimbledonTheme {
        doublesWalkoverCard()
    }
}

/**
 * Renders the doublesPreviewCard sample inside the app theme.
 */
@DrawsFontScalePreviews
@Composable
private fun ScorecardSchedulePreviewRetiredDoubles() {
    WimbledonTheme {
        doublesPreviewCard()
    }
}
