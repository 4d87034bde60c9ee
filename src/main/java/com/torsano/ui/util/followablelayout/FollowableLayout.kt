package com.torsano.ui.util.followablelayout

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The clips ([content]) with the followable category screen ([followableContent]) over them while
 * [state] is open or moving. A leftward drag on the clips that their own pager leaves unconsumed
 * opens it (OpenScreen mode, while [isScreenActive]); a drag that starts on the follow button
 * ([followButtonRect]) does not, unless the state ignores the button. [onClosed] runs each time
 * it closes.
 */
@Composable
fun FollowableLayout(
    modifier: Modifier,
    state: FollowableState,
    isScreenActive: Boolean,
    content: @Composable () -> Unit,
    followableContent: @Composable () -> Unit,
    onClosed: () -> Unit,
    followButtonRect: Rect?,
) {
    val scope = rememberCoroutineScope()
    val thresholdPx = with(LocalDensity.current) { state.swipeThreshold * density }
    val active = rememberUpdatedState(isScreenActive && state.screen == FollowableScreen.OpenScreen)
    val buttonRect = rememberUpdatedState(followButtonRect)
    val closed = rememberUpdatedState(onClosed)

    LaunchedEffect(state) {
        var wasOpened = false
        snapshotFlow { state.isOpen.value }.collect { opened ->
            if (wasOpened && !opened) closed.value()
            wasOpened = opened
        }
    }

    Box(
        modifier = modifier.pointerInput(state) {
            var dragged = 0f
            var counts = false
            detectHorizontalDragGestures(
                onDragStart = { start ->
                    dragged = 0f
                    counts = active.value && (state.ignoreFollowButtonPressedState || buttonRect.value?.contains(start) != true)
                },
                onHorizontalDrag = { change, amount ->
                    if (counts) {
                        dragged += amount
                        change.consume()
                    }
                },
                onDragEnd = {
                    if (counts && -dragged > thresholdPx) scope.launch { state.open() }
                },
            )
        },
    ) {
        content()
        if (state.isOpen.value || state.offset.value < 1f) {
            followableContent()
        }
    }
}

/** Moves the followable screen sideways by the state's offset (a share of its own width). */
fun Modifier.followableOffset(swipeState: FollowableState): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        placeable.placeRelative((swipeState.offset.value * placeable.width).roundToInt(), 0)
    }
}
