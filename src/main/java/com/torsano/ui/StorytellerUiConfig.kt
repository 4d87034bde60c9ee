package com.torsano.ui

import android.content.Context
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder

/**
 * The look a scope's screens draw with: the theme (the app's for the SDK, else the default one)
 * and the list style that picks its light or dark variant.
 */
class StorytellerUiConfig @JvmOverloads constructor(
    val theme: UiTheme = Storyteller.theme ?: UiThemeBuilder().build(),
    val prefs: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
) {
    /** The resolved theme the variants are taken from. */
    val themeBuilder: UiTheme get() = theme

    fun resolveTheme(context: Context): UiTheme.Theme = theme.activeTheme(context, prefs)
}
