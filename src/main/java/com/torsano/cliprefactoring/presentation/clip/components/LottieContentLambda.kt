/*
 * Draws ClipProgressBar and passes it the progress, pause flag, segment animation flag, segment
 * size, segments seen and modifier unchanged.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun LottieContentLambda(
    progress: Float,
    isPaused: Boolean,
    shouldShowSegmentAnimation: Boolean,
    segmentSize: Long,
    segmentsSeen: Long,
    modifier: Modifier
) {
    ClipProgressBar(
        progress = progress,
        isPaused = isPaused,
        shouldShowSegmentAnimation = shouldShowSegmentAnimation,
        segmentSize = segmentSize,
        segmentsSeen = segmentsSeen,
        modifier = modifier
    )
}
