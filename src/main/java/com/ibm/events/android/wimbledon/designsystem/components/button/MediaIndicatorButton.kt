/*
 * Draws a round media-type badge. The two enum inputs pick its size, icon and spoken label, then a
 * drawBehind block paints a blurred shadow circle and a solid background circle behind a centered,
 * tinted icon. The shadow goes through the native canvas with a remembered Android Paint; the
 * background uses Compose's drawCircle. Clicks and accessibility text sit on the outer Row, not on
 * the icon.
 */
package com.ibm.events.android.wimbledon.designsystem.components.button

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BlurTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * Media indicator button showing content type (video, article, gallery, external) with a shadow.
 *
 * A circular button with a dynamic icon based on the [mediaType]: play for video, longParagraph for
 * read, imageCopy for gallery, and launch for external. Size is determined by [size]
 * ([SizeTokens.size40] for [IndicatorSize.LARGE], [SizeTokens.size24] for [IndicatorSize.SMALL]).
 *
 * The button draws a soft shadow behind its background circle.
 *
 * @param modifier Optional modifier.
 * @param mediaType The type of media being indicated (Video, Article, etc.). Determines the icon shown.
 * @param size The size of the button.
 * @param colors Color configuration for the background and icon; when null, the layer01 background
 * and primary icon tint are used.
 * @param onClick Callback when the button is clicked.
 */
@Composable
fun MediaIndicatorButton(
    modifier: Modifier = Modifier,
    mediaType: MediaType,
    size: IndicatorSize = IndicatorSize.LARGE,
    colors: IndicatorColors? = null,
    onClick: () -> Unit = {},
) {
    // A non-null colors argument is used as given, with no per-field fallback.
    val indicatorColors = colors ?: IndicatorColors(
        backgroundColor = AppColorTokens.Layer.layer01,
        iconTint = AppColorTokens.Icon.primary
    )

    // Remembered so one Paint lives across recompositions; the draw block resets its color and
    // mask filter on every pass, so no earlier state carries over.
    val paint = remember {
        Paint().apply {
            isAntiAlias = true
        }
    }

    // Captured here because the non-composable drawBehind lambda cannot read LocalDensity.current.
    val density = LocalDensity.current

    val btnSize = if (size == IndicatorSize.LARGE) {
        SizeTokens.size40
    } else {
        SizeTokens.size24
    }

    // Neither when has an else branch, so a new MediaType value needs an icon and a label here
    // before this compiles.
    val iconId = when (mediaType) {
        MediaType.VIDEO -> IconsLibrary.play
        MediaType.ARTICLE -> IconsLibrary.longParagraph
        MediaType.GALLERY -> IconsLibrary.imageCopy
        MediaType.EXTERNAL -> IconsLibrary.launch
    }
    val contentDesc = when (mediaType) {
        MediaType.VIDEO -> "Media Indicator: Play video"
        MediaType.ARTICLE -> "Media Indicator: Read article"
        MediaType.GALLERY -> "Media Indicator: View gallery"
        MediaType.EXTERNAL -> "Media Indicator: Open external link"
    }

    Row(
        modifier = modifier
            .size(btnSize)
            .drawBehind {
                // The radius comes from the smaller side and the center sits at (radius, radius),
                // the middle of the square that size(btnSize) requests; for a 100 px square,
                // radius is 50 and center (50, 50).
                val radius = this.size.minDimension / 2f
                val center = Offset(radius, radius)
                // With a 4 px offset, the shadow in that example is centered at (50, 54) and shows
                // below the background.
                val shadowOffsetY = with(density) { ShadowTokens.offsetY.toPx() }
                paint.color = ShadowTokens.ambientColor.toArgb()
                // A new filter is built on every draw, with blur5 as its blur radius.
                paint.maskFilter = BlurMaskFilter(
                    BlurTokens.blur5,
                    BlurMaskFilter.Blur.NORMAL
                )

                // Drawn first so the background circle covers it except for the shifted, blurred
                // edge; swapping the two calls would bury the background under the shadow.
                drawContext.canvas.nativeCanvas.drawCircle(
                    center.x,
                    center.y + shadowOffsetY,
                    radius,
                    paint
                )

                drawCircle(
                    color = indicatorColors.backgroundColor,
                    radius = radius,
                    center = center
                )
            }
            .clickable(onClick = onClick)
            .semantics {
                // The Icon's contentDescription is null, so a screen reader announces only this
                // one labelled button.
                role = Role.Button
                contentDescription = contentDesc
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxSize then wrapContentSize(Center) lets the Icon span the Row and center a child
        // of fixed inner size: size20 for LARGE, size12 for SMALL.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center)
                .size(if (size == IndicatorSize.LARGE) SizeTokens.size20 else SizeTokens.size12),
            tint = indicatorColors.iconTint
        )
    }
}

/**
 * Shows all four media types, each at LARGE then SMALL, with default colors and a no-op click.
 */
@StandardPreviews
@Composable
private fun MediaIndicatorPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SizeTokens.size10),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediaIndicatorButton(mediaType = MediaType.VIDEO, size = IndicatorSize.LARGE)
            MediaIndicatorButton(mediaType = MediaType.VIDEO, size = IndicatorSize.SMALL)
            MediaIndicatorButton(mediaType = MediaType.ARTICLE, size = IndicatorSize.LARGE)
            MediaIndicatorButton(mediaType = MediaType.ARTICLE, size = IndicatorSize.SMALL)
            MediaIndicatorButton(mediaType = MediaType.GALLERY, size = IndicatorSize.LARGE)
            MediaIndicatorButton(mediaType = MediaType.GALLERY, size = IndicatorSize.SMALL)
            MediaIndicatorButton(mediaType = MediaType.EXTERNAL, size = IndicatorSize.LARGE)
            MediaIndicatorButton(mediaType = MediaType.EXTERNAL, size = IndicatorSize.SMALL)
        }
    }
}
