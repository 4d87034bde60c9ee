/*
 * Composes the body of an upcoming-match scorecard inside a constraint layout. It lays out an
 * optional singles-only header row with a label and logo, team 1's player details on the left, a
 * round chart in the centre and team 2's details on the right. Both overloads write the content
 * tracker, reset the scope and declare four refs, so the constraints can point at one another. The
 * first overload hands the scope to the start/end states or a channel through a remembered side
 * effect. The second compares the scope's helper hash before and after building and calls
 * onHelpersChanged only when the hash changed.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ibm.events.android.wimbledon.designsystem.components.chart.CaretMode
import com.ibm.events.android.wimbledon.designsystem.components.chart.CircularProgressSize
import com.ibm.events.android.wimbledon.designsystem.components.chart.RoundChart
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerPosition
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
import kotlinx.coroutines.channels.Channel
import java.math.RoundingMode
import com.ibm.events.android.wimbledon.designsystem.R as CoreR
import com.ibm.events.android.wimbledon.designsystem.R as DesignR

/**
 * l2wTeam1 and l2wTeam2 are read only when l2wEnabled is true. isFavorite is called four times per
 * composition, once for each player slot, and its id argument may be null.
 */
@Suppress("LongParameterList", "FunctionName")
@Composable
internal fun ScorecardUpcomingConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    team1: MatchTeamFragment?,
    params: ScorecardParams,
    isFavorite: (String?) -> Boolean,
    isDoubles: Boolean,
    match: MatchFragment?,
    team2: MatchTeamFragment?,
    l2wEnabled: Boolean,
    l2wTeam1: Double,
    l2wTeam2: Double
) {
    with(scope) {
        contentTracker.value = Unit
        // Only an Unknown source is upgraded to Content; a value that is already set stays as it
        // is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints and refs recorded on the previous pass, so createRefs hands out
        // the same ref set again instead of adding to it.
        scope.reset()
        // The destructuring order fixes the roles: header row, team 1, centre chart, team 2. The
        // chart's ref is the one named guideline2.
        val (contentRef1, contentRef2, guideline2, contentRef3) = scope.createRefs()

        Box(
            Modifier
                .fillMaxWidth()
                .constrainAs(contentRef1) {
                    // The header has only a bottom link, so it sits directly above team 1, and
                    // team 1's top is aligned with the chart's top.
                    bottom.linkTo(contentRef2.top)
            }
        ) {
            /** L2W row */
            if (!isDoubles && l2wEnabled) {
                // IntrinsicSize.Min gives the row a bounded height taken from its children's
                // intrinsic sizes, which the logo's fillMaxHeight then fills.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(
                            start = SpacingTokens.spacing05,
                            end = SpacingTokens.spacing05,
                            bottom = SpacingTokens.spacing03,
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.domain_scorecard_upcoming_l2w),
                        style = TypographyTokens.Label.Regular.label03
                    )
                    // The null description makes the logo decorative for accessibility. FillHeight
                    // scales it to the row height minus the size1 vertical padding.
                    Image(
                        painter = painterResource(id = DesignR.drawable.ic_logo_ibm_black),
                        contentDescription = null,
                        Modifier
                            .fillMaxHeight()
                            .padding(vertical = SizeTokens.size1),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }

        /** Team 1 */
        PlayerDetails(
            Modifier
                .constrainAs(contentRef2) {
                    // Team 1 lines up with the chart's top and ends at the chart's start. Both
                    // player slots take the team-level seed, and missing names or flags become
                    // empty strings. The predicted-winner flag compares predictedWinner with idA,
                    // so it is also true when both are null.
                    top.linkTo(guideline2.top)
                    this.end.linkTo(guideline2.start)
                },
            player1 = PlayerData(
                fullName = team1?.displayNameA ?: "",
                null,
                seed = team1?.seed?.toString(),
                playerCountryFlag = getFlagUrl(params.flagUrl, team1?.nationA) ?: "",
                hasVictoryCrown = isFavorite(team1?.idA),
                playerPhoto = getPlayerPhotoUrl(params.playerPhotoUrl, team1?.idA)
            ),
            player2 = PlayerData(
                fullName = team1?.displayNameB ?: "",
                null,
                seed = team1?.seed?.toString(),
                playerCountryFlag = getFlagUrl(params.flagUrl, team1?.nationB) ?: "",
                hasVictoryCrown = isFavorite(team1?.idB),
                playerPhoto = getPlayerPhotoUrl(params.playerPhotoUrl, team1?.idB)
            ),
            playerDisplayConfig = PlayerDisplayConfig(
                PlayerPosition.Left,
                isDoubles = isDoubles,
                isSinglesTour = true,
                isTieBreakWinningPlayer = match?.predictedWinner == team1?.idA
            )
        )

        /** Round chart */
        Box(
            Modifier
                .size(SizeTokens.size56)
                .constrainAs(guideline2) {
                    // The chart sits under the header and is centred on the parent, and both teams
                    // are positioned relative to it rather than to the parent's edges.
                    top.linkTo(contentRef1.bottom)
                    centerHorizontallyTo(parent)
            }) {
            // Without l2w the Box keeps its fixed size56 footprint, so the teams stay in the same
            // place.
            if (l2wEnabled) {
                // The higher probability is rounded to two decimals through its string form. For
                // example, 0.6749 gives 0.67 and 0.125 gives 0.13 with HALF_UP. NaN or infinite
                // inputs make toBigDecimal throw.
                RoundChart(
                    model = Math.max(l2wTeam1, l2wTeam2).toString()
                        .toBigDecimal()
                        .setScale(2, RoundingMode.HALF_UP)
                        .toFloat(),
                    size = CircularProgressSize.Small,
                    caretMode = if (match?.predictedWinner == team1?.idA) CaretMode.Left else CaretMode.Right,
                    animationDuration = 800
                )
            }
        }

        /** Team 2 */
        PlayerDetails(
            Modifier
                .clipToBounds()
                .constrainAs(contentRef3) {
                    // Team 2 starts at the chart's right edge, and clipToBounds keeps its drawing
                    // inside its measured box.
                    this.start.linkTo(guideline2.end)
                },
            player1 = PlayerData(
                fullName = team2?.displayNameA ?: "",
                null,
                seed = team2?.seed?.toString(),
                playerCountryFlag = getFlagUrl(params.flagUrl, team2?.nationA) ?: "",
                hasVictoryCrown = isFavorite(team2?.idA),
                playerPhoto = getPlayerPhotoUrl(params.playerPhotoUrl, team2?.idA)
            ),
            player2 = PlayerData(
                fullName = team2?.displayNameB ?: "",
                null,
                seed = team2?.seed?.toString(),
                playerCountryFlag = getFlagUrl(params.flagUrl, team2?.nationB) ?: "",
                hasVictoryCrown = isFavorite(team2?.idB),
                playerPhoto = getPlayerPhotoUrl(params.playerPhotoUrl, team2?.idB)
            ),
            playerDisplayConfig = PlayerDisplayConfig(
                PlayerPosition.Right,
                isDoubles = isDoubles,
                isSinglesTour = true,
                isTieBreakWinningPlayer = match?.predictedWinner == team2?.idA
            )
        )

        // The lambda runs after each composition of this content is applied, so the scope is
        // published only once all refs and constraints exist.
        SideEffect(sideEffectFor(scope, start, end, channel))
    }
}

