/*
 * Describes a card as kotlinx.serialization decodes it, with nested background, action and
 * interaction-status objects, and uses the domain AspectRatio type directly.
 */
package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.AspectRatio
import com.torsano.remote.dtos.ActionDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent key decodes as null; only interactionStatus reads
 * a differently named key, interaction_status.
 */
@Serializable
data class CardDto(
    val id: String? = null,
    val displayTitle: String? = null,
    val subtitle: String? = null,
    val background: CardBackgroundDto? = null,
    val aspectRatio: AspectRatio? = null,
    val textOverContent: Boolean? = null,
    val action: ActionDto? = null,
    val buttonText: String? = null,
    @SerialName("interaction_status")
    val interactionStatus: CardInteractionStatusDto? = null,
    val isPinned: Boolean? = null,
    val isLive: Boolean? = null,
    val hasAudio: Boolean? = null,
)
