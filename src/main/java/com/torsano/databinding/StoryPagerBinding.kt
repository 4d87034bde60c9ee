/*
 * Carries the story player's views, passed in already built: a search button, a clips header
 * group, the page pager, a playcard image and a progress bar. The pager's container is typed only
 * as View.
 */
package com.torsano.databinding

import android.widget.ProgressBar
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.torsano.ui.customviews.NoFocusEffectConstraintLayout

/** The views of the story player's layout (storyteller_activity_pager) that the player uses. */
class StoryPagerBinding(
    private val rootView: NoFocusEffectConstraintLayout,
    val storytellerClipFragmentSearchBtn: AppCompatImageButton,
    val storytellerClipsPagerHeaderGroup: Group,
    val storytellerStoryPager: ViewPager2,
    val storytellerStoryPagerContainer: View,
    val storytellerStoryPagerPlaycard: AppCompatImageView,
    val storytellerStoryPagerProgressBar: ProgressBar,
) : ViewBinding {
    /**
     * The covariant override returns the NoFocusEffectConstraintLayout type itself, so callers
     * need no cast to reach it.
     */
    override fun getRoot(): NoFocusEffectConstraintLayout = rootView
}
