/*
 * Turns a UiTheme.Theme into concrete colors, fonts and text casing for search and category
 * screens. Each color helper branches on isDark() and picks a dark or light color resource, or
 * delegates to DarkThemeColors or LightThemeColors for the background.
 */
package com.torsano.ui.compose.categories.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.res.ResourcesCompat
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.TextCaseFormatter
import com.torsano.ui.compose.getFont

/**
 * Recases the receiver with the textCase from the theme's search text settings.
 */
internal fun String.applyTitleCaseFromTheme(theme: UiTheme.Theme) = TextCaseFormatter.applyTextCase(theme.search.textTheme.textCase, this)

/**
 * Passing null as the resource theme reads the color without resolving theme attributes.
 */
internal fun UiTheme.Theme.getSearchBackgroundColor(context: Context): Int =
    ResourcesCompat.getColor(
        context.resources,
        if (isDark()) {
            R.color.storyteller_search_background_dark
        } else {
            R.color.storyteller_search_background_light
        },
        null,
    )

internal fun UiTheme.Theme.getSearchIconColor(context: Context): Int =
    ResourcesCompat.getColor(
        context.resources,
        if (isDark()) R.color.storyteller_search_icon_dark else R.color.storyteller_search_icon_light,
        null,
    )

/**
 * Resolves the same dark and light colors as getSearchIconColor, so the back icon matches the
 * search icon.
 */
internal fun UiTheme.Theme.getBackIconTint(context: Context): Int =
    ResourcesCompat.getColor(
        context.resources,
        if (isDark()) {
            R.color.storyteller_search_icon_dark
        } else {
            R.color.storyteller_search_icon_light
        },
        null,
    )

/**
 * A null weight, passed explicitly or by default, falls back to REGULAR; the result is null
 * whenever getFont yields no font, so callers must handle a missing family.
 */
@Composable
fun getComposeFontFamily(
    font: ThemeBuilder.StorytellerResource.StorytellerFont?,
    context: Context,
    weight: ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight? =
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR,
): FontFamily? = font.getFont(context, weight ?: ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR)?.let { FontFamily(it) }

internal fun UiTheme.Theme.getBackgroundColor(): Int = if (isDark()) {
    DarkThemeColors.backgroundColor(this)
} else {
    LightThemeColors.backgroundColor(this)
}
