package com.torsano.ui.common

import androidx.compose.animation.core.Animatable
import com.torsano.ui.util.animateBounce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lets a bounce through at most once every [interval] ms: [trigger] bounces the content and then
 * runs the action.
 */
class BounceTrigger(val interval: Long = 1000L) {
    var lastTime: Long = 0L

    fun trigger(scope: CoroutineScope, scale: Animatable<Float, *>, onBounceEnd: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastTime < interval) return
        lastTime = now
        scope.launch {
            animateBounce(scale, 100)
            onBounceEnd()
        }
    }
}
