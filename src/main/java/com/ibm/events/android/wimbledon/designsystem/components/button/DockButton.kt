/*
 * Stacks caller-supplied buttons in a full-width column marked off from the content above by a top
 * border line. DockButton adds its own width, border, padding and spacing around the content
 * lambda, so callers pass only the buttons and their per-button modifiers. The preview pushes one
 * dock to the bottom of the screen and fills it with primary, secondary, danger-coloured primary
 * and tertiary buttons to show the variants together.
 */
package com.ibm.events.android.wimbledon.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * The caller's modifier comes first in the chain, so anything it adds, such as outer padding,
 * wraps the width, border and inner padding applied here.
 */
@Composable
fun DockButton(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // drawBehind comes before padding, so it sees the column's full bounds and the line spans edge
    // to edge. drawLine centres the stroke on y = 0, so half its width lies above the top edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // Top border line across the full width
                drawLine(
                    color = AppColorTokens.Border.strong,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = SizeTokens.size1.toPx()
                )
            }
            .padding(SizeTokens.size16),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children are centred horizontally with SpacingTokens.spacing03 between them. Each child
        // sets its own height and width.
        content()
    }
}


@Composable
@StandardPreviews
private fun DockButtonsPreview() {

    // Arrangement.Bottom places the dock at the bottom edge of the screen, where it is used.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally) {
        DockButton(Modifier) {
            PrimaryButton(
                modifier = Modifier
                    .height(SizeTokens.size44)
                    .fillMaxWidth(),
                config = IconConfig(IconsLibrary.tennis),
                text = "Button"
            ) {}
            SecondaryButton(
                modifier = Modifier
                    .height(SizeTokens.size44)
                    .fillMaxWidth(),
                config = IconConfig(IconsLibrary.tennis),
                text = "Button"
            ) {}
            // Passing colors turns a primary button into a danger variant without adding another
            // style.
            PrimaryButton(
                modifier = Modifier
                    .height(SizeTokens.size44)
                    .fillMaxWidth(),
                config = IconConfig(IconsLibrary.tennis),
                text = "Button",
                colors = ButtonColors(
                    background = AppColorTokens.Button.danger,
                    content = AppColorTokens.TextColor.onColor
                )
            ) {}
            TertiaryButton(
                modifier = Modifier
                    .height(SizeTokens.size44)
                    .fillMaxWidth(),
                config = IconConfig(IconsLibrary.tennis),
                text = "Button"
            ) {}
        }
    }
}
