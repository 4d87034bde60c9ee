/*
 * Turns theme font descriptions into platform Typefaces and Compose FontFamilies, and maps gravity
 * to TextAlign. getFont tries an asset file or a font resource for the requested weight, and
 * otherwise falls back to a weighted system default. The Composable wrapper takes its context from
 * composition and wraps the result. Weight handling differs below and above API 28, and file
 * loading differs below and above API 29.
 */
package com.torsano.ui.compose

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.os.Build
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.res.ResourcesCompat
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontFile
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontResource
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight

/**
 * On API 28+ the exact numeric weight is applied. Older versions only offer bold or normal, so 600
 * and up map to bold: 500 → NORMAL, 700 → BOLD.
 */
internal fun Typeface.getFont(weight: Int): Typeface =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Typeface.create(this, weight, false)
    } else {
        Typeface.create(this, if (weight > 599) Typeface.BOLD else Typeface.NORMAL)
    }

@Composable
internal fun getFontFamily(font: StorytellerFont?, weight: StorytellerFontWeight): FontFamily? =
    font.getFont(context = LocalContext.current, weight = weight)?.let { typeface ->
        FontFamily(typeface)
    }

internal fun Int.getGravityToTitleAlignment(): TextAlign =
    when ((this and Gravity.TOP.inv())) {
        Gravity.START -> TextAlign.Start
        Gravity.END -> TextAlign.End
        else -> TextAlign.Center
    }

internal fun StorytellerFont?.getFont(
    context: Context,
    weight: StorytellerFontWeight,
): Typeface? {
    // This is the fallback used when the configured font cannot be loaded. It starts from the bold
    // default at weight 600 or more, then is adjusted to the exact weight where supported.
    val systemTypeFace = (if (weight.weight >= 600) Typeface.DEFAULT_BOLD else Typeface.DEFAULT).getFont(weight.weight)
    when (this) {
        null -> return null
        is FontFile -> {
            val typeface =
                typefaceFromFile(
                    context = context,
                    path = this.path,
                    fonts = this.fonts,
                    weight = weight,
                )
            if (typeface != null) return typeface
        }

        is FontResource -> {
            val typeface =
                if (this.resource == Resources.ID_NULL) {
                    null
                } else {
                    ResourcesCompat.getFont(context, this.resource)
                }?.getFont(weight.weight)

            if (typeface != null) return typeface
        }
    }
    return systemTypeFace
}

internal fun typefaceFromFile(
    context: Context,
    path: String,
    fonts: Map<StorytellerFontWeight, String?>,
    weight: StorytellerFontWeight,
): Typeface? {
    // On API 29+ the chosen asset, for example path "fonts" plus file "a.ttf" giving
    // "fonts/a.ttf", becomes a single-font family with its weight. A missing map entry or any load
    // failure returns null, which sends the caller to the system fallback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val fileName = fonts[weight] ?: return null
        return try {
            val fontFamilyBuilder =
                Font
                    .Builder(context.assets, "$path/$fileName")
                    .setWeight(weight.weight)
                    .build()
                    .let {
                        android.graphics.fonts.FontFamily
                            .Builder(it)
                    }
            val fallbackFont =
                Typeface.CustomFallbackBuilder(fontFamilyBuilder.build())
                    .build()

            fallbackFont
        } catch (e: Exception) {
            null
        }
    } else {
        // Below API 29 a missing entry or a failure returns Typeface.DEFAULT, so the caller's
        // weighted system fallback is not reached.
        val fileName = fonts[weight] ?: return Typeface.DEFAULT
        return try {
            Typeface.createFromAsset(context.assets, "$path/$fileName")
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }
}
