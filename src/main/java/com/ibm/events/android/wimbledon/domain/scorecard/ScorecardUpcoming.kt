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

/* ------------------------------ Scorecard Upcoming ------------------------------ */
/**
 * [Upcoming] Scorecard
 *
 * Shows an upcoming match; when [highlighted], a status banner is drawn above the card content.
 */
@Composable
internal fun ScorecardUpcoming(
  data: MatchFragment?,
  isFavorite: (matchId: String) -> Boolean,
  params: ScorecardParams,
  onClick: (String?) -> Unit,
  modifier: Modifier = Modifier,
  highlighted: Boolean = false,
) {

  // Variables
  val isDoubles = data.isDoubles()
  // The card height comes from the current card height preset, with separate values for doubles
  // and singles.
  val heightOfCard: Dp = when (isDoubles) {
    true -> params.cardHeight.doubles
    false -> params.cardHeight.singles
  }
  // Only LATEST_UPCOMING switches the upset tag to the purple brand colours and lets the banner
  // show live.
  val isLatestUpcoming = params.cardHeight == CardHeight.LATEST_UPCOMING

  val backgroundAndBannerBackgroundColor = when(highlighted) {
    // Status codes are uppercased first, so "k" and "K" match alike. A null or unknown code gets
    // grey10.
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

    // The caller's modifier is applied to the card, not the outer column, so the upset tag above
    // stays outside any size the caller sets.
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

      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = when(highlighted) {
            // Insets the white content by 1dp so a thin edge of the banner colour shows on each
            // side, matching the border colour.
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
            // A zero radius leaves the content square-cornered when there is no banner to sit
            // under.
            false -> RoundedCornerShape(0.dp)
          })
          .background(color = when(highlighted) {
            // White content under a coloured banner when highlighted. When it is not, the card's
            // layer colour shows through.
            true -> BaseColorTokens.white
            false -> Color.Transparent
          }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {

        // A null or blank notBefore gives no line. Otherwise the value gets a prefix, so "13:00"
        // becomes "Not before 13:00".
        ScorecardInfoSection(
          eventName = data?.eventName,
          roundName = data?.roundName,
          courtName = data?.courtName,
          notBefore = data?.notBefore?.takeIf { it.isNotBlank() }?.let {
            "Not before $it"
          }
        )

        // Only the first entry of each team list is read. A null team draws an outline shirt and
        // no flag data.
        val team1Fragment = data?.team1?.firstOrNull()?.matchTeamFragment
        val team2Fragment = data?.team2?.firstOrNull()?.matchTeamFragment
        val likelihoodToWin = data?.likelihoodToWin ?: 0.0
        val opponentLikelihoodToWin = data?.opponentLikelihoodToWin ?: 0.0
        // The win-likelihood columns only show for singles with the feature on and both values
        // above zero. A null likelihood falls back to 0.0, so missing data on either side hides
        // the percentages and the bar and leaves both names unbolded.
        val showL2w = params.l2wEnabled
          && !isDoubles
          && likelihoodToWin > 0
          && opponentLikelihoodToWin > 0

        // Both team rows share this fixed-height block. The second createRefs set is laid over the
        // first in the same parent.
        ConstraintLayout(
          modifier = Modifier
            .fillMaxWidth()
            .height(SizeTokens.size94)
            .padding(start = SpacingTokens.spacing05, top = 0.dp, end = SpacingTokens.spacing05, bottom = SpacingTokens.spacing03)
        ) {
          // Set up
          val verticalGuideline = createGuidelineFromStart(0.33f)

          createRefs().run {
            val (scoreFlag1Ref, shirtName1Ref, playerName1Ref) = this

            // TEAM 1: Scores Flag Icon.
            ScorecardFlag(
              data = team1Fragment?.country,
              modifier = Modifier.constrainAs(ref = scoreFlag1Ref) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
              }
            )

            // TEAM 1: Shirt Icon
            ScorecardShirtIcon(
              isDoubles = isDoubles,
              teamColorCode = team1Fragment?.shirtColor,
              isOutline = team1Fragment == null,
              modifier = Modifier.constrainAs(ref = shirtName1Ref) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(scoreFlag1Ref.end)
                // The flag and shirt fit in the first third of the width. On a 300dp row the
                // guideline is at about 99dp, and names start there plus spacing03.
                end.linkTo(verticalGuideline)
              },
              showYouTubeVideoIcon = params.useYouTube && team1Fragment?.youtubeUrl.isNullOrBlank().not(),
              showVideoPlayer = params.getStreamBoundsList(team1Fragment?.broadcastFeed).any(),
            )

            // TEAM 1: Player(s) Name
            val playerName1 = team1Fragment.teamName(isDoubles = isDoubles)
            ScorecardPlayerName(
              modifier = Modifier.constrainAs(ref = playerName1Ref) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(verticalGuideline, margin = SpacingTokens.spacing03)
                end.linkTo(parent.end)
                // Team 1's row has no percentages, so its name can stretch to the parent's end.
                width = Dimension.fillToConstraints
              },
              playerName = playerName1,
              boldText = team1Fragment.boldWhenActive(isActive = showL2w && likelihoodToWin > opponentLikelihoodToWin),
              facingIcon = team1Fragment?.facing,
              indent = isDoubles && team1Fragment?.facing.isNullOrBlank().not(),
              showDivider = false
            )
          }

          createRefs().run {
            // Set up
            val (scoreFlag2Ref, shirtName2Ref, playerName2Ref, likelihood1Ref, likelihood2Ref, likelihoodBarRef) = this
            // The two percentages split the last tenth of the width. The first ends 10% from the
            // end and the second 5% from the end, so each gets about 5%. On a 300dp row that is
            // about 15dp each.
            val likelihood1Guideline = createGuidelineFromEnd(0.1f)
            val likelihood2Guideline = createGuidelineFromEnd(0.05f)

            // TEAM 2: Scores Flag Icon.
            ScorecardFlag(
              data = team2Fragment?.country,
              modifier = Modifier.constrainAs(ref = scoreFlag2Ref) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
              }
            )

            // TEAM 2: Shirt Icon
            ScorecardShirtIcon(
              isDoubles = isDoubles,
              teamColorCode = team2Fragment?.shirtColor,
              isOutline = team2Fragment == null,
              modifier = Modifier.constrainAs(ref = shirtName2Ref) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(scoreFlag2Ref.end)
                end.linkTo(verticalGuideline)
              },
              showYouTubeVideoIcon = params.useYouTube && team2Fragment?.youtubeUrl.isNullOrBlank().not(),
              showVideoPlayer = params.getStreamBoundsList(team2Fragment?.broadcastFeed).any(),
            )

            // TEAM 2: Player(s) Name
            ScorecardPlayerName(
              modifier = Modifier
                .constrainAs(ref = playerName2Ref) {
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                  start.linkTo(verticalGuideline, margin = SpacingTokens.spacing03)
                  // Team 2's name ends where the first percentage starts, so a long name is cut
                  // short instead of running under the numbers.
                  end.linkTo(likelihood1Ref.start)
                  width = Dimension.fillToConstraints
                },
              playerName = team2Fragment.teamName(isDoubles = isDoubles),
              boldText = team2Fragment.boldWhenActive(isActive = showL2w && opponentLikelihoodToWin > likelihoodToWin),
              facingIcon = team2Fragment?.facing,
              indent = isDoubles && team2Fragment?.facing.isNullOrBlank().not(),
              showDivider = false
            )

            // Likelihood to win number. I.e. "66%"
            if (showL2w) {
              // Active needs a strictly higher value, so a tie such as 50/50 marks neither
              // percentage, and neither name is bold.
              LikelihoodToWinPercentage(
                percentage = likelihoodToWin,
                isActive = likelihoodToWin > opponentLikelihoodToWin,
                isScorecard1 = true,
                modifier = Modifier.constrainAs(ref = likelihood1Ref) {
                  // Placed between the end of team 2's name and the 10% guideline.
                  start.linkTo(playerName2Ref.end)
                  end.linkTo(likelihood1Guideline)
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                }
              )

              // Likelihood to win number. I.e. "34%"
              LikelihoodToWinPercentage(
                percentage = opponentLikelihoodToWin,
                isActive = likelihoodToWin < opponentLikelihoodToWin,
                isScorecard1 = false,
                modifier = Modifier.constrainAs(ref = likelihood2Ref) {
                  // Placed right after the first percentage, ending at the 5% guideline.
                  start.linkTo(likelihood1Ref.end)
                  end.linkTo(likelihood2Guideline)
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                }
              )

              // Likelihood to win bar. I.e. "||||||||||||||||||||||||||"
              LikelihoodToWinBar(
                percentageLeft = likelihoodToWin,
                percentageRight = opponentLikelihoodToWin,
                modifier = Modifier
                  .padding(bottom = SpacingTokens.spacing01)
                  .constrainAs(likelihoodBarRef) {
                    // The bar sits at the bottom of the two-row area and runs from the one-third
                    // guideline to the end, under the names and the percentages.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(verticalGuideline)
                    end.linkTo(parent.end)
                  }
              )
            }
          }

        }

        // Separates the team rows from the footer.
        DividerHorizontal(thickness = 1.dp, color = AppColorTokens.Border.strong)

        ScorecardFooter(
          text = stringResource(id = R.string.domain_scorecard_upcoming)
        )
      }
    }
  }
}

@ScorecardPreviews
@Composable
private fun ScorecardUpcomingPreview(@PreviewParameter(MatchProvider::class) data: MatchParamsPair) {
  WimbledonTheme {
    // The preview uses the plain UPCOMING height, so the tags use the non-latest colours and the
    // banner's showLive is false.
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
