package com.torsano.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/** Calls [onClipEvent] each time the clip [clipId] comes to this place, the first time included. */
@Composable
fun ClipEventObserver(clipId: String, onClipEvent: () -> Unit) {
    val onEvent = rememberUpdatedState(onClipEvent)
    LaunchedEffect(clipId) { onEvent.value() }
}
