package com.ibm.events.android.wimbledon.designsystem.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.Transformation
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.util.zoomableimage.ZoomImageState
import com.ibm.events.android.wimbledon.util.zoomableimage.rememberZoomState
import com.ibm.events.android.wimbledon.util.zoomableimage.zoomable

/**
 * An image composable that supports zoom and pan gestures.
 * Wraps [SubcomposeAsyncImage] with [ZoomImageState] to enable content zooming.
 *
 * @param modifier The [Modifier] to apply to the composable.
 * @param imageUrl The URL of the image to load and display.
 * @param contentDescription Optional accessibility description for the image.
 * @param crossfade Whether to animate the image when it loads.
 * @param contentScale How to scale the image to fit its bounds.
 * @param alignment How to align the image within its bounds.
 * @param width Optional width for the image request.
 * @param height Optional height for the image request.
 * @param placeholderEnabled Whether the loading placeholder should be displayed.
 * @param placeholderColor Background color of the loading placeholder.
 * @param transformation Optional Coil [Transformation] to apply to the image.
 * @param zoomSettings Configuration for zoom behavior and scroll propagation.
 */
@Composable
fun ZoomableAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null,
    crossfade: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    width: Int? = null,
    height: Int? = null,
    placeholderEnabled: Boolean = true,
    placeholderColor: Color = AppColorTokens.Icon.interactive1,
    transformation: Transformation? = null,
    zoomSettings: ZoomableSettings = ZoomableSettings()
) {
    // This state is shared by the gesture modifier and the success branch. Zoom limits need the
    // content size, which is known only after a load succeeds.
    val zoomState = rememberZoomState()

    // The builder uses the Context of the current composition.
    val builder =
        ImageRequest
            .Builder(LocalContext.current)
            .data(imageUrl)

    // A fixed request size is used only when both width and height are given; with one or neither,
    // only the scale follows contentScale.
    if (null != width && null != height) {
        builder.size(width, height)
    } else {
        builder.scale(contentScale.toCoilScale())
    }

    // A null transformation adds nothing, and at most one is applied.
    transformation?.let { transform -> builder.transformations(transform) }
    // Hardware bitmaps are turned off for every request, whether or not a transformation is set.
    val imageRequest =
        builder
            .allowHardware(false)
            .crossfade(crossfade)
            .build()

    // fillMaxSize comes after the caller's modifier, so the zoom gesture area fills the space the
    // caller allows. The success Image's matchParentSize then fills that same area.
    val modifierWithSize =
        modifier
            .fillMaxSize()
            .zoomable(
                zoomState = zoomState,
                zoomEnabled = zoomSettings.zoomEnabled,
                enableOneFingerZoom = zoomSettings.enableOneFingerZoom,
                scrollGesturePropagation = zoomSettings.scrollGesturePropagation
            )

    // The error placeholder gets the requested width and height, but the loading placeholder does
    // not.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = stringResource(R.string.image_content_description) + (contentDescription?.let { " $it" } ?: ""),
        modifier = modifierWithSize,
        loading = {
            ImagePlaceholder(
                state = ImageLoadingState.LOADING,
                shimmer = placeholderEnabled,
                color = placeholderColor
            )
        },
        success = { success ->
            Image(
                painter = success.painter,
                contentDescription = stringResource(R.string.image_content_description) + (contentDescription?.let { " $it" } ?: ""),
                modifier = Modifier.matchParentSize(),
                alignment = alignment,
                contentScale = contentScale
            )
            // Gives the zoom state the image's intrinsic size
            zoomState.setContentSize(success.painter.intrinsicSize)
        },
        error = {
            ImagePlaceholder(
                state = ImageLoadingState.ERROR,
                shimmer = placeholderEnabled,
                color = placeholderColor,
                width = width,
                height = height
            )
        },
        alignment = alignment,
        contentScale = contentScale
    )
}
