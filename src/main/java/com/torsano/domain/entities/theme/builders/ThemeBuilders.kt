package com.torsano.domain.entities.theme.builders

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

/**
 * Creates a new [UiTheme] using the [UiThemeBuilder] DSL.
 *
 * @param themeType The target theme variant (e.g., LIGHT_AND_DARK). Defaults to LIGHT_AND_DARK.
 * @param block Lambda with receiver [UiThemeBuilder] to configure the theme.
 * @return A fully configured [UiTheme] instance.
 */
fun buildTheme(
    themeType: ThemeType = ThemeType.LIGHT_AND_DARK,
    block: UiThemeBuilder.() -> Unit = {}
): UiTheme {

    // The block configures the builder before build runs, so build sees everything set inside it.
    return UiThemeBuilder().apply(block).build(themeType)
}

@ColorInt
inline fun ofHexCode(colorCode: String): Int {
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
    return Color.parseColor(colorCode)
}

@ColorInt
@JvmName("ofHexCodeOf")
fun String.ofHexCode(): Int = ofHexCode(this)

@ColorInt
fun @receiver:ColorInt Int.withAlpha(
    @FloatRange(from = .0, to = 1.0) ratio: Double
): Int {
    // This scales the existing alpha instead of replacing it. For example, 255 × 0.5 = 127.5,
    // which rounds to 128. The cap keeps ratios above 1 within a byte.
    val alphaByte = (Color.alpha(this) * ratio).roundToInt().coerceAtMost(255)
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    return Color.argb(alphaByte, red, green, blue)
}
