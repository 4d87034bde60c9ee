package com.torsano.ui.compose.components.lists.animation

import androidx.compose.runtime.MutableIntState

/**
 * Wraps the index state of a list/grid scroll position so that a new index can be set
 * without the lazy list state cancelling a scroll animation that is in progress.
 *
 * Every read of [intValue] first calls [onRemoveLastKnownFirstItemKey].
 */
internal class IntStateScrollAnimation(
    val state: MutableIntState,
    val onRemoveLastKnownFirstItemKey: () -> Unit
) : MutableIntState by state {

    /**
     * Every read of the index runs the callback first, so the stored key is already cleared when
     * anyone reads the position.
     */
    override var intValue: Int
        get() {
            onRemoveLastKnownFirstItemKey.invoke()
            return state.intValue
        }
        set(value) {
            // Writes go straight to the wrapped state and skip the callback.
            state.intValue = value
        }

    companion object {
        const val ANIMATION_DURATION = 200
    }
}
