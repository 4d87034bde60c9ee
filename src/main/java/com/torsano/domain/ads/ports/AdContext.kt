package com.torsano.domain.ads.ports

import android.app.Activity
import android.content.Context
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Where an ad is asked for: the player's context and activity, its theme, whether it is the story
 * player, its audio and button settings, and whether the ad is a clip's bottom banner. The entity
 * (story or clip) the ad is requested for is set on it before the request.
 */
class AdContext(
    val context: Context,
    val activity: Activity?,
    val uiTheme: UiTheme.Theme?,
    val isStories: Boolean,
    val isMuted: Boolean,
    val showMuteButton: Boolean,
    val clipsActionButtonFullWidth: Boolean,
    val isEmbeddedClips: Boolean = false,
    val isBottomBanner: Boolean = false,
) {
    var designatedEntityId: String? = null
        private set

    fun setDesignatedEntity(clipId: String) {
        designatedEntityId = clipId
    }
}
