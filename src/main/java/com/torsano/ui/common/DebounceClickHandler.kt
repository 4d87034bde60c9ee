package com.torsano.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Passes a click on at most once a second, shrinking the content briefly and springing it back. */
internal class DebounceClickHandler(
    private val lastClickTime: MutableLongState,
    private val scope: CoroutineScope,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue < 1000L) return
        lastClickTime.longValue = now
        scope.launch {
            scale.animateTo(0.9f)
            scale.animateTo(1f)
        }
        onClick()
    }
}
