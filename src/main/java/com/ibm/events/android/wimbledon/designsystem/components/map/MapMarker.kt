package com.ibm.events.android.wimbledon.designsystem.components.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.createBitmap
import androidx.core.graphics.withTranslation
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BlurTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * The inner body of the marker pin in absolute SVG coordinates ("inside" compound)
 */
const val fillPath =
    "M16.5,30.523L8.065,20.575C8.017,20.518 7.716,20.123 7.716,20.123C6.275,18.225 5.497,15.907 5.5,13.523C5.5,10.606 6.659,7.808 8.722,5.745C10.785,3.682 13.583,2.523 16.5,2.523C19.417,2.523 22.215,3.682 24.278,5.745C26.341,7.808 27.5,10.606 27.5,13.523C27.504,15.906 26.726,18.223 25.285,20.121L25.284,20.123C25.284,20.123 24.984,20.518 24.939,20.571L16.5,30.523Z"

/**
 * The outlined version of the marker pin path (A stroke).
 */
const val strokePath =
    "M16.5,2.924C19.311,2.924 22.007,4.04 23.995,6.028C25.983,8.016 27.1,10.712 27.1,13.523V13.524C27.103,15.819 26.354,18.051 24.967,19.879L24.953,19.896L24.951,19.898H24.952C24.944,19.909 24.932,19.925 24.918,19.943C24.889,19.981 24.851,20.032 24.81,20.084C24.77,20.136 24.729,20.19 24.695,20.233C24.678,20.255 24.664,20.274 24.652,20.289C24.647,20.296 24.642,20.302 24.639,20.307C24.637,20.309 24.635,20.311 24.634,20.312L16.499,29.905L8.37,20.317H8.371C8.371,20.317 8.37,20.316 8.369,20.315C8.368,20.314 8.367,20.312 8.365,20.31C8.361,20.305 8.356,20.299 8.35,20.291C8.338,20.276 8.323,20.257 8.306,20.235C8.271,20.191 8.23,20.137 8.189,20.084C8.149,20.032 8.111,19.981 8.082,19.943C8.068,19.924 8.056,19.908 8.048,19.897C8.044,19.892 8.04,19.889 8.038,19.886C8.037,19.884 8.036,19.883 8.035,19.882L8.034,19.881C6.646,18.053 5.897,15.82 5.9,13.524V13.523C5.9,10.712 7.017,8.016 9.005,6.028C10.993,4.04 13.689,2.924 16.5,2.924Z"

/**
 * Creates a Google Maps map marker from an SVG map marker-pin shape, and an Icon to show.
 *
 * ```kotlin
 * GoogleMap(
 *     context = context,
 *     ...
 * ) {
 *     Marker(
 *         markerState = MarkerState(position = LatLng(51.51666, -0.13333)),
 *         icon = BitmapDescriptorFactory.fromBitmap(
 *             mapMarkerBitmap(
 *                 context = context,
 *                 fillPathData = fillPath,
 *                 strokePathData = strokePath,
 *                 markerSize = SizeTokens.size28,
 *                 fillColor = AppColorTokens.Background.brand01.toArgb(),
 *                 icon = IconsLibrary.information,
 *                 iconSize = SizeTokens.size16,
 *                 iconTint = AppColorTokens.Icon.inverse.toArgb()
 *             )
 *         )
 *     )
 * }
 * ```
 *
 * @param context Android context.
 * @param fillPathData Inside path's `d` in SVG coordinates.
 * @param strokePathData Outside path's `d` in SVG coordinates (optional).
 * @param markerSize Size of marker, in dp (square).
 * @param fillColor Fill color for the pin, in [ColorInt].
 * @param icon Drawable to place near the top of the pin.
 * @param iconSize The size of the icon, in dp (square).
 * @param iconTint The tint to apply to [icon], in [ColorInt].
 */
