package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ibm.events.android.wimbledon.designsystem.components.DividerHorizontal
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams.CardHeight
import com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.ibm.events.android.wimbledon.designsystem.R as DesignR
import com.ibm.events.android.wimbledon.designsystem.components.chart.CaretMode
import com.ibm.events.android.wimbledon.designsystem.components.chart.CircularProgressSize
import com.ibm.events.android.wimbledon.designsystem.components.chart.RoundChart
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerPosition
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
import java.math.RoundingMode

/* ------------------------------ Scorecard Upcoming ------------------------------ */
/**
 * [Upcoming] Scorecard
 *
 * Shows an upcoming match; when [highlighted], a status banner is drawn above the card content.
 */
@Composable
internal fun ScorecardUpcoming(
  data: MatchFragment?,
  isFavorite: (playerId: String?) -> Boolean,
  params: ScorecardParams,
  onClick: (String?) -> Unit,
  modifier: Modifier = Modifier,
  highlighted: Boolean = false,
) {

  // Variables
  val isDoubles = data.isDoubles()
  // Card height comes from the ScorecardParams size preset. Each CardHeight value carries separate
  // singles and doubles heights, so the same preset gives a different card height depending on
  // whether the match is doubles. The height is fixed on the OutlinedCard below.
  val heightOfCard: Dp = when (isDoubles) {
    true -> params.cardHeight.doubles
    false -> params.cardHeight.singles
  }
  // The LATEST_UPCOMING preset changes two things further down: the colour pair of the upset tag
  // and the showLive flag passed to the banner.
  val isLatestUpcoming = params.cardHeight == CardHeight.LATEST_UPCOMING

  // One colour serves as the card container, the banner background and, when highlighted, the
  // border, so the banner blends into the card frame. Only highlighted cards vary by status. The
  // code is upper-cased first, so "k" and "K" match alike, and a null status or any other code
  // falls to grey10. Unhighlighted cards use layer01 with the strong border colour instead.
  val backgroundAndBannerBackgroundColor = when(highlighted) {
    true -> when (data?.statusCode?.uppercase()) {
      "K" -> AppColorTokens.Background.inverse02
      "C" -> BaseColorTokens.grey15
      else -> BaseColorTokens.grey10
    }
    false -> AppColorTokens.Layer.layer01
  }

  // Scorecard UI
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.End,
    modifier = Modifier
  ) {

    // Potential Upset Tag
    if (data?.flags?.matchFlagsFragment?.upset == true) {
      // Both branches draw the same tag with the same padding; only the colours differ. The
      // latest-upcoming preset uses the purple tag colours, and any other preset uses brand text
      // on the highlight layer. The tag appears only when the upset flag is exactly true, so a
      // null anywhere in the flags chain hides it.
      if (isLatestUpcoming) {
        PotentialUpsetTag(
          modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
          textColor = AppColorTokens.TagBrand.purpleColor,
          backgroundColor = AppColorTokens.TagBrand.purpleBackground
        )
      } else {
        PotentialUpsetTag(
          modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
          textColor = AppColorTokens.TextColor.brand01,
          backgroundColor = AppColorTokens.Layer.highlight
        )
      }
    }

    // The caller's modifier is applied to the card, not to the outer Column, so size or padding
    // passed in does not move the upset tag above it. A click reports the match id, which is null
    // when data is null.
    OutlinedCard(
      onClick = { onClick(data?.matchId) },
      modifier = modifier
        .fillMaxWidth()
        .height(heightOfCard),
      shape = RoundedCornerShape(RadiusTokens.medium),
      colors = CardDefaults.outlinedCardColors(containerColor = backgroundAndBannerBackgroundColor),
      border = BorderStroke(
        width = SizeTokens.size1,
        color = if (highlighted) backgroundAndBannerBackgroundColor else AppColorTokens.Border.strong
      )
    ) {

      // Time Bar Banner
      if (highlighted) {
        // The banner sits inside the card so it shares the card's rounded top. showLive is true
        // only for the LATEST_UPCOMING preset. The two bare false arguments are positional, so
        // they bind to whichever ScorecardBanner parameters follow modifier; reordering that
        // signature would change what they mean.
        ScorecardBanner(
          statusCode = data?.statusCode,
          status = data?.status,
          courtName = data?.courtName,
          useLocalTime = params.useLocalTime,
          modifier = Modifier
            .background(color = backgroundAndBannerBackgroundColor),
          false,
          false,
          epoch = data?.epoch,
          showLive = isLatestUpcoming
        )
      }

      // When highlighted, this panel is inset by 1.dp on each side and painted white, leaving the
      // banner colour visible along the sides. Its bottom corners are clipped to
      // RadiusTokens.medium, the card's own radius, so the white fill does not square off the
      // card's rounded bottom. When not highlighted, the panel is transparent with square corners,
      // so the card's container colour shows through.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = when(highlighted) {
            true -> 1.dp
            else -> 0.dp
          })
          .clip(shape = when(highlighted) {
            // Only the bottom corners are rounded, the banner sits on top
            true -> RoundedCornerShape(
              topStart = 0.dp,
              topEnd = 0.dp,
              bottomEnd = RadiusTokens.medium,
              bottomStart = RadiusTokens.medium
            )
            false -> RoundedCornerShape(0.dp)
          })
          .background(color = when(highlighted) {
            true -> BaseColorTokens.white
            false -> Color.Transparent
          }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {

        // notBefore becomes a label only when it has non-whitespace text. For example, "7:00 PM"
        // becomes "Not before 7:00 PM", while null, "" or "  " pass null. The prefix is a fixed
        // English string, not a string resource.
        ScorecardInfoSection(
          eventName = data?.eventName,
          roundName = data?.roundName,
          courtName = data?.courtName,
          notBefore = data?.notBefore?.takeIf { it.isNotBlank() }?.let {
            "Not before $it"
          }
        )

        // Only the first entry of each team list is read. A null or empty list leaves the fragment
        // null, so names become empty strings and ids become null for the favourite and photo
        // lookups.
        val team1Fragment = data?.team1?.firstOrNull()?.matchTeamFragment
        val team2Fragment = data?.team2?.firstOrNull()?.matchTeamFragment
        // Missing probabilities default to 0.0, which fails the > 0 checks below. The L2W label
        // and round chart therefore show only when both sides have a positive value, the feature
        // flag is on and the match is singles.
        val likelihoodToWin = data?.likelihoodToWin ?: 0.0
        val opponentLikelihoodToWin = data?.opponentLikelihoodToWin ?: 0.0
        val showL2w = params.l2wEnabled
          && !isDoubles
          && likelihoodToWin > 0
          && opponentLikelihoodToWin > 0

        // The teams flank the round chart; the L2W label sits above Team 1.
        ConstraintLayout(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = SpacingTokens.spacing05, top = 0.dp, end = SpacingTokens.spacing05, bottom = SpacingTokens.spacing03)
        ) {
        // The L2W label box is pinned above Team 1. Team 1's top lines up with the chart's top,
        // and its end meets the chart's start. The chart hangs below the label box, centred in the
        // parent, and Team 2 starts at the chart's end, so the chart anchors both teams
        // horizontally.
        val (contentRef1, contentRef2, guideline2, contentRef3) = createRefs()

        Box(
            Modifier
                .fillMaxWidth()
                .constrainAs(contentRef1) {
                    bottom.linkTo(contentRef2.top)
            }
        ) {
            /** L2W row */
            if (!isDoubles && showL2w) {
                // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height.
                // The logo's fillMaxHeight then resolves to the label's text height, and
                // FillHeight scales the logo's width to keep its aspect ratio.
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
                    // Team 1 has only an end and a top constraint, so it is end-aligned against
                    // the chart's left side, level with the chart's top. Its dataWin compares
                    // predictedWinner with the A player id only, so in doubles the B id is never
                    // checked.
                    top.linkTo(guideline2.top)
                    this.end.linkTo(guideline2.start)
                },
            primary = PlayerData(
                firstName = team1Fragment?.displayNameA ?: "",
                lastName = null,
                rankingText = team1Fragment?.seed?.toString(),
                flagImageUrl = getFlagUrl(params.flagUrl, team1Fragment?.nationA) ?: "",
                isFavouriteVisible = isFavorite(team1Fragment?.idA),
                avatarUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team1Fragment?.idA)
            ),
            secondary = PlayerData(
                firstName = team1Fragment?.displayNameB ?: "",
                lastName = null,
                rankingText = team1Fragment?.seed?.toString(),
                flagImageUrl = getFlagUrl(params.flagUrl, team1Fragment?.nationB) ?: "",
                isFavouriteVisible = isFavorite(team1Fragment?.idB),
                avatarUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team1Fragment?.idB)
            ),
            config = PlayerDisplayConfig(
                PlayerPosition.Left,
                doubles = isDoubles,
                dataWin = data?.predictedWinner == team1Fragment?.idA
            )
        )

        /** Round chart */
        Box(
            Modifier
                .size(SizeTokens.size56)
                .constrainAs(guideline2) {
                    // The chart slot always takes SizeTokens.size56, even when showL2w is false,
                    // so the teams keep the same positions whether or not the chart is drawn.
                    top.linkTo(contentRef1.bottom)
                    centerHorizontallyTo(parent)
            }) {
            if (showL2w) {
                // The chart draws the larger of the two probabilities, rounded to two decimals.
                // For example, likelihoodToWin 0.625 and opponentLikelihoodToWin 0.375 give max
                // 0.625, then the string "0.625", then 0.63 under HALF_UP, then 0.63f. Going
                // through toString rounds the double's shortest decimal form rather than its exact
                // binary value. The caret points left when predictedWinner equals Team 1's A id,
                // which includes the case where both are null; otherwise it points right.
                RoundChart(
                    progress = Math.max(likelihoodToWin, opponentLikelihoodToWin).toString()
                        .toBigDecimal()
                        .setScale(2, RoundingMode.HALF_UP)
                        .toFloat(),
                    size = CircularProgressSize.Small,
                    caretMode = if (data?.predictedWinner == team1Fragment?.idA) CaretMode.Left else CaretMode.Right,
                    animationDurationMillis = 800
                )
            }
        }

        /** Team 2 */
        PlayerDetails(
            Modifier
                .clipToBounds()
                .constrainAs(contentRef3) {
                    // Team 2 is constrained only horizontally, starting at the chart's end.
                    // clipToBounds cuts off any drawing that spills past its measured bounds. Its
                    // dataWin also checks only Team 2's A id.
                    this.start.linkTo(guideline2.end)
                },
            primary = PlayerData(
                firstName = team2Fragment?.displayNameA ?: "",
                lastName = null,
                rankingText = team2Fragment?.seed?.toString(),
                flagImageUrl = getFlagUrl(params.flagUrl, team2Fragment?.nationA) ?: "",
                isFavouriteVisible = isFavorite(team2Fragment?.idA),
                avatarUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team2Fragment?.idA)
            ),
            secondary = PlayerData(
                firstName = team2Fragment?.displayNameB ?: "",
                lastName = null,
                rankingText = team2Fragment?.seed?.toString(),
                flagImageUrl = getFlagUrl(params.flagUrl, team2Fragment?.nationB) ?: "",
                isFavouriteVisible = isFavorite(team2Fragment?.idB),
                avatarUrl = getPlayerPhotoUrl(params.playerPhotoUrl, team2Fragment?.idB)
            ),
            config = PlayerDisplayConfig(
                PlayerPosition.Right,
                doubles = isDoubles,
                dataWin = data?.predictedWinner == team2Fragment?.idA
            )
        )

        }

        // The divider separates the players from the footer. It spans the content panel, so when
        // the card is highlighted it stops 1.dp short of each card edge.
        DividerHorizontal(thickness = 1.dp, color = AppColorTokens.Border.strong)

        // The footer text comes from a string resource, unlike the hard-coded "Not before" prefix
        // above.
        ScorecardFooter(
          text = stringResource(id = R.string.domain_scorecard_upcoming)
        )
      }
    }
  }
}

