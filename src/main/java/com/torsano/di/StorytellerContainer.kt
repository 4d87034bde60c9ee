package com.torsano.di

import android.content.Context
import com.torsano.Storyteller
import com.torsano.core.ClipPagerState
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder

/** The theme of a screen's scope: the app's theme for the SDK, else the SDK's default. */
class ThemeProvider(private val theme: UiTheme) {
    fun uiTheme(): UiTheme = theme

    fun activeTheme(context: Context): UiTheme.Theme = theme.activeTheme(context, StorytellerListViewStyle.AUTO)
}

/** What one screen's scope holds. */
class StorytellerContainer(private val themeProvider: ThemeProvider) {
    fun themeProvider(): ThemeProvider = themeProvider
}

/** The containers of the screens' scopes, each made on first use with the theme of that moment. */
class StorytellerContainers {
    private val containers = mutableMapOf<ClipPagerState, StorytellerContainer>()

    @Synchronized
    fun existingContainerOf(scope: ClipPagerState): StorytellerContainer = containers.getOrPut(scope) {
        StorytellerContainer(ThemeProvider(Storyteller.theme ?: UiThemeBuilder().build()))
    }
}
