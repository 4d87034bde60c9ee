package com.torsano.ui

import android.content.Context
import android.content.res.Configuration
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder

/**
 * The theme a clips screen or list was given (null for none) and the variant it asks for; the
 * context, where given, tells whether the app is in dark mode.
 */
class ThemeHolder(
    var uiTheme: UiTheme?,
    private val context: Context? = null,
) {
    constructor(context: Context) : this(null, context)

    var listViewStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO

    /** The variant to draw with: the held theme, else the global one, else a default one. */
    fun current(): UiTheme.Theme {
        val theme = uiTheme
            ?: Storyteller.theme
            ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK)
        return when (listViewStyle) {
            StorytellerListViewStyle.LIGHT -> theme.light
            StorytellerListViewStyle.DARK -> theme.dark
            StorytellerListViewStyle.AUTO -> if (isDarkMode()) theme.dark else theme.light
        }
    }

    private fun isDarkMode(): Boolean {
        val uiMode = context?.resources?.configuration?.uiMode ?: return false
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
