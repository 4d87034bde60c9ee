package com.torsano.domain.entities

import androidx.annotation.Keep

/**
 * What the SDK reports to the app through StorytellerDelegate.onUserActivityOccurred: the kind of
 * event and the story or clip it concerns.
 */
@Keep
data class StorytellerUserActivity(
    val eventType: EventType? = null,
    val storyId: String? = null,
    val clipId: String? = null,
) {
    @Keep
    enum class EventType {
        OPENED_STORY,
        OPENED_CLIP,
        VIEWED_CLIP,
        FOLLOWED_CATEGORY,
        SHOWED_FOLLOW_LIMIT,
        PERFORMED_SEARCH,
        USED_SUGGESTION,
        SHARE_SUCCESS,
        CARD_TAPPED,
        CARD_VIEWED,
        CARD_AUDIO_TOGGLED,
        CARD_VIDEO_STARTED,
        CARD_VIDEO_HEARTBEAT,
        CARD_VIDEO_COMPLETED,
        AD_OPPORTUNITY,
        AD_REQUESTED,
        AD_LOADED,
        AD_FAILED_TO_LOAD,
        AD_PAID,
        AD_SESSION_SUMMARY,
        AD_ACTION_BUTTON_TAPPED,
        OPENED_AD,
        FINISHED_AD,
        SKIPPED_AD,
        MUTED_AD,
        UNMUTED_AD,
    }
}
