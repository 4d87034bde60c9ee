package com.torsano.pager

import android.transition.Transition
import android.transition.TransitionListenerAdapter
import com.torsano.common.StorytellerBaseActivity

/** Logs the end of the clip player's shared element transition, and stops listening. */
class SharedElementTransitionListener(
    private val activity: StorytellerBaseActivity
) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        activity.loggingService.log("${activity.javaClass.simpleName}: shared element transition ended", "Storyteller")
        transition.removeListener(this)
    }

    override fun onTransitionCancel(transition: Transition) {
        transition.removeListener(this)
    }
}
