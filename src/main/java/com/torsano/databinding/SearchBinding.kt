/*
 * Hands callers the search screen's root and the container that its fragments are placed in, both
 * passed in already inflated.
 */
package com.torsano.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The views of the search screen's layout (storyteller_activity_search). */
class SearchBinding(
    private val rootView: ConstraintLayout,
    val fragmentContainerView: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
