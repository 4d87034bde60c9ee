/*
 * Holds a category details screen's views, passed in already inflated: a loading spinner, and a
 * scrolling results area with a clips grid and a stories row, each under a header text. A
 * no-results panel has its own text.
 */
package com.torsano.databinding

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.torsano.ui.list.StorytellerClipsGridView
import com.torsano.ui.list.StorytellerStoriesRowView

/** The views of a category's details (storyteller_fragment_category_details). */
class FragmentCategoryDetailsBinding(
    val rootView: ConstraintLayout,
    val storytellerResultsSpinner: ProgressBar,
    val storytellerSearchResultsFound: NestedScrollView,
    val clipsView: StorytellerClipsGridView,
    val clipsHeader: TextView,
    val storiesView: StorytellerStoriesRowView,
    val storiesHeader: TextView,
    val storytellerSearchResultsNoResults: LinearLayoutCompat,
    val storytellerSearchResultsNoResultsText: TextView,
) : ViewBinding {
    /**
     * Returns the stored root; rootView is also public here, unlike in the other bindings.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
