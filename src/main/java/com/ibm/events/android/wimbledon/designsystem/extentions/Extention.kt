/*
 * Converts between pixels, dp and text units using the density of the current composition, so
 * these functions can only be called from composable code. textUnitToPx also resolves em and
 * unspecified text sizes against a design-token font size.
 */
package com.ibm.events.android.wimbledon.designsystem.extentions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.ibm.events.android.wimbledon.designsystem.tokens.TypeScaleTokens

@Composable
fun pxToDp(px: Int): Dp {
    return with(LocalDensity.current) {

        px.toDp()
    }
}


@Composable
fun dpToPx(dp: Dp): Float {
    return with(LocalDensity.current) {

        dp.toPx()
    }
}


@Composable
fun dpToRoundPx(dp: Dp): Int {
    return with(LocalDensity.current) {

        // The result is rounded to whole pixels for APIs that need an Int.
        dp.roundToPx()
    }
}

@Composable
fun textUnitToPx(textUnit: TextUnit): Float {

    val density = LocalDensity.current
    // This is the result for Unspecified input and the base for Em sizes. For example, 2.em yields
    // twice fontSize32 in pixels.
    var fontSizeInPx: Float = with(density) {
        TypeScaleTokens.fontSize32.toPx()
    }

    if (textUnit != TextUnit.Unspecified) {
        when (textUnit.type) {
            TextUnitType.Sp -> {
                fontSizeInPx = with(density) {
                    textUnit.toPx()
                }
            }
            TextUnitType.Em -> {
                fontSizeInPx = fontSizeInPx * textUnit.value
            }
            else -> {
                // The raw value is returned unscaled, as if it were already pixels.
                fontSizeInPx = textUnit.value
            }
        }
    }
    return fontSizeInPx
}

@Composable
fun spToPx(sp: TextUnit): Float {
    return with(LocalDensity.current) {

        sp.toPx()
    }
}
