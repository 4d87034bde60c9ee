package com.torsano.pager

import androidx.fragment.app.FragmentActivity

/** Runs when the shared element is ready to move: the activity's postponed enter transition starts. */
class SharedTransitionCallback(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.supportStartPostponedEnterTransition()
    }
}
