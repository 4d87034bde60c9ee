/*
 * Theme helpers for the search UI. Two inline String extensions apply a theme's text case, and the
 * UiTheme.Theme extensions choose colors by darkMode, either through the light and dark
 * theme-color objects or from paired light and dark color resources.
 */
package com.torsano.ui.compose.search

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import java.util.Locale

@Suppress("NOTHING_TO_INLINE")
inline fun String.applyButtonCaseFromTheme(buttonTheme: UiTheme.Theme.ButtonsTheme?): String {
    // A null buttonTheme or textCase, like any other case, hits else and returns the string
    // unchanged; uppercase and lowercase are locale-invariant, so "title" becomes "TITLE" on every
    // device.
    return when (buttonTheme?.textCase) {
        TextCaseTheme.UPPER -> this.uppercase()
        TextCaseTheme.LOWER -> this.lowercase()
        else -> this
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.applyTitleCaseFromTheme(theme: UiTheme.Theme): String {
    // The theme is required here, unlike the button variant. The case comes from
    // theme.search.textTheme.
    return when (theme.search.textTheme.textCase) {
        TextCaseTheme.UPPER -> this.uppercase()
        TextCaseTheme.LOWER -> this.lowercase()
        else -> this
    }
}

fun UiTheme.Theme.getBackgroundColor(): Int {
    // The theme's own colors decide the background here, rather than fixed resources as in the
    // functions below.
    return if (darkMode) {
        DarkThemeColors.backgroundColor(this)
    } else {
        LightThemeColors.backgroundColor(this)
    }
}

fun UiTheme.Theme.getBackIconTint(context: Context): Int {
    // A null resource theme resolves the color without theme attributes, so only darkMode chooses
    // between the light and dark resource.
    return ResourcesCompat.getColor(
        context.resources,
        if (darkMode) R.color.storyteller_search_icon_dark else R.color.storyteller_search_icon_light,
        null
    )
}

fun UiTheme.Theme.getSearchIconColor(context: Context): Int {
    // Uses the same color resources as getBackIconTint, so both return the same value for a given
    // darkMode.
    return ResourcesCompat.getColor(
        context.resources,
        if (darkMode) R.color.storyteller_search_icon_dark else R.color.storyteller_search_icon_light,
        null
    )
}


fun UiTheme.Theme.getSearchBackgroundColor(context: Context): Int {
    return ResourcesCompat.getColor(
        context.resources,
        if (darkMode) R.color.storyteller_search_background_dark else R.color.storyteller_search_background_light,
        null
    )
}
