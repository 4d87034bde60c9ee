/*
 * A Compose Painter that draws an Android drawable, loaded and tinted once when the painter is
 * built, into whatever area it is drawn in. The tint and the intrinsic pixel size are fixed at
 * construction. onDraw only sets the bounds and draws onto the native canvas.
 */
package com.torsano.ui.compose.components.search

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.DrawableCompat
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Draws the drawable [drawableId] at [size], tinted with the theme's foreground: the light
 * palette's on a dark theme, the dark palette's on a light one.
 */
internal class SearchDrawablePainter(
    context: Context,
    drawableId: Int,
    theme: UiTheme.Theme,
    size: Dp,
) : Painter() {
    /**
     * mutate() gives this painter its own drawable state, so the tint set here does not carry over
     * to other users of the same resource. If the lookup yields null, the painter draws nothing.
     */
    private val drawable = AppCompatResources.getDrawable(context, drawableId)?.mutate()?.also {
        DrawableCompat.setTint(
            it,
            if (theme.isDark()) LightThemeColors.foregroundColor(theme) else DarkThemeColors.foregroundColor(theme),
        )
    }
    /**
     * Converts dp to pixels with the screen density: 24 dp at density 2.75 gives 66 px, which is
     * used for both sides.
     */
    private val sizePx = size.value * context.resources.displayMetrics.density

    override val intrinsicSize: Size = Size(sizePx, sizePx)

    override fun DrawScope.onDraw() {
        val drawable = drawable ?: return
        // The bounds follow the area being drawn, not intrinsicSize, so a layout that sizes the
        // painter differently stretches the drawable to fit. Float sizes are truncated, so 65.9
        // becomes 65.
        drawable.setBounds(0, 0, this.size.width.toInt(), this.size.height.toInt())
        drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}
