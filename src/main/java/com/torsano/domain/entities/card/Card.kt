package com.torsano.domain.entities.card

import com.torsano.domain.entities.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One card of a collection: its text, media, shape and the action a tap runs. */
data class Card(
    val cardId: String,
    val title: String?,
    val subHeading: String?,
    val background: CardBackground,
    val aspectRatio: AspectRatio,
    val textOverContent: Boolean,
    val action: Action?,
    val buttonText: String?,
    val interactionStatus: CardBehaviorFlags,
    val isLive: Boolean = false,
    val hasAudio: Boolean? = null,
)

@Serializable
enum class CardMediaType {
    @SerialName("image")
    IMAGE,

    @SerialName("video")
    VIDEO,
}

/** The card's media: an image, or a video with the image shown until it plays. */
data class CardBackground(
    val type: CardMediaType,
    val assetUrl: String?,
    val playcardUrl: String?,
) {
    val url: String?
        get() = assetUrl
}

/** The card's shape, width to height. */
@Serializable
enum class AspectRatio(val ratio: Float) {
    @SerialName("1:1")
    RATIO_1_1(1f),

    @SerialName("16:9")
    RATIO_16_9(16f / 9f),

    @SerialName("3:4")
    RATIO_3_4(3f / 4f),

    @SerialName("4:1")
    RATIO_4_1(4f),
}

/** Whether the user has seen and tapped the card. */
data class CardBehaviorFlags(
    val isViewed: Boolean = false,
    val isTapped: Boolean = false,
)
