/*
 * Makes a view the only child of a FrameLayout container, taking it out of any other parent first.
 * Unless it is being reattached to the container it already sat in, it then waits for layout
 * through ClipSingleComposables.waitForLayoutThenRelayout, which calls onAttached.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal class ClipViewAttacher(
    private val view: View,
    private val reattach: Boolean,
    private val onAttached: () -> Unit,
) : (FrameLayout) -> Unit {

    override fun invoke(container: FrameLayout) {
        // This is read before anything moves, so hasBeenReAttached reflects the parent the view
        // had on arrival.
        val wasChildOfContainer = view.parent == container
        val hasBeenReAttached = reattach && wasChildOfContainer

        val isAlreadyChild = view.parent == container && container.getChildAt(0) == view
        if (!isAlreadyChild) {
            (view.parent as? ViewGroup)?.removeView(view)
            if (container.childCount > 0) {
                container.removeAllViews()
            }
            // The parent is checked again because the removal above is skipped when the old parent
            // is not a ViewGroup.
            if (view.parent == null) {
                container.addView(view)
            }
        }

        if (!hasBeenReAttached) {
            ClipSingleComposables.waitForLayoutThenRelayout(
                container = container,
                view = view,
                onAttached = onAttached,
            )
        }
    }
}
