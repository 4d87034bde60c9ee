package com.torsano.ui

import android.content.Context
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
        // Without a context AUTO can't tell the night mode, and takes the light variant.
        val context = context ?: return if (listViewStyle == StorytellerListViewStyle.DARK) theme.dark else theme.light
        return theme.activeTheme(context, listViewStyle)
    }
}
