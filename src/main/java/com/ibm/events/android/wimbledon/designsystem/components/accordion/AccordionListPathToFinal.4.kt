package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.NameAlignment
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerSize
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

// Lays out a completed tile's round label, first player, scores and trailing icon or loader.
@Composable
private fun Complete(
    item: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    withTopPadding: Boolean
) {
    // withTopPadding adds only a horizontal inset of spacing05. Vertical padding always comes from
    // the spacing04 below.
    val topPaddingModifier =
        if (withTopPadding) Modifier.padding(horizontal = SpacingTokens.spacing05) else Modifier

    ConstraintLayout(
        modifier = Modifier
            .then(topPaddingModifier)
            .wrapContentHeight()
            .padding(vertical = SpacingTokens.spacing04)
            .fillMaxWidth()
    ) {
        // loaderRef and arrowRef are constrained in different branches, so only one of them is
        // placed per composition.
        val (roundRef, nameRef, arrowRef, loaderRef) = createRefs()
        // The fixed size24 width keeps the name column starting at the same x across tiles,
        // whatever the round text length.
        Text(
            modifier = Modifier
                .width(SizeTokens.size24)
                .constrainAs(roundRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            text = item.roundText,
            style = TypographyTokens.Heading.Medium.heading12.copy(letterSpacing = negative2PercentLetterSpacing()),
            color = AppColorTokens.TextColor.primary,
        )
        // With an empty players list, the name, scores and result markers are all skipped. Only
        // the round label and the trailing icon or loader remain.
        item.players.firstOrNull()?.let { player ->
            Column(
                modifier = Modifier.constrainAs(nameRef) {
                    // The column fills the horizontal space between the round label and the
                    // trailing arrow.
                    start.linkTo(roundRef.end)
                    end.linkTo(arrowRef.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PlayerDetails(
                    primary = player.primary,
                    secondary = player.secondary ?: player.primary,
                    config = PlayerDisplayConfig(
                        sizeVariant = PlayerSize.SMALL,
                        showSurname = player.secondary != null,
                        nameAlignment = NameAlignment.Inline,
                        theme = PlayerDetailTheme.Standard
                    )
                )
                Spacer(modifier = Modifier.height(SizeTokens.size5))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Scores are joined into one line, e.g. ["6-4", "7-5"] gives "6-4, 7-5". Long
                    // score lists are ellipsized, and an empty list renders empty text.
                    Text(
                        text = item.scores.joinToString(", "),
                        style = TypographyTokens.Heading.Medium.heading12.copy(
                            letterSpacing = negative2PercentLetterSpacing()
                        ),
                        color = AppColorTokens.TextColor.primary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // A loss shows the error-tinted closed icon plus the "DEF." tag. A win shows
                    // only the check mark.
                    if (!item.isWin) {
                        Icon(
                            painter = painterResource(IconsLibrary.closedFilled),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = SizeTokens.size3, bottom = SizeTokens.size2),
                            tint = AppColorTokens.Support.error
                        )
                        Tag(
                            modifier = Modifier.padding(start = SizeTokens.size4),
                            tagLabel = "DEF.",
                            tagVariant = TagVariant.SMALL,
                            tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                            backgroundShape = ShapeTokens.roundedLarge,
                            colors = TagColors.Custom(
                                customBackgroundColor = AppColorTokens.TagBrand.greyBackground,
                                customContentColor = AppColorTokens.TagBrand.greyColor
                            )
                        )
                    } else {
                        Icon(
                            painter = painterResource(IconsLibrary.checkMarkFilled),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = SizeTokens.size3, bottom = SizeTokens.size2),
                            tint = AppColorTokens.Icon.interactive1
                        )
                    }
                }
            }
        }
        // The Loading theme swaps the arrow for a small loader pinned to the same end edge and
        // vertically centred.
        if (theme == AccordionPathToFinalTileTheme.Loading)
            ProgressLoader(
                modifier = Modifier
                    .constrainAs(loaderRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                type = LoaderType.SMALL
            )
        else Icon(
            painter = painterResource(IconsLibrary.arrowRight),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(arrowRef) {
                    // Linking both top and bottom to the parent centres the arrow vertically, then
                    // the offset lifts it by size1.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .offset(y = -SizeTokens.size1)
                .size(SizeTokens.size20),
            tint = AppColorTokens.Icon.interactive1
        )
    }
}
