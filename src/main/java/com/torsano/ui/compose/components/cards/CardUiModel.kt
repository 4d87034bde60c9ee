/*
 * CardUiModel holds one card's content and CardTheme, and turns the theme's style settings into
 * Compose values: text styles, colors, paddings, corner radii, borders and alignments. Most colors
 * go through resolveTextColor, which parses a style's color string with parseColor and falls back
 * to the active UiTheme color when the string is missing or can't be parsed. Font sizes go through
 * toCardSp, and the side insets of both padding getters come from resolveHorizontalInset. The
 * @Composable getters read LocalDensity or LocalContext, so they can only be called during
 * composition.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.CardBackground
import com.torsano.domain.entities.card.CardBehaviorFlags
import com.torsano.domain.entities.card.CardTheme
import com.torsano.domain.entities.card.TextAlignmentType
import com.torsano.domain.entities.card.TextCaseType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.categories.util.getComposeFontFamily

/**
 * Because interactionStatus is a var constructor property, changing it changes equals and
 * hashCode; the properties declared in the body take no part in equals, hashCode or copy.
 */
data class CardUiModel(
    val id: String,
    val title: String?,
    val subHeading: String?,
    val background: CardBackground,
    val aspectRatio: AspectRatio,
    val textOverContent: Boolean,
    val action: Action?,
    val theme: CardTheme,
    val buttonText: String?,
    var interactionStatus: CardBehaviorFlags,
    val isLive: Boolean = false,
    val hasAudio: Boolean? = null
) {
    /**
     * Backed by snapshot state, so composables that read it recompose when it flips; copy() resets
     * it to false because it is not a constructor property.
     */
    var animateBounce by mutableStateOf(false)
    /**
     * These are read once, when the object is constructed, from the theme and background passed
     * in.
     */
    private val titleStyle = theme.style.titleStyle
    private val subHeadingStyle = theme.style.subHeadingStyle
    val textLengthMode = theme.style.textLengthMode
    val assetUrl: String? = background.assetUrl
    val playcardUrl: String? = background.playcardUrl


    /**
     * The order of choice is: over-content color if the text sits on the content, otherwise the
     * dark or light background color for the current mode, each falling back to the matching
     * default when the string is null or unparseable.
     */
    fun resolveTextColor(
        colors: UiTheme.Theme,
        colorOverContentText: String?,
        colorLightBg: String?,
        colorDarkBg: String?,
        defaultContentColor: Color,
        themeLightColor: Color,
        themeDarkColor: Color
    ): Color {

        return if (textOverContent) {
            colorOverContentText?.let { parseColor(it) } ?: defaultContentColor
        } else {

            // Example: text below the content in dark mode with colorDarkBg null gives
            // themeDarkColor.
            if (colors.isDark()) {
                colorDarkBg?.let { parseColor(it) } ?: themeDarkColor
            } else {
                colorLightBg?.let { parseColor(it) } ?: themeLightColor
            }
        }
    }



    // No side inset when the card has its own horizontal margin and the text sits below the content.
    @Composable
    fun resolveHorizontalInset(): Dp {
        val density = LocalDensity.current
        // The value is treated as pixels. Example: horizontalMargin 16 with text below gives 0.dp;
        // text over content with bottomPadding 24 at density 2 gives 12.dp.
        return with(density) { (if (theme.style.horizontalMargin != 0 && !textOverContent) 0 else theme.style.bottomPadding).toDp() }
    }

    val buttonTextAlignment: TextAlign
        get() = when (theme.style.buttonBackgroundColorStyle?.button?.textAlignment ?: theme.style.textAlignment) {
            TextAlignmentType.START -> TextAlign.Start
            TextAlignmentType.CENTER -> TextAlign.Center
            TextAlignmentType.END -> TextAlign.End
        }

    /**
     * The theme parameter shadows the property, so this.theme is the CardTheme and theme is the
     * active UiTheme. Title colors use the primary shades: white over content, black or white
     * below it by mode.
     */
    @Composable
    fun getTitleTextStyle(theme: UiTheme.Theme): TextStyle {

        val defaultSize = this.theme.style.fontSize
        val fontFamily = getFontFamily(theme, titleStyle.fontName)
        val color = resolveTextColor(
            colors = theme,
            colorOverContentText = titleStyle.colorOverContentText,
            colorLightBg = titleStyle.colorLightBg,
            colorDarkBg = titleStyle.colorDarkBg,
            defaultContentColor = Color(theme.colors.white.primary),
            themeLightColor = Color(theme.colors.black.primary),
            themeDarkColor = Color(theme.colors.white.primary)
        )



        // defaultSize is the card's fontSize flag; it decides whether the system font scale
        // applies to all three values.
        val size = toCardSp(titleStyle.fontSize, defaultSize)
        val lineHeight = toCardSp(titleStyle.lineHeight, defaultSize)
        val letterSpacing = toCardSp(titleStyle.letterSpacing, defaultSize)

        return TextStyle(
            color = color,
            fontSize = size,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing
        )
    }

    /**
     * Built like the title style, but the fallback colors use the secondary shades of the theme.
     */
    @Composable
    fun getSubHeadingTextStyle(theme: UiTheme.Theme): TextStyle {

        val defaultSize = this.theme.style.fontSize
        val fontFamily = getFontFamily(theme, subHeadingStyle.fontName)


        val color = resolveTextColor(
            colors = theme,
            colorOverContentText = subHeadingStyle.colorOverContentText,
            colorLightBg = subHeadingStyle.colorLightBg,
            colorDarkBg = subHeadingStyle.colorDarkBg,
            defaultContentColor = Color(theme.colors.white.secondary),
            themeLightColor = Color(theme.colors.black.secondary),
            themeDarkColor = Color(theme.colors.white.secondary)
        )


        val size = toCardSp(subHeadingStyle.fontSize, defaultSize)
        val lineHeight = toCardSp(subHeadingStyle.lineHeight, defaultSize)
        val letterSpacing = toCardSp(subHeadingStyle.letterSpacing, defaultSize)

        return TextStyle(
            color = color,
            fontSize = size,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing
        )
    }

    @Composable
    fun getHeadingsPadding(isLastItem: Boolean): PaddingValues {
        val density = LocalDensity.current
        // The same bottomPadding is used above and below the headings, and the last item drops its
        // bottom padding.
        val bottomPadding = with(density) { theme.style.bottomPadding.toDp() }
        val horizontalInset = resolveHorizontalInset()

        return PaddingValues(
            start = horizontalInset,
            top = bottomPadding,
            end = horizontalInset,
            bottom = if (isLastItem) 0.dp else bottomPadding
        )
    }

    fun getCornerRadius(activeTheme: UiTheme.Theme): Dp {
        // A card-level radius overrides the theme's primitive radius.
        return theme.style.cornerRadius?.dp ?: activeTheme.primitives.cornerRadius.dp
    }

    fun getButtonCornerRadius(activeTheme: UiTheme.Theme): Dp {
        return theme.style.buttonBackgroundColorStyle?.radius?.dp ?: activeTheme.primitives.cornerRadius.dp
    }

    fun getButtonBorder(activeTheme: UiTheme.Theme):BorderStroke?{
        val strokeWidth = this.theme.style.buttonBackgroundColorStyle?.strokeWidth
        // A null stroke width means the default 1.dp border, zero means no border, and any other
        // value is the width in dp.
        return when {
            strokeWidth == null -> BorderStroke(1.dp, getButtonOutlineColor(activeTheme))
            strokeWidth == 0 -> null
            else -> BorderStroke(strokeWidth.dp, getButtonOutlineColor(activeTheme))
        }
    }
    fun getButtonBackgroundColor(): Color {
        val colorString = theme.style.buttonBackgroundColorStyle?.backgroundColor
        // The background is transparent when no color is set or the string fails to parse.
        return colorString?.let {parseColor(it) }?:Color.Transparent
    }

    fun getButtonOutlineColor(activeTheme: UiTheme.Theme): Color {
        // The outline defaults to the button text color, so an unstyled border matches the label.
        return theme.style.buttonBackgroundColorStyle?.strokeColor
            ?.let { parseColor(it) }
            ?: getButtonTextColor(activeTheme)
    }

    @Composable
    fun getButtonPadding(): PaddingValues {
        val density = LocalDensity.current
        val horizontalInset = resolveHorizontalInset()
        // Example at density 2 with bottomPadding 10 and no buttonContentPadding: the top is 20
        // px, or 10.dp, and the bottom is 25 px, or 12.5.dp.
        return PaddingValues(
            start = horizontalInset,
            top = with(density) {
                (theme.style.buttonContentPadding
                    ?: (theme.style.bottomPadding * 2)).toDp()
            },
            end = horizontalInset,
            bottom = with(density) { (theme.style.bottomPadding + 15).toDp() },
        )
    }

    fun getButtonTextColor(
        activeTheme: UiTheme.Theme
    ): Color {
        val buttonStyle = theme.style.buttonBackgroundColorStyle?.button

        return resolveTextColor(
            colors = activeTheme,
            colorOverContentText = buttonStyle?.colorOverContentText,
            colorLightBg = buttonStyle?.colorLightBg,
            colorDarkBg = buttonStyle?.colorDarkBg,
            defaultContentColor = Color(activeTheme.colors.white.primary),
            themeLightColor = Color(activeTheme.colors.black.primary),
            themeDarkColor = Color(activeTheme.colors.white.primary)
        )

    }

    @Composable
    fun getButtonTextStyle(theme: UiTheme.Theme): TextStyle {
        val buttonStyle = this.theme.style.buttonBackgroundColorStyle
        val defaultSize = this.theme.style.fontSize
        // With no button style, the subheading's font settings size the button text.
        val textStyleObj = (buttonStyle?.button ?: subHeadingStyle)
        val fontFamily = getFontFamily(theme, textStyleObj.fontName)

        val size = toCardSp(textStyleObj.fontSize, defaultSize)
        val lineHeight = toCardSp(textStyleObj.lineHeight, defaultSize)
        val letterSpacing = toCardSp(textStyleObj.letterSpacing, defaultSize)
        // Color is left Unspecified, so this style sets no color; getButtonTextColor resolves the
        // button color on its own.
        return TextStyle(
            color = Color.Unspecified, fontSize = size, fontFamily = fontFamily,
            lineHeight = lineHeight, letterSpacing = letterSpacing
        )
    }


    val buttonTextWithTextCase: String?
        get() = when (theme.style.buttonBackgroundColorStyle?.button?.textCase ?: TextCaseType.DEFAULT) {
            TextCaseType.UPPERCASE -> buttonText?.uppercase()
            TextCaseType.LOWERCASE -> buttonText?.lowercase()
            TextCaseType.DEFAULT -> buttonText
        }

    val composeTextAlignment: TextAlign
        get() = when (theme.style.textAlignment) {
            TextAlignmentType.START -> TextAlign.Start
            TextAlignmentType.CENTER -> TextAlign.Center
            TextAlignmentType.END -> TextAlign.End
        }

    val isHorizontalMarginNotZero: Boolean
        get() = theme.style.horizontalMargin != 0

    val shouldShowButton: Boolean
        get() = buttonText != null && action != null

    val shouldShowTitle: Boolean
        get() = when {
            (aspectRatio != AspectRatio.RATIO_4_1 || !textOverContent) || (buttonText.isNullOrEmpty()) -> true

            else -> false
        }


    val subHeadingWithTextCase: String?
        get() = when (subHeadingStyle.textCase) {
            TextCaseType.UPPERCASE -> subHeading?.uppercase()
            TextCaseType.LOWERCASE -> subHeading?.lowercase()
            TextCaseType.DEFAULT -> subHeading
        }

    val titleWithTextCase: String?
        get() = when (titleStyle.textCase) {
            TextCaseType.UPPERCASE -> title?.uppercase()
            TextCaseType.LOWERCASE -> title?.lowercase()
            TextCaseType.DEFAULT -> title
        }

      // When defaultSize is false the system font scale is divided out, so the size stays fixed.
      @Composable
      private fun toCardSp(size: Int, defaultSize: Boolean): TextUnit {
        if (defaultSize) return size.sp

        // Compose multiplies sp by fontScale, so dividing by it first keeps the on-screen size as
        // at scale 1. Example: size 20 at fontScale 1.5 gives about 13.33.sp, which renders like
        // 20.sp unscaled.
        val scale = LocalDensity.current.fontScale
        // A non-positive scale is treated as 1, so the division never uses zero or a negative
        // number.
        val safe = scale.takeIf { it > 0f } ?: 1f
        return (size / safe).sp
    }

      fun getTextContainerBackgroundColor(activeTheme: UiTheme.Theme): Color? {
        // A container color applies only when the text sits below the content and the card has no
        // horizontal margin; otherwise the result is null.
        return if (!textOverContent && this.theme.style.horizontalMargin == 0) {
            pickColor(activeTheme.isDark(), this.theme.style.containerBackgroundColorLightMode, this.theme.style.containerBackgroundColorDarkMode)
        } else {
            null
        }
    }

     // Prefers the color for the current mode, then falls back to the other mode.
     private fun pickColor(isDark: Boolean, lightStr: String?, darkStr:String?, lightColor: Color?=null, darkColor: Color? = null): Color? {
        return if (isDark) {
            // Example: dark mode with darkStr and darkColor both null falls through to the parsed
            // lightStr.
            darkStr?.let { parseColor(it) } ?: darkColor ?: lightStr?.let { parseColor(it) } ?: lightColor
        } else {
            lightStr?.let { parseColor(it) } ?: lightColor ?: darkStr?.let { parseColor(it) } ?: darkColor
        }
    }

     private fun parseColor(colorStr: String): Color? {
        // android.graphics.Color.parseColor throws for unknown formats, and returning null lets
        // every caller fall back to its default.
        return try { Color(android.graphics.Color.parseColor(colorStr)) } catch (e: IllegalArgumentException) { null } catch (e: IndexOutOfBoundsException) { null }
    }

    companion object {
          // Looks up a bundled font resource by name, falling back to the theme font.
          @Composable
        private fun getFontFamily(activeTheme: UiTheme.Theme, fontName: String?): FontFamily {
             val context = LocalContext.current
            return if (fontName != null) {
                // getIdentifier returns 0 when no font resource has this name, and the code checks
                // for that before loading.
                val resourceId = context.resources.getIdentifier(
                    fontName,
                    "font",
                    context.packageName
                )
                val typeface = if (resourceId != 0) {
                    ResourcesCompat.getFont(context, resourceId)
                } else {
                    null
                }
                // If the named font can't be loaded, the theme font is used, then
                // FontFamily.Default.
                typeface?.let { FontFamily(it) } ?: (getComposeFontFamily(activeTheme.font, context) ?: FontFamily.Default)
            } else {
                (getComposeFontFamily(activeTheme.font, context) ?: FontFamily.Default)
            }
        }
    }


}
