package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

/**
 * What a followable category's screen shows: the category, its theme, whether it is followed, the
 * follow statuses and limits, which clips tab is selected, and which dialog (unfollow
 * confirmation, follow limit) is up.
 */
internal data class FollowableCategoryUiState(
    val category: StorytellerCategory,
    val theme: UiTheme.Theme,
    val searchInput: SearchInput,
    val settingsTheme: SettingsTheme?,
    val categoryStatusStore: CategoryStatusStore,
    val isFollowed: Boolean = false,
    val confirmationDialogShowing: Boolean = false,
    val limitDialogIsShowing: Boolean = false,
    val selectedTab: ProfileTab = ProfileTab.LATEST,
)