/**
 * Returns a remembered callback that either stores the scope in both states or sends it down the
 * channel, depending on whether the states are filled yet.
 */
@Composable
private fun sideEffectFor(
    scope: ConstraintLayoutScope,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    channel: Channel<Any>
): () -> Unit {
    // Keyed only on scope and channel, so the same lambda, together with the start and end states
    // it captured first, is reused until one of those keys changes.
    val sideEffect = remember<() -> Unit>(scope, channel) {
        {
            // The first pass seeds both states; later passes hand the scope to the channel
            if (start.value == null || end.value == null) {
                start.value = scope
                // end copies start, so both states hold the same scope. After that, every run
                // takes the else branch.
                end.value = start.value
            } else {
                // trySend never suspends. If the channel can't take the value, the result is
                // ignored and this pass's scope is not delivered.
                channel.trySend(scope)
            }
        }
    }
    return sideEffect
}

/**
 * This overload reports layout changes through onHelpersChanged instead of states and a channel.
 * Its PlayerData and PlayerDisplayConfig calls use the name, countryCode, favorite, headshotUrl,
 * isDoublesTeam, favouritePill and isPredictedWinner parameters.
 */
@Composable
internal fun ScorecardUpcomingConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    team1: MatchTeamFragment?,
    match: MatchFragment?,
    params: ScorecardParams,
    isDoubles: Boolean,
    isFavorite: (String?) -> Boolean,
    team2: MatchTeamFragment?,
    l2wEnabled: Boolean,
    l2wTeam1: Double,
    l2wTeam2: Double
) {

    // The tracker is written before the scope is reset or any ref is created, on every composition
    // of this body.
    contentTracker.value = Unit
    // The snapshot is taken before reset, so it reflects the previous pass's helpers. The check at
    // the end shows whether this pass built a different set.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()

    with(scope) {
        val (predictionRef, playerATopRef, predictionToRef, playerBTopRef) = createRefs()

        Box(
            Modifier
                .fillMaxWidth()
                .constrainAs(predictionRef) {
                    // The header is pinned between the parent's top and team 1's top edge, and
                    // team 1 is aligned to the chart.
                    top.linkTo(parent.top)
                    bottom.linkTo(playerATopRef.top)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // As in the other overload, the row is shown only for singles with l2w enabled.
            if (!isDoubles) {
                if (l2wEnabled) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .padding(
                                start = SpacingTokens.spacing05,
                                end = SpacingTokens.spacing05,
                                bottom = SpacingTokens.spacing03
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.domain_scorecard_upcoming_l2w),
                            style = TypographyTokens.Label.Regular.label03
                        )
                        // CoreR and DesignR are aliases of the same design-system R class, so this
                        // is the same drawable as in the first overload.
                        Image(
                            painter = painterResource(id = CoreR.drawable.ic_logo_ibm_black),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(
                                    vertical = SizeTokens.size1
                                ),
                            contentScale = ContentScale.FillHeight
                        )
                    }
                }
            }
        }

        PlayerDetails(
            Modifier
                .constrainAs(playerATopRef) {
                    // Team 1's top matches the chart's top and its end meets the chart's start.
                    // isPredictedWinner is also true when predictedWinner and idA are both null.
                    top.linkTo(predictionToRef.top)
                    end.linkTo(predictionToRef.start)
                },
            PlayerData(
                name = team1?.displayNameA ?: "",
                null,
                seed = team1?.seed?.toString(),
                countryCode = getFlagUrl(params.flagUrl, team1?.nationA) ?: "",
                favorite = isFavorite(team1?.idA),
                headshotUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team1?.idA)
            ),
            PlayerData(
                name = team1?.displayNameB ?: "",
                null,
                seed = team1?.seed?.toString(),
                countryCode = getFlagUrl(params.flagUrl, team1?.nationB) ?: "",
                favorite = isFavorite(team1?.idB),
                headshotUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team1?.idB)
            ),
            PlayerDisplayConfig(
                playerPosition = PlayerPosition.Left,
                isDoublesTeam = isDoubles,
                favouritePill = true,
                isPredictedWinner = match?.predictedWinner == team1?.idA
            )
        )

        Box(
            Modifier
                .size(SizeTokens.size56)
                .constrainAs(predictionToRef) {
                    // The chart is anchored under the prediction header and centred, and it acts
                    // as the pivot both teams attach to.
                    top.linkTo(predictionRef.bottom)
                    centerHorizontallyTo(parent)
                },
            contentAlignment = Alignment.TopStart
        ) {
            if (l2wEnabled) {
                // The value passes through toString before BigDecimal, so the printed decimal
                // digits are rounded rather than the binary expansion. For example, max(0.3251,
                // 0.6749) gives 0.67.
                val winprob = maxOf(l2wTeam1, l2wTeam2)
                    .toString()
                    .toBigDecimal()
                    .setScale(2, RoundingMode.HALF_UP)
                    .toFloat()
                RoundChart(
                    initialProgress = winprob,
                    size = CircularProgressSize.Small,
                    // The caret points toward the predicted winner's side
                    caretMode = if (match?.predictedWinner == team1?.idA) {
                        CaretMode.Left
                    } else {
                        CaretMode.Right
                    },
                    animationDuration = 800
                )
            }
        }

        PlayerDetails(
            Modifier
                .clipToBounds()
                .constrainAs(playerBTopRef) {
                    // Team 2 mirrors team 1: tops aligned with the chart, with its start at the
                    // chart's end.
                    top.linkTo(predictionToRef.top)
                    start.linkTo(predictionToRef.end)
                },
            PlayerData(
                name = team2?.displayNameA ?: "",
                null,
                seed = team2?.seed?.toString(),
                countryCode = getFlagUrl(params.flagUrl, team2?.nationA) ?: "",
                favorite = isFavorite(team2?.idA),
                headshotUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team2?.idA)
            ),
            PlayerData(
                name = team2?.displayNameB ?: "",
                null,
                seed = team2?.seed?.toString(),
                countryCode = getFlagUrl(params.flagUrl, team2?.nationB) ?: "",
                favorite = isFavorite(team2?.idB),
                headshotUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team2?.idB)
            ),
            PlayerDisplayConfig(
                playerPosition = PlayerPosition.Right,
                isDoublesTeam = isDoubles,
                favouritePill = true,
                isPredictedWinner = match?.predictedWinner == team2?.idA
            )
        )
    }

    // A callback is scheduled only when the hash changed. SideEffect defers it until this
    // composition is applied, so a discarded composition never triggers it.
    if (helpersHashCode != scope.helpersHashCode) {
        SideEffect {
            onHelpersChanged()
        }
    }
}
