/*
 * Gives horizontal scrolling a rubber-band overscroll: drag delta the scroller leaves unconsumed
 * shifts the content sideways, and the offset springs back to zero after a fling. applyToScroll
 * and applyToFling share xOffset, which effectModifier applies as a translation.
 */
package com.ibm.events.android.wimbledon.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class BumpOverscrollEffect(
    val scope: CoroutineScope,
) : OverscrollEffect {
    private val xOffset = Animatable(0f)

    override val effectModifier: Modifier = Modifier.graphicsLayer {
        translationX = xOffset.value
    }

    override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
        performFling(velocity)
        // The spring back starts only once the fling has run.
        xOffset.animateTo(0f, spring(dampingRatio = 0.75f, stiffness = 200f))
    }

    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset
    ): Offset {
        val consumed = performScroll(delta)
        val leftForStretch = delta.x - consumed.x
        return when (source) {
            NestedScrollSource.Drag -> {
                if (leftForStretch != 0f) {
                    scope.launch {
                        val resistanceCoefficient = 0.8f
                        // Resistance grows with the current offset
                        val deltaFactor = 1f / (abs(xOffset.value) / 500f + 1f)
                        // With the offset at 500 and 10 px left over, the factor is 0.5, so the
                        // offset grows by 10 × 0.8 × 0.5 = 4.
                        xOffset.snapTo(leftForStretch * resistanceCoefficient * deltaFactor + xOffset.value)
                    }
                }
                // Only the scroller's own consumption is returned, so the stretch is never
                // reported as consumed, and non-drag sources never stretch.
                consumed
            }
            else -> consumed
        }
    }

    override val isInProgress: Boolean
        get() = xOffset.value != 0f
}