fun mapMarker(
    context: Context,
    fillPathData: String,
    strokePathData: String?,
    markerSize: Dp = SizeTokens.size28,
    @ColorInt fillColor: Int = AppColorTokens.Background.brand01.toArgb(),
    @DrawableRes icon: Int = IconsLibrary.information,
    iconSize: Dp = SizeTokens.size16,
    @ColorInt iconTint: Int = AppColorTokens.Icon.inverse.toArgb()
): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
    mapMarkerBitmap(
        context,
        fillPathData,
        strokePathData,
        markerSize,
        fillColor,
        icon,
        iconSize,
        iconTint
    )
)

/**
 * Rasterises the pin into a new square bitmap markerSizePx on a side, with the fill path, an
 * optional outline path and the icon scaled to match.
 */
fun mapMarkerBitmap(
    context: Context,
    fillPathData: String,
    strokePathData: String?,
    markerSize: Dp = SizeTokens.size28,
    @ColorInt fillColor: Int = AppColorTokens.Background.brand01.toArgb(),
    @DrawableRes icon: Int = IconsLibrary.information,
    iconSize: Dp = SizeTokens.size16,
    @ColorInt iconTint: Int = AppColorTokens.Icon.inverse.toArgb()
): Bitmap {
    val density = Density(context.resources.displayMetrics.density)
    // The pixel size is truncated to an Int and kept at 8 or more, so createBitmap never gets a
    // zero size and the inset rectangle keeps a positive width.
    val markerSizePx = with(density) { markerSize.toPx() }.toInt().coerceAtLeast(8)
    val strokeWidthPx = with(density) { SizeTokens.size0_8.toPx() }
    val shadowOffsetPx = with(density) { SizeTokens.size0.toPx() }
    // Compute icon pixels for Drawable sizing
    val iconSizePx = with(density) { iconSize.toPx() }.coerceAtLeast(1f)
    // Parse & scale path
    val composePath = PathParser().parsePathString(fillPathData).toPath()
    // Only AndroidPath exposes the underlying android.graphics.Path, so any other Path
    // implementation is rejected here.
    val srcGraphicsPath = (
        composePath as? AndroidPath
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    ).internalPath
    // A null stroke path means the pin is drawn without an outline.
    val strokeComposePath = strokePathData?.let {
        val composePath = PathParser().parsePathString(strokePathData).toPath()
        (
            composePath as? AndroidPath
                ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        ).internalPath
    }
    // Both paths are measured together and later moved by one matrix, so the outline stays aligned
    // with the fill.
    val bounds = RectF()
    srcGraphicsPath.computeBounds(bounds, true) // Path bounding box
    if (strokeComposePath != null) {
        val strokeBounds = RectF()
        strokeComposePath.computeBounds(strokeBounds, true)
        bounds.union(strokeBounds)
    }
    // Draw within a safe inset that accounts for the stroke and shadows
    val shadowPadding = 1f
    // Keeps half the stroke width plus a pixel of margin inside the bitmap so the outline edge is
    // not cut off.
    val inset = (strokeWidthPx / 2f + shadowOffsetPx + shadowPadding)
        .coerceAtLeast(1f)
    val destRect = RectF(
        inset,
        inset,
        markerSizePx - inset,
        markerSizePx - inset
    )
    val scaleX = destRect.width() / bounds.width()
    val scaleY = destRect.height() / bounds.height()
    // The smaller factor keeps the aspect ratio. The fill bounds are about 22 by 28 units, so a 52
    // px square gives 52 / 28 ≈ 1.857. The width becomes about 40.9 px, centred with about 5.6 px
    // on each side.
    val scale = minOf(scaleX, scaleY)
    val matrix = Matrix().apply {
        setScale(scale, scale)
        // Center the scaled path inside destRect
        val dx = destRect.left - bounds.left * scale
        val dy = destRect.top - bounds.top * scale
        postTranslate(
            dx + (destRect.width() - bounds.width() * scale) / 2f,
            dy + (destRect.height() - bounds.height() * scale) / 2f
        )
    }
    // Path.transform changes the path in place, so every later bounds read and draw uses pixel
    // coordinates.
    srcGraphicsPath.transform(matrix)
    strokeComposePath?.transform(matrix)
    // Rasterise to a bitmap
    val bmp = createBitmap(markerSizePx, markerSizePx)
    val canvas = Canvas(bmp)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // Soft shadow
    val shadow = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ShadowTokens.ambientColor.toArgb()
        style = Paint.Style.FILL
        maskFilter = BlurMaskFilter(BlurTokens.blur5, BlurMaskFilter.Blur.NORMAL)
    }
    val shadowDy = with(density) { ShadowTokens.offsetY.toPx() }
    // The shadow is drawn first, so the fill covers all of it except the part shifted down by
    // shadowDy.
    canvas.withTranslation(0f, shadowDy) {
        drawPath(
            srcGraphicsPath,
            shadow
        )
    }
    // Fill + stroke
    paint.style = Paint.Style.FILL
    // The same Paint is switched to STROKE afterwards, so the fill must be drawn before the
    // outline.
    paint.color = fillColor
    canvas.drawPath(srcGraphicsPath, paint)
    strokeComposePath?.let {
        // A Paint stroke width of 0 draws a hairline, so a zero width skips the outline entirely.
        if (strokeWidthPx > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = strokeWidthPx
            // The outline colour is fixed rather than taken from a parameter.
            paint.color = AppColorTokens.Border.white.toArgb()
            canvas.drawPath(strokeComposePath, paint)
        }
    }
    // Drawable icon near the top
    AppCompatResources
        .getDrawable(context, icon)
        ?.apply {
            // mutate() stops the tint from reaching other drawables that share this resource's
            // constant state.
            mutate().setTint(iconTint)
            // Drawables without an intrinsic size, which report -1, fall back to iconSizePx.
            val iconBitmap = Bitmap.createBitmap(
                if (intrinsicWidth > 0) intrinsicWidth else iconSizePx.toInt(),
                if (intrinsicHeight > 0) intrinsicHeight else iconSizePx.toInt(),
                Bitmap.Config.ARGB_8888
            )
            val iconCanvas = Canvas(iconBitmap)
            setBounds(0, 0, iconBitmap.width, iconBitmap.height)
            draw(iconCanvas)
            // position relative to path's bounding box in px
            val bounds2 = RectF()
            // These bounds come from the already transformed path, so they are in bitmap pixels.
            srcGraphicsPath.computeBounds(bounds2, true)

            val leftPx = with(density) { SizeTokens.size4_6.toPx() }
            val topPx = with(density) { SizeTokens.size4_4.toPx() }
            // The bottom inset is larger than the top inset, which keeps the icon out of the pin's
            // tapered point.
            val bottomPx = with(density) { SizeTokens.size10_8.toPx() }

            val contentLeft = bounds2.left + leftPx
            val contentTop = bounds2.top + topPx
            val contentRight = bounds2.right - leftPx
            val contentBottom = bounds2.bottom - bottomPx

            // scale so the shorter side of the icon matches iconSizePx
            val scale = iconSizePx / minOf(iconBitmap.width, iconBitmap.height)
            // With a 24 by 48 icon and iconSizePx 32, the scale is 32 / 24, which gives 32 by 64
            // px.
            val drawWidth = iconBitmap.width * scale
            val drawHeight = iconBitmap.height * scale
            // center horizontally within the content area
            val contentWidth = contentRight - contentLeft
            // An icon wider than the content area gets a negative offset and spills over both
            // sides equally.
            val iconX = contentLeft + (contentWidth - drawWidth) / 2f
            // center vertically within the content area
            val iconY = contentTop + (contentBottom - contentTop - drawHeight) / 2f

            canvas.drawBitmap(
                iconBitmap,
                null,
                RectF(
                    iconX,
                    iconY,
                    iconX + drawWidth,
                    iconY + drawHeight
                ),
                null
            )
        }
    // A new bitmap is returned on every call.
    return bmp
}
