/*
 * Draws a location indicator on a Google Maps Compose map and builds the bitmap icons it can use.
 * svgMarkerDescriptors rasterizes one drawable resource twice through produceState, once whole and
 * once cut down to an inner disc, and returns both as nullable descriptors. LocationIndicator
 * stacks up to two markers and an optional circle at the same position, fading the first marker as
 * the camera zooms in. Callers must tolerate null descriptors until they are produced; a null
 * descriptor or radius simply leaves that layer out.
 */
package com.ibm.events.android.wimbledon.designsystem.components.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

@Composable
fun LocationIndicator(
    latLng: LatLng,
    cameraState: CameraPositionState,
    innerCircleDescriptor: BitmapDescriptor?,
    sharedMarkerDescriptor: BitmapDescriptor?,
    iconAnchor: Offset = Offset(0.5f, 0.5f),
    liveIndicatorCircleRadius: Double? = null,
) {
    val startZoom = 10f
    val endZoom = 13f

    // Fade the inner marker out as the camera zooms in from startZoom to endZoom
    val zoom = cameraState.position.zoom
    // Maps zoom linearly onto 0..1: zoom 10 gives 0, 11.5 gives 0.5, and zoom below 10 or above 13
    // clamps to 0 or 1.
    val t = ((zoom - startZoom) / (endZoom - startZoom)).coerceIn(0f, 1f)

    // Animating toward t smooths abrupt zoom jumps; the marker uses 1 minus this value, so at zoom
    // 11.5 it settles at half opacity and from zoom 13 it is fully transparent.
    val zoomTransitionInnerAlpha by animateFloatAsState(targetValue = t)

    if (innerCircleDescriptor != null) {
        Marker(
            state = MarkerState(position = latLng),
            alpha = 1f - zoomTransitionInnerAlpha,
            anchor = iconAnchor,
            icon = innerCircleDescriptor,
        )
    }

    // No alpha is given here, so this marker stays at full opacity at every zoom, sharing the
    // position and anchor of the faded one.
    if (sharedMarkerDescriptor != null) {
        Marker(
            state = MarkerState(position = latLng),
            anchor = iconAnchor,
            icon = sharedMarkerDescriptor,
        )
    }

    if (liveIndicatorCircleRadius != null) {
        // Fill and stroke share one color, so the 2 px outline does not stand out from the filled
        // area.
        Circle(
            center = latLng,
            radius = liveIndicatorCircleRadius,
            fillColor = AppColorTokens.Miscellaneous.mapLiveOuter,
            strokeColor = AppColorTokens.Miscellaneous.mapLiveOuter,
            strokeWidth = 2f,
        )
    }
}

@Composable
fun svgMarkerDescriptors(
    context: Context,
    @DrawableRes drawableRes: Int = R.drawable.ic_location_indicator,
    fixedSizeDp: Dp = SizeTokens.size24,
    keepInnerRadiusFraction: Float = 0.6f,
): Pair<BitmapDescriptor?, BitmapDescriptor?> {
    // The keys restart the producer when drawableRes or fixedSizeDp change; context is not a key,
    // so a new context alone does not rebuild the bitmap.
    val blurDescriptor: BitmapDescriptor? by produceState<BitmapDescriptor?>(
        initialValue = null,
        drawableRes,
        fixedSizeDp
    ) {
        value = bitmapDescriptorFromDrawable(context, drawableRes, fixedSizeDp)
    }
    // Keyed also on keepInnerRadiusFraction, so changing the cut-out size rebuilds only this
    // descriptor.
    val cleanDescriptor: BitmapDescriptor? by produceState<BitmapDescriptor?>(
        initialValue = null,
        drawableRes,
        fixedSizeDp,
        keepInnerRadiusFraction
    ) {
        value = bitmapDescriptorTrimOuterRing(context, drawableRes, fixedSizeDp, keepInnerRadiusFraction)
    }
    // Both values stay null until the descriptors have been produced
    return Pair(blurDescriptor, cleanDescriptor)
}

private fun bitmapDescriptorFromDrawable(
    context: Context,
    @DrawableRes drawableRes: Int,
    sizeDp: Dp,
): BitmapDescriptor {
    val density = context.resources.displayMetrics.density
    // For example, 24 dp at density 2.75 gives 66 px; coerceAtLeast(1) keeps createBitmap from
    // receiving a zero size for tiny or zero Dp values.
    val sizePx = (sizeDp.value * density).toInt().coerceAtLeast(1)

    val drawable = AppCompatResources.getDrawable(context, drawableRes)
        ?: throw IllegalArgumentException("Drawable not found: $drawableRes")

    val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds cover the whole square, so the drawable is scaled to fill it whatever its intrinsic
    // size, and a non-square drawable is stretched.
    drawable.setBounds(0, 0, sizePx, sizePx)
    drawable.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

private fun bitmapDescriptorTrimOuterRing(
    context: Context,
    @DrawableRes drawableRes: Int,
    sizeDp: Dp,
    keepInnerRadiusFraction: Float = 0.6f,
): BitmapDescriptor {
    val density = context.resources.displayMetrics.density
    val sizePx = (sizeDp.value * density).toInt().coerceAtLeast(1)

    val src = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(src)
    val drawable = AppCompatResources.getDrawable(context, drawableRes)
        ?: throw IllegalArgumentException("Drawable not found: $drawableRes")
    drawable.setBounds(0, 0, sizePx, sizePx)
    drawable.draw(canvas)

    val cx = sizePx / 2f
    val cy = sizePx / 2f
    // The fraction applies to half the width: at 66 px and 0.6 the radius is 19.8 px, keeping a
    // disc about 40 px across.
    val innerRadius = keepInnerRadiusFraction.coerceIn(0f, 1f) * (sizePx / 2f)

    // Circular mask that keeps only the inner part of the icon
    val mask = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val maskCanvas = Canvas(mask)
    val circlePaint = Paint().apply {
        isAntiAlias = true
        color = android.graphics.Color.BLACK
        style = Paint.Style.FILL
    }
    // Only the mask's alpha matters for DST_IN, so any opaque color would give the same result.
    maskCanvas.drawCircle(cx, cy, innerRadius, circlePaint)

    val result = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val resultCanvas = Canvas(result)

    val srcRect = Rect(0, 0, sizePx, sizePx)
    val dstRect = Rect(0, 0, sizePx, sizePx)
    resultCanvas.drawBitmap(src, srcRect, dstRect, null)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN keeps the icon pixels weighted by the mask's alpha, so everything outside the
        // circle turns transparent, and the anti-aliased edge fades rather than cutting sharply.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    resultCanvas.drawBitmap(mask, srcRect, dstRect, paint)
    paint.xfermode = null

    return BitmapDescriptorFactory.fromBitmap(result)
}
