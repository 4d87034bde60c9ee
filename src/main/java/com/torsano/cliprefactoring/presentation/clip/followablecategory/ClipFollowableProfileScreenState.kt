/*
 * Holds the screen state of the followable category profile: the category, its resolved theme, the
 * optional settings theme, the follow flag, two dialog-visibility flags, the category limits store
 * and the selected tab. As a data class it gets value equality and copy(), so changing one flag
 * produces a new instance. By default it starts unfollowed, with neither dialog showing, on the
 * LATEST tab.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.Storyteller
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder

/**
 * Screen state of the followable category profile.
 */
internal data class ClipFollowableProfileScreenState(
  val category: StorytellerCategory,
  val theme: UiTheme.Theme,
  val settingsTheme: SettingsTheme?,
  val isFollowed: Boolean = false,
  val followableConfirmationDialogIsShowed: Boolean = false,
  val followableCategoriesLimitsHolder: CategoryStatusStore,
  val limitDialogIsShowing: Boolean = false,
  val selectedTab: ProfileTab = ProfileTab.LATEST
) {
  companion object {
    /**
     * Runs once, when the companion object is first initialised, and builds a single sample state
     * with no settings theme and a fresh CategoryStatusStore.
     */
    init {
      // Sample state built with the current theme, or a default one when none is set
      val uiTheme = Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK)
      // The sample category is followable and visible, with an empty type, and its theme is always
      // the dark variant of whichever UiTheme was resolved.
      ClipFollowableProfileScreenState(
          category = StorytellerCategory(
              id = "sampleplayer",
              title = "Sample Player",
              isFollowable = true,
              isVisible = true,
              type = "",
              displayTitle = "@sampleplayer"
          ),
          theme = uiTheme.dark,
          settingsTheme = null,
          isFollowed = false,
          followableCategoriesLimitsHolder = CategoryStatusStore()
      )
    }
  }
}
