package com.torsano.ui.common.clip

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp

/**
 * Lays out a clip's page: the player filling the page; over it, at the bottom, the clip's details
 * with the side actions at their end and the action button (or its room, [bottomPadding]) below,
 * then the seek bar and the banner. The details and actions show only when [controlsVisible] and
 * hide while the seek bar is held ([isSeeking]); ads get no side actions.
 */
@Composable
fun ClipLayout(
    player: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    sideActions: @Composable () -> Unit,
    actionButton: (@Composable () -> Unit)?,
    overlay: @Composable () -> Unit,
    bottomBanner: (@Composable () -> Unit)?,
    onSeekingChanged: (Boolean) -> Unit,
    isAd: Boolean,
    showSeekBar: Boolean,
    hasEmbeddedState: Boolean,
    isSeeking: Boolean,
    controlsVisible: Boolean,
    bottomPadding: Dp,
    topContent: (@Composable () -> Unit)?,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        player()
        topContent?.let { Box(modifier = Modifier.align(Alignment.TopStart)) { it() } }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .then(if (hasEmbeddedState) Modifier else Modifier.navigationBarsPadding()),
        ) {
            if (controlsVisible && !isSeeking) {
                // Without an action button the details keep its room below them, so they stand at
                // the same height either way.
                val detailsPadding = if (actionButton == null) bottomPadding else Dp(0f)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = detailsPadding),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Box(modifier = Modifier.weight(1f)) { bottomContent() }
                    if (!isAd) sideActions()
                }
                actionButton?.invoke()
            }
            if (showSeekBar) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            awaitEachGesture {
                                awaitFirstDown(requireUnconsumed = false)
                                onSeekingChanged(true)
                                waitForUpOrCancellation()
                                onSeekingChanged(false)
                            }
                        },
                ) { overlay() }
            } else {
                overlay()
            }
            bottomBanner?.invoke()
        }
    }
}
