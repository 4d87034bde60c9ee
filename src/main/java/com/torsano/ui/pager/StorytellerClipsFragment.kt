package com.torsano.ui.pager

import androidx.fragment.app.Fragment

/** The host of embedded clips; its [Listener] hears the clip player's top-level back press. */
class StorytellerClipsFragment : Fragment() {

    interface Listener {
        /** True when the host handled the back press itself, so the player does not close. */
        fun onTopLevelBackPressed(): Boolean
    }
}
