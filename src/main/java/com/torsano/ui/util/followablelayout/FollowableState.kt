package com.torsano.ui.util.followablelayout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** How the followable category screen comes over the clips. */
enum class FollowableScreen {
    OpenScreen,
    TriggerAction,
}

enum class FollowableLayoutValue {
    Closed,
    Opened,
}

/**
 * Whether the followable category screen is over the clips. [offset] is the screen's horizontal
 * offset as a share of its width: 1 is fully off to the right (closed), 0 fully shown.
 * [swipeThreshold] is how far (dp) a leftward drag on the clips must go to open it.
 */
@Stable
class FollowableState(
    val screen: FollowableScreen,
    val swipeThreshold: Float,
    val ignoreFollowButtonPressedState: Boolean,
) {
    val offset = Animatable(1f)
    val state: MutableState<FollowableLayoutValue> = mutableStateOf(FollowableLayoutValue.Closed)
    val isOpen: State<Boolean> = derivedStateOf { state.value == FollowableLayoutValue.Opened }

    suspend fun open() {
        state.value = FollowableLayoutValue.Opened
        offset.animateTo(0f)
    }

    suspend fun close() {
        offset.animateTo(1f)
        state.value = FollowableLayoutValue.Closed
    }
}

/** The state is made once per call site; later arguments are not applied. */
@Composable
fun rememberFollowableLayoutState(
    screen: FollowableScreen = FollowableScreen.OpenScreen,
    ignoreFollowButtonPressedState: Boolean = false,
): FollowableState = remember { FollowableState(screen, 18f.coerceIn(1f, 50f), ignoreFollowButtonPressedState) }
