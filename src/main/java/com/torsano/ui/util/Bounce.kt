package com.torsano.ui.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

/** Shrinks the content a little and springs it back, each way taking [durationMs]. */
suspend fun animateBounce(scale: Animatable<Float, *>, durationMs: Int) {
    scale.animateTo(0.95f, tween(durationMs))
    scale.animateTo(1f, tween(durationMs))
}
