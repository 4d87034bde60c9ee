/*
 * Wraps any composable content as the anchor of a Material 3 plain tooltip whose bubble is styled
 * from the design-system tokens, and shows or hides that bubble when the anchor is clicked. The
 * caller owns the TooltipState. A click on the anchor launches a coroutine that reads the state's
 * visibility and calls either show or dismiss, and TooltipBox draws the bubble from that same
 * state. Since the box's own gesture handling is turned off, the only ways to change visibility
 * are this click toggle and whatever the caller does with the state. A private preview lays out
 * nine anchors in three rows, so the bubble's placement can be checked near every edge and in the
 * centre.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import kotlinx.coroutines.launch

/**
 * <p>
 *      Component: Tooltip
 *      DS definition:
 *      - A tooltip is used to describe or to identify an element
 *      - It should include only related information and should never be used as a substitute for help content
 * </p>
 * <p>
 *      Usage:
 *      <pre>
 *          Tooltip(
 *              modifier = MyDefaultSemanticsModifier,
 *              tooltipText = "This text is shown when the content is clicked",
 *              tooltipState = rememberTooltipState(isPersistent = true),
 *              content = {
 *                  MyCustomPlainButton(
 *                      modifier = Modifier.padding(3.dp),
 *                      color = Color.Green,
 *                      text = "Blah",
 *                      enabled = true
 *                  )
 *              }
 *          )
 *      </pre>
 *      Set up the container where you want to place your Tooltip:
 *      <pre>
 *          Box(
 *              modifier = Modifier
 *                    .fillMaxSize()
 *                    .padding(all = 24.dp),
 *              contentAlignment = Alignment.BottomStart,
 *          ) {}
 *      </pre>
 *      Clicking the content toggles the tooltip between shown and dismissed.
 * </p>
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    tooltipText: String,
    tooltipState: TooltipState,
    containerColor: Color = AppColorTokens.Background.inverse01,
    contentColor: Color = AppColorTokens.TextColor.onColor,
    content: @Composable () -> Unit
) {
    // show and dismiss on TooltipState are suspend functions, so the click handler needs a
    // coroutine scope to call them. This scope is tied to the composition and is cancelled when
    // Tooltip leaves it, which also cancels any toggle still running.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same source survives recomposition. It is passed below together with a
    // null indication, so tapping the anchor shows no ripple or pressed highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // enableUserInput is false, so TooltipBox does not open the bubble on long-press or hover by
    // itself; the clickable Box in content is the only gesture that toggles it. The position
    // provider keeps a gap of spacing02 between the anchor and the bubble. The caller's modifier
    // is applied to the bubble, not to the anchor. The bubble is then stretched to full width with
    // spacing04 on each side, so long text wraps across the container instead of within the
    // anchor's width. The caret is size16 wide and size8 tall, and letter spacing is reset to zero
    // on top of the label02 style.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(SpacingTokens.spacing02),
        tooltip = {
            PlainTooltip(
                shadowElevation = ShadowTokens.elevation,
                containerColor = containerColor,
                shape = ShapeTokens.roundedMedium,
                modifier = modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing04),
                caretShape = TooltipDefaults.caretShape(DpSize(SizeTokens.size16, SizeTokens.size8)),
                content = {
                    Text(
                        text = tooltipText,
                        modifier = Modifier.padding(vertical = SpacingTokens.spacing03, horizontal = SpacingTokens.spacing03),
                        color = contentColor,
                        style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                        textAlign = TextAlign.Start
                    )
                }
            )
        },
        state = tooltipState,
        enableUserInput = false,
        content = {
            Box(
                modifier = Modifier.clickable(
                    onClick = {
                        coroutineScope.launch {
                            // The branch reads the state when the coroutine runs, not when the
                            // click happens. With the bubble hidden, a click calls show; a second
                            // click finds isVisible true and calls dismiss. With a persistent
                            // state, as in the previews, the bubble stays open until that second
                            // click or another dismiss. With a non-persistent state it can also
                            // close by timing out, and the next click then shows it again.
                            if (tooltipState.isVisible) tooltipState.dismiss()
                            else tooltipState.show()
                        }
                    },
                    interactionSource = interactionSource,
                    indication = null
                ),
                content = { content() }
            )
        }
    )
}

/**
 * Preview grid of nine anchors, one for each pairing of a top, centre or bottom row with a start,
 * centre or end column. It is used to see where the bubble and its caret land near each edge of
 * the screen. Each anchor gets its own persistent state from rememberTooltipState, so every bubble
 * toggles independently and stays open until its anchor is tapped again.
 */
@StandardPreviews
@Composable
private fun TooltipPreviews() {
    // The spacing06 padding keeps the anchors off the screen edges. Each Row sets its own vertical
    // position with align, so the Box's contentAlignment only matters for children that do not
    // align themselves.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = SpacingTokens.spacing06),
        contentAlignment = Alignment.TopStart,
    ) {
        // TopStart
        Row(modifier = Modifier
            .align(Alignment.TopStart)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each call creates its own remembered state instead of sharing one. Visibility is
            // read from the state, so a shared state would open and close every bubble that uses
            // it at once.
            Tooltip(
                tooltipText = "TopStart: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // The anchor label is aligned to match its column, Start here, so the text
                        // sits on the side this anchor is testing.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.Start
                        )
                    }
                })

            // TopCenter
            Tooltip(
                tooltipText = "TopCenter: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // Center alignment marks the middle column of the top row, where the
                        // bubble can extend evenly to both sides of the anchor.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.Center,
                        )
                    }
                })

            // TopEnd
            Tooltip(
                tooltipText = "TopEnd: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // End alignment marks the trailing column. Here the bubble sits against
                        // the trailing edge, and the position provider has to fit it inside the
                        // screen.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.End
                        )
                    }
                })
        }

        // Center
        Row(modifier = Modifier
            .align(Alignment.CenterStart)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // CenterStart
            Tooltip(
                tooltipText = "CenterStart: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // The middle row repeats the same three columns at mid-height, checking
                        // placement away from both the top and bottom edges. Start alignment marks
                        // the leading column.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.Start
                        )
                    }
                })

            // Center
            Tooltip(
                tooltipText = "Center: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // Center alignment marks the anchor in the exact middle of the grid, the
                        // case where the bubble is furthest from every edge.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.Center,
                        )
                    }
                })

            // CenterEnd
            Tooltip(
                tooltipText = "CenterEnd: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // End alignment marks the trailing column of the middle row.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.End
                        )
                    }
                })
        }

        // Bottom
        Row(modifier = Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // BottomStart
            Tooltip(
                tooltipText = "BottomStart: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // The bottom row puts its anchors against the lower padding edge, so there
                        // is little room under them. It shows how the bubble is placed when the
                        // space below runs out. Start alignment marks the leading column.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.Start
                        )
                    }
                })

            // BottomCenter
            Tooltip(
                tooltipText = "BottomCenter: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // Center alignment marks the middle column of the bottom row.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.Center,
                        )
                    }
                })

            // BottomEnd
            Tooltip(
                tooltipText = "BottomEnd: Tool tip text that could span to several lines and has a max-width of container full-width",
                tooltipState = rememberTooltipState(isPersistent = true),
                content = {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // End alignment marks the bottom trailing corner, the case where both the
                        // trailing edge and the bottom edge constrain the bubble at once.
                        Text(
                            text = "Tooltip anchor",
                            modifier = Modifier.padding(vertical = SpacingTokens.spacing03),
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp),
                            textAlign = TextAlign.End
                        )
                    }
                })
        }
    }
}
