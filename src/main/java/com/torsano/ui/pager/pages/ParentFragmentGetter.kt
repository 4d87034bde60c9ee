/*
 * Returns the story fragment's parent fragment on each call; requireParentFragment throws
 * IllegalStateException when there is none.
 */
package com.torsano.ui.pager.pages

import androidx.fragment.app.Fragment
import com.torsano.ui.pager.StoryFragment

/**
 * Returns the parent fragment of [StoryFragment].
 */
internal class ParentFragmentGetter(private val fragment: StoryFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment.requireParentFragment()
}
