/*
 * Draws a full-width strip with rounded top corners, filled with `color` and `height` tall, with a
 * small rounded indicator bar laid over its bottom center; every default comes from the
 * design-system tokens, so callers can pass just a modifier.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

@Composable
fun Grip(
    modifier: Modifier = Modifier,
    color: Color = AppColorTokens.Layer.layer01,
    height: Dp = SizeTokens.size12,
    indicatorColor: Color = AppColorTokens.Border.strong
) {
    // The caller's modifier comes before the width, height and background, so any padding passed
    // in sits outside the painted strip and shrinks the coloured area rather than surrounding it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(color, shape = ShapeTokens.topRoundedLarge),
        contentAlignment = Alignment.BottomCenter
    ) {
        Spacer(modifier = Modifier.height(SpacingTokens.spacing03))

        // The bar keeps its fixed token size whatever `height` is; BottomCenter alignment pins it
        // to the strip's bottom edge, and a strip shorter than the bar squeezes the bar down to
        // the strip's height.
        Box(
            modifier = Modifier
                .width(SizeTokens.size40)
                .height(SizeTokens.size4)
                .background(indicatorColor, shape = RoundedCornerShape(RadiusTokens.radius_100))
        )
    }
}

@StandardPreviews
@Composable
private fun GripPreview() {
    // Centres the default grip on a grey full-screen backdrop so its rounded top and bar stand
    // out.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Grip()
    }
}
