package com.torsano.transition

import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.View
import androidx.core.view.doOnPreDraw

/**
 * Moves the tapped tile into the player: bounds, clip, transform and image scale change together.
 * [onReady] runs once the [decorView] is about to draw, so the postponed transition can start.
 */
class SharedElementTransition(decorView: View, onReady: () -> Unit) : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        duration = 250L
        addTransition(ChangeBounds())
        addTransition(ChangeClipBounds())
        addTransition(ChangeTransform())
        addTransition(ChangeImageTransform())
        decorView.doOnPreDraw { onReady() }
    }
}
