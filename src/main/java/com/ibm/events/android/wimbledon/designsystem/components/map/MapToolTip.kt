/*
 * Draws a map label as a filled bubble with a downward tail, a blurred drop shadow, an icon and a
 * single line of text. The bubble outline is built twice with the same geometry: once as a Compose
 * Shape used for clipping, background and border, and once inside a drawBehind block that paints
 * it through the framework canvas as a blurred shadow. Both copies must stay identical, or the
 * shadow will not line up with the bubble. A preview stacks three bubbles with different
 * backgrounds.
 */
package com.ibm.events.android.wimbledon.designsystem.components.map

import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BlurTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * Lays out the icon and text in a Row whose modifier chain draws the shadow first, then clips,
 * fills and borders to the bubble shape, then pads the content.
 */
@Composable
fun MapTooltip(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int = IconsLibrary.restaurantFine,
    backgroundColor: Color = AppColorTokens.Background.brand01,
    iconColor: Color = AppColorTokens.Icon.inverse,
) {
    // Read during composition because the drawBehind block converts the shadow offset and outline
    // sizes from this captured density.
    val density = LocalDensity.current

    // Rounded rectangle with a tail pointing down from the centre of the bottom edge
    val shape = remember {
        // The outline works only from the size and density passed in, so it can be remembered
        // without keys. For example, at 200 by 60 px with a 36 px tail width and 22 px tail
        // height, bodyBottom is 38 and tailLeftX is 82, so the tip sits at (100, 60).
        object : Shape {
            override fun createOutline(
                size: Size,
                layoutDirection: LayoutDirection,
                density: Density
            ): Outline {
                val radius = with(density) { SizeTokens.size4.toPx() }
                val tailWidth = with(density) { SizeTokens.size18.toPx() }
                val tailHeight = with(density) { SizeTokens.size11_2.toPx() }
                val bodyBottom = size.height - tailHeight
                val tailLeftX = (size.width - tailWidth) / 2

                // Traced clockwise from the end of the top-left corner. Each corner is a quadratic
                // curve whose control point is the box corner. The tail base fits between the
                // bottom corners only when the width is at least tailWidth plus twice the radius.
                val path = Path().apply {
                    moveTo(radius, 0f)
                    lineTo(size.width - radius, 0f)
                    quadraticBezierTo(size.width, 0f, size.width, radius)
                    lineTo(size.width, bodyBottom - radius)
                    quadraticBezierTo(
                        size.width,
                        bodyBottom,
                        size.width - radius,
                        bodyBottom
                    )

                    // Tail: from the right end of its base down to the tip at the full height,
                    // then back up to the left end of its base.
                    lineTo(tailLeftX + tailWidth, bodyBottom)
                    lineTo(tailLeftX + tailWidth / 2, size.height)
                    lineTo(tailLeftX, bodyBottom)

                    lineTo(radius, bodyBottom)
                    quadraticBezierTo(0f, bodyBottom, 0f, bodyBottom - radius)
                    lineTo(0f, radius)
                    quadraticBezierTo(0f, 0f, radius, 0f)
                    close()
                }
                return Outline.Generic(path)
            }
        }
    }

    // A framework Paint kept across recompositions. Its colour, style and mask filter are set
    // again on every draw, so nothing from an earlier frame carries over.
    val shadowPaint = remember {
        Paint().apply {
            isAntiAlias = true
        }
    }


    // Order matters. drawBehind comes before clip, so the shadow is not cut to the shape and can
    // spread below and around it.
    val containerModifier = modifier
        .then(
            // Blurred shadow of the tooltip outline, drawn shifted down behind the content
            Modifier.drawBehind {
                val radius = with(density) { SizeTokens.size4.toPx() }
                val tailWidth = with(density) { SizeTokens.size18.toPx() }
                val tailHeight = with(density) { SizeTokens.size11_2.toPx() }
                val bodyBottom = size.height - tailHeight
                val tailLeftX = (size.width - tailWidth) / 2

                // Must match the outline in the shape above point for point.
                val outlinePath = Path().apply {
                    moveTo(radius, 0f)
                    lineTo(size.width - radius, 0f)
                    quadraticBezierTo(size.width, 0f, size.width, radius)
                    lineTo(size.width, bodyBottom - radius)
                    quadraticBezierTo(size.width, bodyBottom, size.width - radius, bodyBottom)
                    lineTo(tailLeftX + tailWidth, bodyBottom)
                    lineTo(tailLeftX + tailWidth / 2, size.height)
                    lineTo(tailLeftX, bodyBottom)
                    lineTo(radius, bodyBottom)
                    quadraticBezierTo(0f, bodyBottom, 0f, bodyBottom - radius)
                    lineTo(0f, radius)
                    quadraticBezierTo(0f, 0f, radius, 0f)
                    close()
                }

                val offsetY = with(density) { ShadowTokens.offsetY.toPx() }
                val blur = BlurTokens.blur5

                shadowPaint.color = ShadowTokens.ambientColor.toArgb()
                shadowPaint.style = Paint.Style.FILL
                // The blur mask needs a framework Paint, which is why the path is drawn on the
                // native canvas rather than through DrawScope.
                shadowPaint.maskFilter =
                    android.graphics.BlurMaskFilter(blur, android.graphics.BlurMaskFilter.Blur.NORMAL)

                // The canvas is shifted so the shadow falls below the bubble. The finally block
                // undoes the shift, so content drawn later is not offset even if getting the path
                // throws.
                drawContext.transform.translate(0f, offsetY)

                try {
                    // A Compose Path on Android is an AndroidPath, and its internalPath is the
                    // android.graphics.Path that drawPath needs.
                    val frameworkPath = (outlinePath as? androidx.compose.ui.graphics.AndroidPath)?.internalPath
                        ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")

                    drawContext.canvas.nativeCanvas.drawPath(frameworkPath, shadowPaint)
                } finally {
                    drawContext.transform.translate(0f, -offsetY)
                }
            }
        )
        .clip(shape)
        .background(backgroundColor, shape)
        .border(SizeTokens.size1, AppColorTokens.Background.white, shape)
        .padding(
            start = SizeTokens.size16,
            top = SizeTokens.size10,
            end = SizeTokens.size16,
            bottom = SizeTokens.size21_2,
        )
    Row(
        modifier = containerModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with no content description, so screen readers rely on the text
        // alone.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(IconSizeTokens.iconSize16),
            tint = iconColor
        )
        Spacer(modifier = Modifier.size(SizeTokens.size8))
        // The text stays white whatever the iconColor is. Its letter spacing is tightened over the
        // label02 style.
        Text(
            text = text,
            color = Color.White,
            style = TypographyTokens.Label.Regular.label02.copy(
                letterSpacing = negative2PercentLetterSpacing(),
            )
        )
    }
}


/**
 * Shows the default background and the two other brand backgrounds, one above the other, centred
 * on a phone-sized canvas.
 */
@Composable
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
fun MapTooltipBubblePreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MapTooltip(
            text = "Tea Lawn Larder",
            icon = IconsLibrary.restaurantFine,
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        MapTooltip(
            text = "Tea Lawn Larder",
            icon = IconsLibrary.restaurantFine,
            backgroundColor = AppColorTokens.Background.brand03,
        )
        Spacer(modifier = Modifier.height(SizeTokens.size16))
        MapTooltip(
            text = "Tea Lawn Larder",
            icon = IconsLibrary.restaurantFine,
            backgroundColor = AppColorTokens.Background.brand02,
        )
    }
}
