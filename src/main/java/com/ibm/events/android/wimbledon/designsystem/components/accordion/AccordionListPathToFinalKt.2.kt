package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * Tile row for a round on the path to the final: round text, "vs.", opponents, optional helper
 * text and an expand icon.
 */
@Composable
internal fun TBDType(
    item: AccordionPathToFinalItemData,
    expanded: Boolean,
    theme: AccordionPathToFinalTileTheme,
    hasPadding:Boolean
) {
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
                    // The helper reference is linked only when helperText is non-null, because its
                    // Text is composed only then (see below); otherwise the round text ends at the
                    // "vs." label.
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
                    // Without helper text, "vs." is centred under the round text; with it, "vs."
                    // moves to the right of the round text and drops by size2.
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
                // Without helper text, the opponents sit on the "vs." row, vertically centred on
                // it and ending before the icon.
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

        // helperText is composed only when non-null, so its constraints exist only in that case.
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

        // The icon slot is vertically centred at the end edge; the Loading theme swaps the chevron
        // for a small progress loader.
        Box(modifier =  Modifier.constrainAs(expandableIcon) {
            top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }, contentAlignment = Alignment.Center) {
            if(theme == AccordionPathToFinalTileTheme.Loading) ProgressLoader(type = LoaderType.SMALL) else ExpandableIcon(expanded)
        }

    }
}
