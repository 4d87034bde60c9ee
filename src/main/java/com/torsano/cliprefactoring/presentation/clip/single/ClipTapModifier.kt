/*
 * Builds a clip tap modifier by extending the given modifier through composed with a ripple-free
 * clickable, whose click handler is a PlayPauseToggle sharing the player, both callbacks and the
 * pause-reason state.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.getstoryteller.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.presentation.clip.utils.PauseReason
import com.torsano.ui.common.NoRippleClickable

/**
 * Modifier for clip tap behavior (play/pause toggle)
 */
internal class ClipTapModifier(
    private val player: ExoPlayer,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit,
    private val tapState: MutableState<PauseReason>,
) : (Modifier) -> Modifier {
    /**
     * Because composed defers construction, the clickable is built at each site that uses the
     * modifier.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.composed(
            factory = NoRippleClickable(
                onClick = PlayPauseToggle(
                    player = player,
                    onTap = onTap,
                    onLongPress = onLongPress,
                    tapState = tapState,
                ),
            ),
        )
}
