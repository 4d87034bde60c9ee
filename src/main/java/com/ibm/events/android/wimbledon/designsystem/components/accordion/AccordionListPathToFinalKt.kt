/*
 * Three composables that draw the rows of a path-to-final accordion: a finished match without a
 * score, an upcoming match, and a match whose opponents are still to be decided. Each row is a
 * ConstraintLayout whose horizontal padding depends on a flag. A fixed-width round label sits at
 * the start, the match content sits in the middle, and a trailing element sits at the end. That
 * trailing element is a small ProgressLoader when the theme is Loading, and otherwise an arrow or
 * expand icon. The player rows only ever show the first entry of item.players, and they mark it as
 * doubles only when that entry has a secondary player.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Box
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
    // The padding comes before the vertical padding and before fillMaxWidth, so the horizontal
    // inset narrows the area that the children are constrained to. When the flag is false, the
    // plain Modifier adds nothing to the chain.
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
        // loaderRef and arrowRef are both created, but only one of them is attached, depending on
        // the theme. The player's end constraint picks the one that is actually placed.
        val (roundRef, resultRef, playerRef, arrowRef, loaderRef) = createRefs()

        // The fixed size24 width means the result and player content, which start from this
        // label's end, begin at the same x in every row built here.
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

        // Only the first player entry is used. With an empty list, neither the result label nor
        // the player is drawn, so the row holds just the round label and the trailing element.
        val opponent = item.players.firstOrNull()
        if (opponent != null) {
            Text(
                text = if (item.isWin) "Defeated" else "Loss vs.",
                modifier = Modifier.constrainAs(resultRef) {
                    top.linkTo(roundRef.top)
                    start.linkTo(roundRef.end)
                },
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Label.Regular.label01,
            )
            // When secondary is null, the primary is passed again as the second player and doubles
            // is false. A pair is flagged as doubles only when a real secondary exists.
            PlayerDetails(
                Modifier.constrainAs(playerRef) {
                    top.linkTo(resultRef.bottom)
                    start.linkTo(resultRef.start)
                    // The player's end is tied to the arrow's start, or the loader's while loading,
                    // so the name stops before it rather than running under it.
                    end.linkTo(if (theme == AccordionPathToFinalTileTheme.Loading) loaderRef.start else arrowRef.start)
                    // fillToConstraints stretches the width from resultRef.start to the trailing
                    // element's start, so the player details cannot grow past that span.
                    width = Dimension.fillToConstraints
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

        // The loader and the arrow both pin to the row's top-end corner, and the theme check
        // composes exactly one of them.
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
        // As in CompleteNoScore, loaderRef and iconRef are both created, but only the one matching
        // the theme gets attached below.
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
        // The same first-entry rule applies here, but there is no result label: the player starts
        // straight after the round label with a size8 gap and shares its top edge.
        item.players.firstOrNull()?.let { data ->
            PlayerDetails(
                Modifier.constrainAs(playerRef) {
                    start.linkTo(roundRef.end, margin = SizeTokens.size8)
                    // The size8 margin on both sides keeps the player clear of the round label and
                    // of whichever trailing element is shown.
                    end.linkTo(
                        (if (theme == AccordionPathToFinalTileTheme.Loading) loaderRef else iconRef).start,
                        margin = SizeTokens.size8
                    )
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
        // Unlike CompleteNoScore, the trailing element is centred vertically in the row instead of
        // pinned to the top, and every theme other than Loading gets the arrow.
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

/**
 * Row for a match whose opponents are not yet known. It shows the round label, a "vs." marker, the
 * opponents text, optional helper text, and a trailing box holding the loader or ExpandableIcon.
 * Where "vs." and the texts go depends on whether item.helperText is null.
 */
