/*
 * Value holder for a clip's playback: screen shape, position and duration in milliseconds, the
 * optional player, and the pause and scrubbing flags.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.media3.exoplayer.ExoPlayer

internal data class ClipPlaybackState(
    val isLongScreen: Boolean,
    val currentPositionMs: Long,
    val totalDurationMs: Long,
    val currentExoPlayer: ExoPlayer?,
    val isPaused: Boolean,
    val isScrubbing: Boolean
)
