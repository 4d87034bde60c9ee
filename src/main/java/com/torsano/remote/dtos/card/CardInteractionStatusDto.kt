/*
 * Holds a card's viewed and tapped flags, each null when absent.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
data class CardInteractionStatusDto(
    val viewed: Boolean? = null,
    val tapped: Boolean? = null,
)
