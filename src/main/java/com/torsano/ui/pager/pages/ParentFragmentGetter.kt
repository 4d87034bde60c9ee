package com.torsano.ui.pager.pages

import androidx.fragment.app.Fragment

/**
 * Returns the parent fragment of [PageSwipeTouchHandler].
 */
internal class ParentFragmentGetter(private val fragment: PageSwipeTouchHandler) : () -> Fragment {
    /**
     * Throws IllegalStateException when the fragment has no parent fragment.
     */
    override fun invoke(): Fragment = fragment.requireParentFragment()
}
