package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.VideoStartReason

/**
 * Bundle of analytics callbacks emitted by individual card videos.
 *
 * The default callbacks do nothing.
 */
data class CardVideoAnalyticsCallbacks(
    val onStarted: (CardUiModel, VideoStartReason) -> Unit = { _, _ -> },
    val onHeartbeat: (CardUiModel, Float) -> Unit = { _, _ -> },
    val onCompleted: (CardUiModel, Float) -> Unit = { _, _ -> },
)
