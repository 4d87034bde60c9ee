/*
 * Draws a seekable progress area for a clip: a time label above a progress bar, inside an 80dp
 * touch box. During playback the shown position follows timeElapsedMs. A horizontal drag sets
 * isDragging, and while it is set the label and bar follow the finger-driven draggedTimeMs;
 * releasing calls onSeek with that target. Dragging stays on after release until the reported time
 * comes within 100 ms of the target, so the view does not snap back while the seek is pending. Ads
 * and live clips get an empty box instead.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.ClipEventObserver
import kotlin.math.abs

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ClipProgressManager(
    clip: ClipModel,
    timeElapsedMs: Long,
    durationMs: Long,
    isProgressDraggable: Boolean,
    onSeek: (Long) -> Unit,
    onProgressDragCallback : (Boolean) -> Unit,
    onProgressDragHoverPositionCallback : (Float, Float, Boolean) -> Unit,
    onProgressBarBoundsChanged: (Rect) -> Unit,
    modifier: Modifier,
    theme: UiTheme.Theme
) {
    // Ads and live clips have no seekable timeline, so an empty Box is emitted and no state or
    // gesture handling is set up.
    if (clip.isAd || clip.isLive) {
        Box(Modifier) {}
        return
    }

    // Drag Logic State
    var isDragging by remember { mutableStateOf(false) }
    // Seeded from the first timeElapsedMs, then kept equal to player time by the effect below
    // whenever no drag is active.
    var draggedTimeMs by remember { mutableLongStateOf(timeElapsedMs) }
    var progressBarWidth by remember { mutableLongStateOf(0L) }
    // Set at drag start and, only while not dragging, from rawProgress, so during a drag it
    // changes only through onDragStart.
    var animatedDragProgress by remember { mutableFloatStateOf(0f) }
    // The gesture lambdas are keyed only on canSeek and durationMs, so they read the latest player
    // time through this state instead of a value captured when the detector started.
    val currentTimeElapsedMs by rememberUpdatedState(timeElapsedMs)

    // Restarts on each new player time or drag change. While dragging, it ends the drag once the
    // player is within 100 ms of the target: target 30000 and reported 29950 differ by 50, which
    // clears isDragging. Otherwise it copies player time into draggedTimeMs.
    LaunchedEffect(timeElapsedMs, isDragging) {
        if (isDragging) {
            // We've caught up to the snap!
            if (abs(timeElapsedMs - draggedTimeMs) < 100L) {
                isDragging = false
            }
        } else {
            // Normal playback, sync to player
            draggedTimeMs = timeElapsedMs
        }
    }

    // Reports every change of isDragging, including the initial false on first composition.
    LaunchedEffect(isDragging) {
        onProgressDragCallback(isDragging)
    }

    // Fraction played, using the dragged time while dragging, e.g. 15000 of 60000 ms gives 0.25. A
    // zero or negative duration yields 0 instead of a division.
    val rawProgress = if (durationMs > 0) {
        if (isDragging) draggedTimeMs.toFloat() / durationMs else timeElapsedMs.toFloat() / durationMs
    } else 0f

    LaunchedEffect(rawProgress) {
        if (!isDragging) {
            animatedDragProgress = rawProgress
        }
    }

    // A clip event reported for this clip id clears isDragging, so the bar returns to player time.
    ClipEventObserver(clip.id, onClipEvent = { isDragging = false })

    // 16dp in pixels, the minimum distance the reported hover x keeps from either edge.
    val minProgress = with(LocalDensity.current) { 16.dp.toPx() }

    // Seeking is only possible when the duration is known
    val canSeek = durationMs > 0

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .onGloballyPositioned {
                // Reports the box's bounds in root coordinates each time it is positioned.
                onProgressBarBoundsChanged(it.boundsInRoot())
            }
            .pointerInteropFilter { false }
            .pointerInput(canSeek, durationMs) {
                // Without a known duration no drag detector is installed, so drags do nothing.
                if (!canSeek) return@pointerInput

                // onDrag maps finger x to a target: x=540 on width 1080 with 60000 ms gives 0.5
                // and 30000 ms. The hover x is clamped to [minProgress, width−minProgress], and
                // maxOf keeps the upper bound from dropping below the lower on very narrow boxes.
                // onDragEnd clears dragging only if the player is already within 100 ms, otherwise
                // leaving that to the time-sync effect, then seeks.
                detectDragGestures(
                    onDragStart = { offset ->
                        isDragging = true
                        draggedTimeMs = currentTimeElapsedMs
                        animatedDragProgress = currentTimeElapsedMs.toFloat() / durationMs
                        progressBarWidth = size.width.toLong()
                    },
                    onDrag = { change, _ ->
                        change.consume()
                        val newProgress = (change.position.x / size.width).coerceIn(0f, 1f)
                        // Map 0f-1f back to absolute milliseconds
                        draggedTimeMs = (newProgress * durationMs).toLong()
                        onProgressDragHoverPositionCallback(
                            change.position.x.coerceIn(minProgress, maxOf(minProgress, size.width - minProgress)),
                            newProgress,
                            true
                        )
                    },
                    onDragEnd = {
                        if (abs(currentTimeElapsedMs - draggedTimeMs) < 100L) isDragging = false
                        onSeek(draggedTimeMs)
                    },
                    onDragCancel = {
                        isDragging = false
                    }
                )
            },
        contentAlignment = Alignment.BottomCenter
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While scrubbing, the label shows the dragged target rather than the player's time.
            ClipTimeLabel(
                timeElapsedMs = if (isDragging) draggedTimeMs else timeElapsedMs,
                totalDurationMs = durationMs,
                showDraggedTime = isDragging,
                showTimePrefix = null,

                textColor = Color(theme.colors.white.primary),
                trailingTextColor = Color(theme.colors.white.secondary)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // While dragging, the bar shows animatedDragProgress; otherwise it shows rawProgress
        // directly.
        ClipProgressBar(
            progress = if (isDragging) animatedDragProgress else rawProgress,
            isPlaying = !isProgressDraggable,
            isScrubbing = isDragging,
            activeColor = Color(theme.colors.white.tertiary),
            inactiveColor = Color(theme.colors.white.secondary),
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
