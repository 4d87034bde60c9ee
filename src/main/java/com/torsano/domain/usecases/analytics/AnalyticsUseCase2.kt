/*
 * Reports card events to the app. CardPayload, built from a card by buildPayload, carries the same
 * fields that tracker.trackEvent takes. trackEvent puts the card-specific values into a metadata
 * map and the collection, categories, action and mute state into a StorytellerUserActivity, which
 * it sends through the SDK delegate. Nothing is sent when no delegate is set.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.ui.compose.components.cards.CardUiModel

/**
 * The cards' analytics: a card's event goes to the app through the SDK's delegate, with the
 * collection, its categories and the app's analytics context; the card's own fields ride in the
 * activity's metadata.
 */
class AnalyticsUseCase2 {
    /**
     * Tracker has no fields, so this one instance can serve every event without carrying state
     * between them.
     */
    val tracker = Tracker()

    class Tracker {
        // The event-specific values (audio toggle, viewed duration, start reason, audio presence)
        // default to null, so a caller passes only what its event has, and null entries are then
        // dropped from the metadata.
        fun trackEvent(
            eventType: StorytellerUserActivity.EventType,
            cardId: String,
            collectionId: String,
            cardTitle: String?,
            cardType: String,
            cardLayout: String,
            cardAction: String?,
            cardPosition: Int,
            cardSubHeading: String?,
            cardButtonText: String?,
            categories: List<String>?,
            categoryDetails: List<StorytellerCategory>?,
            isLive: Boolean,
            isMuted: Boolean?,
            context: Map<String, String>?,
            audioToggleFrom: String? = null,
            audioToggleTo: String? = null,
            durationViewed: Float? = null,
            videoStartReason: String? = null,
            hasAudio: Boolean? = null,
        ) {
            // filterValues drops null entries, so a card with no title and no audio toggle yields
            // metadata with no cardTitle, audioToggleFrom or audioToggleTo keys at all. cardId,
            // cardType, cardLayout and cardPosition are non-null and are present in every event.
            val metadata = mapOf(
                "cardId" to cardId,
                "cardTitle" to cardTitle,
                "cardType" to cardType,
                "cardLayout" to cardLayout,
                "cardPosition" to cardPosition,
                "cardSubHeading" to cardSubHeading,
                "cardButtonText" to cardButtonText,
                "audioToggleFrom" to audioToggleFrom,
                "audioToggleTo" to audioToggleTo,
                "durationViewed" to durationViewed,
                "videoStartReason" to videoStartReason,
                "hasAudio" to hasAudio,
            ).filterValues { it != null }
            // hasAction is derived from cardAction, so a card with no action reports hasAction
            // false and a null actionType. The button text is sent both as actionText and as the
            // cardButtonText metadata entry. The app's context map goes out as extras.
            val activity = StorytellerUserActivity(
                eventType = eventType,
                collection = collectionId,
                categories = categories,
                categoryDetails = categoryDetails,
                isMuted = isMuted,
                isLive = isLive,
                actionType = cardAction,
                hasAction = cardAction != null,
                actionText = cardButtonText,
                extras = context,
                metadata = metadata,
            )
            Storyteller.storytellerDelegate?.onUserActivityOccurred(eventType, activity)
        }
    }

    /** What every card event tells of the card: [cardPosition] counts from 1. */
    data class CardPayload(
        val cardId: String,
        val collectionId: String,
        val cardTitle: String?,
        val cardType: String,
        val cardLayout: String,
        val cardAction: String?,
        val cardPosition: Int,
        val cardSubheading: String?,
        val cardButtonText: String?,
        val categories: List<String>?,
        val categoryDetails: List<StorytellerCategory>?,
        val isLive: Boolean,
        val isMuted: Boolean?,
        val hasAudio: Boolean?,
    )

    companion object {
        /**
         * cardType is the background type's enum name in lower case. cardAction is the action
         * type's enum name, and it is null when the card has no action or its action has no type.
         */
        fun buildPayload(
            card: CardUiModel,
            cardPosition: Int,
            categories: List<String>?,
            categoryDetails: List<StorytellerCategory>?,
            collectionId: String,
            isMuted: Boolean?,
        ) = CardPayload(
            cardId = card.id,
            collectionId = collectionId,
            cardTitle = card.title,
            cardType = card.background.type.name.lowercase(),
            // RATIO_16_9 reads "16:9".
            cardLayout = card.aspectRatio.name.removePrefix("RATIO_").replace('_', ':'),
            cardAction = card.action?.type?.name,
            cardPosition = cardPosition,
            cardSubheading = card.subHeading,
            cardButtonText = card.buttonText,
            categories = categories,
            categoryDetails = categoryDetails,
            isLive = card.isLive,
            isMuted = isMuted,
            hasAudio = card.hasAudio,
        )
    }
}
