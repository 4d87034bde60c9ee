package com.torsano.cliprefactoring.presentation.clip.single

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/** What one clip's page shows: the clip, its themes, playback and the popups open over it. */
internal data class ClipUiState(
    val clip: ClipModel,
    val theme: UiTheme.Theme,
    val settingsTheme: SettingsTheme?,
    val followableCategoriesLimitsHolder: CategoryStatusStore = CategoryStatusStore(),
    val isPlaying: Boolean = false,
    val isMuted: Boolean = false,
    val isLiked: Boolean = false,
    val showCategoryDetails: Boolean = false,
    val showFollowableLimit: Boolean = false,
    val debugInfo: DebugInfo = DebugInfo(),
    val debugText: String = "",
) {
    /** The debug label over the clip: whether debugging is on and the label is shown. */
    data class DebugInfo(val isEnabled: Boolean = false, val isVisible: Boolean = false)
}

/** A category a clip links to, to open as a clips list of its own. */
internal data class ShowCategoryStateModel(val categoryId: String, val title: String)
