/*
 * Runs drag detection and calls onDrag once per gesture at drag start, ignoring movement deltas.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class DragGestureSuspendLambda(private val onDrag: () -> Unit) {
    /**
     * Suspends for as long as the pointer input scope keeps detecting gestures.
     */
    suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = { onDrag() },
            onDrag = { _, _ -> }
        )
    }
}
