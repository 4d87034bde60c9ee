/*
 * Predicate that is true only for MotionEvent.ACTION_MOVE events.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import android.view.MotionEvent

object IsMoveEvent : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_MOVE
    }
}
