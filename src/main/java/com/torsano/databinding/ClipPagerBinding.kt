package com.torsano.databinding

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of the clip player's layout (storyteller_clip_pager_host). */
class ClipPagerBinding(
    private val rootView: ConstraintLayout,
    val storytellerStoryPagerContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
