/*
 * Snaps the animated page value into the range 0 to maxPage when run, so an overshooting or
 * negative page is pulled back within bounds.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class PageClamp(
    private val animatedCurrentPage: Animatable<Float, AnimationVector1D>,
    private val maxPage: Int,
) {

    suspend fun run() {
        val clamped = animatedCurrentPage.value.coerceIn(0f, maxPage.toFloat())
        animatedCurrentPage.snapTo(clamped)
    }
}
