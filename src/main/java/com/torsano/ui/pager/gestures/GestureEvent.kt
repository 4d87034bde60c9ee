package com.torsano.ui.pager.gestures

/** A drag on the story player. */
sealed interface GestureEvent

/** A vertical drag, [distance] pixels from where it started (downwards positive). */
data class VerticalDragEvent(val distance: Float) : GestureEvent

/** The drag was released. */
data object DragEndEvent : GestureEvent
