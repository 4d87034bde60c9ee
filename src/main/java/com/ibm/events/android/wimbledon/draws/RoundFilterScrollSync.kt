/*
 * Feeds each change of the vertical scroll offset to ScrollOffsetCollector, which slides the round
 * filter bar by the scroll delta. The height is checked only once, on entry, so run has to be
 * called again after the bar is measured for tracking to start.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

internal class RoundFilterScrollSync(
    private val verticalScroll: ScrollState,
    private val roundFilterHeightPx: MutableFloatState,
    private val headerBottomPaddingPx: Float,
    private val roundFilterOffsetPx: Animatable<Float, AnimationVector1D>,
    private val isAutoScrolling: MutableState<Boolean>,
) {

    suspend fun run() {
        // Nothing to do until the filter bar has been measured.
        if (roundFilterHeightPx.floatValue == 0f) return
        // Seeding with the current value makes the first emission, which equals it, give a delta
        // of zero rather than a jump by the whole scroll offset.
        val lastY = Ref.IntRef().apply { element = verticalScroll.value }
        snapshotFlow { verticalScroll.value }
            .collect(
                ScrollOffsetCollector(
                    lastY = lastY,
                    headerBottomPaddingPx = headerBottomPaddingPx,
                    roundFilterOffsetPx = roundFilterOffsetPx,
                    isAutoScrolling = isAutoScrolling,
                    roundFilterHeightPx = roundFilterHeightPx,
                ),
            )
    }
}
