package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * The dark (the theme's black) colour of a theme, as ARGB.
 * Screens take it as the background of a matching theme and as the text, icon and focus colour of
 * the opposite one.
 */
internal object DarkThemeColors {
    fun color(theme: UiTheme.Theme): Int = theme.colors.black.primary

    fun colors(theme: UiTheme.Theme): Int = color(theme)

    fun backgroundColor(theme: UiTheme.Theme): Int = color(theme)

    fun foregroundColor(theme: UiTheme.Theme): Int = color(theme)

    fun focusedBorderColor(theme: UiTheme.Theme): Int = color(theme)
}
