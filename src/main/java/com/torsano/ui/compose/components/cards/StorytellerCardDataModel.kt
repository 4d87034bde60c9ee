/*
 * Pairs a required collection id with an optional string context map.
 */
package com.torsano.ui.compose.components.cards

data class StorytellerCardDataModel(
    val collectionId: String,
    val context: Map<String, String>? = null
)