@Composable
internal fun TBDType(
    item: AccordionPathToFinalItemData,
    expanded: Boolean,
    theme: AccordionPathToFinalTileTheme,
    hasPadding:Boolean
) {
    // Unlike the other two rows, this one has a fixed height. The vertical padding applied after
    // it eats into that height, so the content area is size63 minus the top and bottom padding.
    val averageTileHeight = SizeTokens.size63
    ConstraintLayout(
        modifier = Modifier
            .then( if (hasPadding) Modifier.padding(horizontal = SpacingTokens.spacing05) else Modifier )
            .height(averageTileHeight)
            .padding(vertical = SpacingTokens.spacing04)
            .fillMaxWidth(),
    ) {
        val (outcomeText, expandableIcon, vsIndicatorText, participantsText, helperText) = createRefs()
        Text(
            text = item.roundText,
            modifier = Modifier
                .width(SizeTokens.size24)
                .constrainAs(outcomeText) {
                    top.linkTo(parent.top)
                    // Because both top and bottom are linked, the label is centred between the
                    // row's top and whichever element is placed under it. That element is "vs."
                    // without helper text, and the helper text when it is present.
                    if (item.helperText == null) {
                        bottom.linkTo(vsIndicatorText.top)
                    } else {
                        bottom.linkTo(helperText.top)
                    }
                    start.linkTo(parent.start)
                },
            style = TypographyTokens.Heading.Medium.heading12.copy(
                letterSpacing = negative2PercentLetterSpacing()
            ),
            color = AppColorTokens.TextColor.primary
        )

        Text(
            text = "vs.",
            modifier = Modifier
                .height(SizeTokens.size21)
                .constrainAs(vsIndicatorText) {
                    // Without helper text, "vs." is centred under the round label within the
                    // label's size24 width. With helper text, it starts at the round label's end
                    // instead.
                    if (item.helperText == null)  {
                        top.linkTo(outcomeText.bottom)
                        start.linkTo(outcomeText.start)
                        end.linkTo(outcomeText.end)
                    } else {
                        top.linkTo(outcomeText.bottom)
                        start.linkTo(outcomeText.end)
                    }
                }
                .offset(
                    y = if (item.helperText == null) {
                        SizeTokens.size0
                    } else {
                        SizeTokens.size2
                    }
                ),
            style = TypographyTokens.Label.Regular.label01,
            color = AppColorTokens.TextColor.secondary,
            maxLines = 1,
        )



        Text(
            text = item.opponents,
            modifier = Modifier.constrainAs(participantsText) {
                // Without helper text, the opponents are centred vertically on the "vs." line and
                // bounded on the right by the expand box. With helper text, only start and bottom
                // are linked, and the bottom sits on the top of the expand box.
                if (item.helperText == null) {
                    top.linkTo(vsIndicatorText.top)
                    bottom.linkTo(vsIndicatorText.bottom)
                    start.linkTo(vsIndicatorText.end)
                    end.linkTo(expandableIcon.start)
                } else {
                    start.linkTo(vsIndicatorText.end)
                    bottom.linkTo(expandableIcon.top)
                }
            },
            style = TypographyTokens.Heading.Medium.heading12.copy(
                letterSpacing = negative2PercentLetterSpacing()
            ),
            color = AppColorTokens.TextColor.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The helper text is composed only when it is non-null. This matches the round label,
        // which links its bottom to helperText only in that same case.
        item.helperText?.let { helper ->
            Text(
                text = helper,
                modifier = Modifier.constrainAs(helperText) {
                    top.linkTo(vsIndicatorText.bottom)
                    start.linkTo(vsIndicatorText.end)
                    end.linkTo(expandableIcon.start)
                }.offset(
                    y = -SizeTokens.size1
                ),
                style = TypographyTokens.HelperText.helperText01,
                color = AppColorTokens.TextColor.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The box is centred vertically at the row's end, and Center alignment keeps the loader or
        // icon in its middle. expanded is passed through unchanged to ExpandableIcon.
        Box(modifier =  Modifier.constrainAs(expandableIcon) {
            top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }, contentAlignment = Alignment.Center) {
            if(theme == AccordionPathToFinalTileTheme.Loading) ProgressLoader(type = LoaderType.SMALL) else ExpandableIcon(expanded)
        }

    }
}
