package com.torsano.cliprefactoring.presentation.clip.tabs

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.clip.FollowableEntryMode
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.followablecategory.EventType
import com.torsano.cliprefactoring.presentation.clip.followablecategory.OnStorytellerActionListener
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.pager.Overlay
import com.torsano.ui.pager.progress.ProgressState

/**
 * What the clips tabs screen shows: the feed (its title, whether it has a Following tab), the
 * clip on screen and its followable category, the open link and the overlay put over the player.
 */
internal data class ClipTabsState(
    val theme: UiTheme.Theme,
    val leftTabTitle: String,
    val rightTabTitle: String,
    val feed: ClipFeedModel? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val currentClip: ClipModel? = null,
    val selectedTab: Int = 0,
    val isClipVisible: Boolean = true,
    val progress: ProgressState = ProgressState(),
    val link: String? = null,
    val overlay: Overlay? = null,
    val followCategoryStatus: FollowCategoryStatusModel = FollowCategoryStatusModel(),
    val followedCategoryIds: Set<String> = emptySet(),
    val actionListeners: Map<EventType, OnStorytellerActionListener>? = null,
    val showTopActions: Boolean = true,
) {
    val followableCategory: StorytellerCategory? get() = currentClip?.followableCategory

    /** The followable screen opens on its expanded header for clips that open it as a screen. */
    val showExpandedHeader: Boolean
        get() = currentClip?.followableEntryMode == FollowableEntryMode.OpenScreen

    /** A delegate the host set replaces the default followable category screen. */
    val storytellerDelegate: StorytellerDelegate? get() = Storyteller.storytellerDelegate
}
