package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.NameAlignment
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerSize
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * Completed path-to-final row without a score: round label, result label with the first
 * opponent entry, and either a loader (while loading) or a drill-down arrow.
 */
@Composable
internal fun CompleteNoScore(
    item: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    addHorizontalPadding: Boolean,
) {
    // Horizontal padding is optional so the row can sit flush inside a container that already pads
    // its content.
    val paddingModifier = if (addHorizontalPadding) {
        Modifier.padding(horizontal = SpacingTokens.spacing05)
    } else {
        Modifier
    }
    ConstraintLayout(
        modifier = Modifier
            .then(paddingModifier)
            .wrapContentHeight()
            .padding(vertical = SpacingTokens.spacing04)
            .fillMaxWidth()
    ) {
        val (roundRef, resultRef, playerRef, arrowRef, loaderRef) = createRefs()

        Text(
            text = item.roundText,
            modifier = Modifier
                .width(SizeTokens.size24)
                .constrainAs(roundRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12.copy(
                letterSpacing = negative2PercentLetterSpacing()
            ),
        )

        // Only the first entry is shown. With an empty list no result label or player is drawn,
        // leaving just the round text and the trailing icon.
        val opponent = item.players.firstOrNull()
        if (opponent != null) {
            Text(
                text = if (item.isWin) "Defeated" else "Loss vs.",
                modifier = Modifier.constrainAs(resultRef) {
                    top.linkTo(roundRef.top)
                    // The round text has a fixed width, so result labels start at the same x
                    // position on every row.
                    start.linkTo(roundRef.end)
                },
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Label.Regular.label01,
            )
            PlayerDetails(
                Modifier.constrainAs(playerRef) {
                    top.linkTo(resultRef.bottom)
                    start.linkTo(resultRef.start)
                    // The player's end is tied to the arrow's start so the name stops before the
                    // arrow rather than running under it.
                    end.linkTo(arrowRef.start)
                },
                opponent.primary,
                opponent.secondary ?: opponent.primary,
                PlayerDisplayConfig(
                    playerSize = PlayerSize.SMALL,
                    doubles = opponent.secondary != null,
                    nameAlignment = NameAlignment.Inline,
                    theme = PlayerDetailTheme.Standard,
                ),
            )
        }

        // The loader takes the arrow's top-end slot. Only one of the two is ever composed, so
        // loaderRef and arrowRef are never both placed.
        if (theme == AccordionPathToFinalTileTheme.Loading) {
            ProgressLoader(
                Modifier.constrainAs(loaderRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                type = LoaderType.SMALL,
            )
        } else {
            Icon(
                painter = painterResource(IconsLibrary.arrowRight),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(arrowRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(SizeTokens.size20)
                    .offset(y = SizeTokens.minus2),
                tint = AppColorTokens.Icon.interactive1,
            )
        }
    }
}

/**
 * Upcoming path-to-final row: round label, the first opponent entry, and either a loader (while
 * loading) or a drill-down arrow. Its body stands in UpcomingConstraintLayoutContent.
 */
@Composable
internal fun Upcoming(
    item: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    addHorizontalPadding: Boolean,
) {
    ConstraintLayout(
        modifier = Modifier
            .then(if (addHorizontalPadding) Modifier.padding(horizontal = SpacingTokens.spacing05) else Modifier)
            .wrapContentHeight()
            .padding(vertical = SpacingTokens.spacing04)
            .fillMaxWidth()
    ) {
        val (roundRef, playerRef, iconRef, loaderRef) = createRefs()
        Text(
            modifier = Modifier
                .width(SizeTokens.size24)
                .constrainAs(roundRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            text = item.roundText,
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12.copy(
                letterSpacing = negative2PercentLetterSpacing()
            )
        )
        item.players.firstOrNull()?.let { data ->
            PlayerDetails(
                Modifier.constrainAs(playerRef) {
                    start.linkTo(roundRef.end, margin = SizeTokens.size8)
                    end.linkTo(iconRef.start, margin = SizeTokens.size8)
                    top.linkTo(roundRef.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
                data.primary,
                data.secondary ?: data.primary,
                PlayerDisplayConfig(
                    playerSize = PlayerSize.SMALL,
                    nameAlignment = NameAlignment.Inline,
                    doubles = data.secondary != null,
                    theme = PlayerDetailTheme.Standard
                )
            )
        }
        when (theme) {
            AccordionPathToFinalTileTheme.Loading -> {
                ProgressLoader(
                    modifier = Modifier
                        .constrainAs(loaderRef) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .offset(y = SizeTokens.minus2),
                    type = LoaderType.SMALL
                )
            }
            else -> {
                Icon(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .size(SizeTokens.size20)
                        .offset(y = SizeTokens.minus2),
                    painter = painterResource(IconsLibrary.arrowRight),
                    contentDescription = null,
                    tint = AppColorTokens.Icon.interactive1
                )
            }
        }
    }
}