/**
 * The card is rendered once per match that MatchProvider supplies. Every player is marked
 * favourite and clicks are ignored. cardHeight is forced to UPCOMING, so any upset tag uses the
 * non-latest colours. highlighted stays false, so no banner is drawn.
 */
@ScorecardPreviews
@Composable
private fun ScorecardUpcomingPreview(@PreviewParameter(MatchProvider::class) data: MatchParamsPair) {
  WimbledonTheme {
    ScorecardUpcoming(
      data = data.match,
      isFavorite = { true },
      onClick = { },
      params = data.params.copy(
        cardHeight = CardHeight.UPCOMING
      )
    )
  }
}

@ScorecardPreviews
@Composable
private fun ScorecardUpcomingPreviewPotentialUpset(@PreviewParameter(MatchProvider::class) data: MatchParamsPair) {
  WimbledonTheme {
    // This preview matches the first one, but the flags are replaced so that upset is true and the
    // Potential Upset tag appears above the card. The __typename fields are set to empty strings
    // because only upset is read here.
    ScorecardUpcoming(
      data = data.match.copy(flags = MatchFragment.Flags(__typename = "", matchFlagsFragment = MatchFlagsFragment(__typename = "", upset = true))),
      isFavorite = { true },
      onClick = { },
      params = data.params.copy(
        cardHeight = CardHeight.UPCOMING
      )
    )
  }
}
