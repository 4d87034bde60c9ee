/*
 * Draws a country-flag image inside a white, bordered, rounded frame whose dimensions come from a
 * FlagSize preset. The frame is SizeTokens.size2 larger than the image in width, height and corner
 * radius, and the image sits centred inside it. The preset's dp values are converted to pixels
 * before the image request, and the image corners are rounded by a transformation. The preview
 * supplies a preview handler so that every size and border-colour variant renders without loading
 * the URL.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import coil3.ColorImage
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.transform.RoundedCornersTransformation
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToPx
import com.ibm.events.android.wimbledon.designsystem.extentions.dpToRoundPx
import com.ibm.events.android.wimbledon.designsystem.shape.SlickRoundedCornerShape
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * The color parameter only tints the border, because the background is always
 * AppColorTokens.Background.white.
 */
@Composable
fun Flag(
    modifier: Modifier = Modifier,
    flagImageUrl: String,
    size: FlagSize = FlagSize.Small,
    color: Color = AppColorTokens.Border.strong,
) {

    // The frame radius adds the same SizeTokens.size2 that is added to width and height, so the
    // frame's curve follows the image's rounded corners.
    val shape = SlickRoundedCornerShape(SizeTokens.size2 + size.cornerRadius)
    // Width and height become pixel sizes for the image request, while the radius uses dpToPx
    // because RoundedCornersTransformation takes a Float radius.
    val widthPx = dpToRoundPx(size.width)
    val heightPx = dpToRoundPx(size.height)
    val cornerRadiusPx = dpToPx(size.cornerRadius)

    // Without an image URL only the flag's space is reserved
    if (flagImageUrl.isEmpty()) {
        // The Spacer uses the same outer size as the Row below, so a flag with no URL still takes
        // up a framed flag's space in a layout.
        Spacer(
            modifier = modifier
                .size(
                    width = SizeTokens.size2 + size.width,
                    height = SizeTokens.size2 + size.height,
                ),
        )
    } else {
        // The background and border share one shape, so the white fill is clipped to the same
        // rounded outline that the border strokes.
        Row(
            modifier = modifier
                .size(
                    width = SizeTokens.size2 + size.width,
                    height = SizeTokens.size2 + size.height,
                )
                .background(color = AppColorTokens.Background.white, shape = shape)
                .border(
                    width = SizeTokens.size1,
                    color = color,
                    shape = shape,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ContentScale.Crop fills the requested width and height, trimming any overflow rather
            // than leaving gaps inside the frame.
            WimAsyncImage(
                imageUrl = flagImageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                width = widthPx,
                height = heightPx,
                transformation = RoundedCornersTransformation(radius = cornerRadiusPx),
            )
        }
    }
}

@StandardPreviews
@Composable
private fun FlagPreview() {
    // Every preview image resolves to a plain red image
    val previewHandler = object : AsyncImagePreviewHandler {
        // This returns a Success state at once, using the red ColorImage as both the painter and
        // the result, so no real request runs.
        override suspend fun handle(
            imageLoader: ImageLoader,
            request: ImageRequest,
        ): AsyncImagePainter.State {
            val image = ColorImage(Color.Red.toArgb())
            return AsyncImagePainter.State.Success(
                image.asPainter(request.context),
                SuccessResult(image, request),
            )
        }
    }
    // Every async image composed inside this block resolves through previewHandler while in
    // preview mode.
    CompositionLocalProvider(
        LocalAsyncImagePreviewHandler provides previewHandler,
    ) {
        // The URL only needs to be non-empty so that Flag takes the image branch, because the
        // preview handler never reads it.
        val flagImageUrl = "https://assets.example/images/flags/GBR_h.gif"
        Column(
            modifier = Modifier.padding(all = SpacingTokens.spacing05),
            verticalArrangement = Arrangement.spacedBy(SizeTokens.size8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Flag(
                flagImageUrl = flagImageUrl,
                size = FlagSize.Small,
            )
            Flag(
                flagImageUrl = flagImageUrl,
                size = FlagSize.Medium,
            )
            Flag(
                flagImageUrl = flagImageUrl,
                size = FlagSize.Large,
            )
            // This shows a Large flag with the border colour overridden.
            Flag(
                flagImageUrl = flagImageUrl,
                size = FlagSize.Large,
                color = Color.Blue,
            )
            // This shows that a Custom size behaves like the presets, here with Large's width and
            // height but a larger radius.
            Flag(
                flagImageUrl = flagImageUrl,
                size = FlagSize.Custom(SizeTokens.size32, SizeTokens.size20, SizeTokens.size4),
                color = Color.Green,
            )
        }
    }
}
