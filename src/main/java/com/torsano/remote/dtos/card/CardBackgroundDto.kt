package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.CardMediaType
import kotlinx.serialization.Serializable

/** A card's media as the backend sends it: an image or a video, and the video's still image. */
@Serializable
data class CardBackgroundDto(
    val type: CardMediaType? = null,
    val url: String? = null,
    val playcardUrl: String? = null,
)
