package com.torsano.ui.util

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input of a list: detects taps on it and hands each to [onTap], if given. */
internal class TapGestureHandler(private val onTap: ((Offset) -> Unit)?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = onTap)
    }
}
