package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.components.PlayerMode
import com.torsano.data.settings.Settings
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * What a clips list shows: its feed (loading, refreshing or failed), the clip on screen, a page
 * the list is asked to scroll to, the player's mode and its mute and theme settings.
 */
internal data class ClipListUiState(
    val clipKey: ClipKey,
    val feed: ClipFeedModel?,
    val isLoading: Boolean,
    val playerMode: PlayerMode,
    val settingsTheme: SettingsTheme?,
    val theme: UiTheme.Theme,
    val openedReason: OpenedReason,
    val closedReason: ClosedReason,
    val userCustomAttributesSize: Int,
    val isMuted: Boolean,
    val unviewedCount: Int,
    val hasError: Boolean = false,
    val isRefreshing: Boolean = false,
    val scrollRequest: Int? = null,
    val currentClip: ClipModel? = null,
    val pagingConfig: Settings.ClipPagingConfig? = null,
)
