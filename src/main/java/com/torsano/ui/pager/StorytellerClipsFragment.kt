/*
 * Shows the embedded clips player inside a fragment, drawn in Compose from the arguments that
 * create() packs. onCreateView turns those arguments into a StorytellerEmbeddedClipsState. If the
 * hosting activity implements Listener, it is attached to that state, and the state is kept so
 * onClipNavBackPressed can route back presses through it. A press goes to the state first, then to
 * the listener, and finally finishes the activity when the fragment was started as its own screen.
 */
package com.torsano.ui.pager

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torsano.model.ClipSource
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClips
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

/** The host of embedded clips; its [Listener] hears the clip player's top-level back press. */
class StorytellerClipsFragment : Fragment() {

    /**
     * Only the hosting activity is checked for this, by a cast in onCreateView, so a host that
     * doesn't implement it gets no callback.
     */
    interface Listener {
        /** True when the host handled the back press itself, so the player does not close. */
        fun onTopLevelBackPressed(): Boolean
    }

    /**
     * Null until onCreateView runs, so a back press before then skips straight to the listener
     * check, which finds no listener, and then to the finish check.
     */
    private var state: StorytellerEmbeddedClipsState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The embedded clip category wins whenever it is present, even if empty; the story
        // category is used only when non-empty. Example: embedded null and story "" gives null;
        // embedded null and story "news" gives "news".
        val categoryId = args.getString(ARG_EMBEDDED_CATEGORY_ID) ?: args.getString(ARG_CATEGORY_ID)?.takeIf { it.isNotEmpty() }
        val clipsState = StorytellerEmbeddedClipsState(
            collectionId = args.getString(ARG_COLLECTION_ID).orEmpty(),
            topLevelBack = args.getBoolean(ARG_TOP_LEVEL_BACK),
            clipId = args.getString(ARG_CLIP_ID),
            initialCategory = categoryId,
        )
        (activity as? Listener)?.let { clipsState.setListener(it) }
        state = clipsState
        return ComposeView(inflater.context).apply {
            // The background turns black only when asked; otherwise the view sets no background of
            // its own.
            if (args.getBoolean(ARG_DARK_SURROUNDS)) setBackgroundColor(Color.BLACK)
            setContent { StorytellerEmbeddedClips(clipsState) }
        }
    }

    /** Back goes up a level inside the clips; at the top level the host decides, else a started activity closes. */
    fun onClipNavBackPressed() {
        val clipsState = state
        if (clipsState != null && !clipsState.getCanGoBack()) {
            clipsState.goBack()
            return
        }
        // A listener that returns true ends the press here, so the activity stays open.
        if (clipsState?.listener?.onTopLevelBackPressed() == true) return
        // Only a fragment whose activity was started for it closes that activity; inside another
        // screen, an unhandled top-level back does nothing.
        if (requireArguments().getBoolean(ARG_ACTIVITY_STARTED)) requireActivity().finish()
    }

    companion object {
        private const val ARG_CATEGORY_ID = "ARG_STORY_CATEGORY_ID"
        private const val ARG_EMBEDDED_CATEGORY_ID = "ARG_CLIP_EMBEDDED_CATEGORY_ID"
        private const val ARG_COLLECTION_ID = "ARG_CLIP_COLLECTION_ID"
        private const val ARG_CLIP_ID = "ARG_CLIP_ID"
        private const val ARG_TOP_LEVEL_BACK = "ARG_TOP_LEVEL_BACK"
        private const val ARG_DARK_SURROUNDS = "ARG_DARK_SURROUNDS"
        private const val ARG_ACTIVITY_STARTED = "ARG_ACTIVITY_STARTED"

        fun create(
            storyCategoryId: String?,
            embeddedClipCategoryId: String?,
            clipSource: ClipSource?,
            clipId: String,
            topLevelBack: Boolean,
            withDarkBackgroundSurrounds: Boolean,
            activityStarted: Boolean,
        ): StorytellerClipsFragment = StorytellerClipsFragment().apply {
            // Null ids go into the bundle as nulls; a null clipSource leaves the collection id
            // null, which onCreateView turns into an empty string.
            arguments = bundleOf(
                ARG_CATEGORY_ID to storyCategoryId,
                ARG_EMBEDDED_CATEGORY_ID to embeddedClipCategoryId,
                ARG_COLLECTION_ID to clipSource?.collectionId,
                ARG_CLIP_ID to clipId,
                ARG_TOP_LEVEL_BACK to topLevelBack,
                ARG_DARK_SURROUNDS to withDarkBackgroundSurrounds,
                ARG_ACTIVITY_STARTED to activityStarted,
            )
        }
    }
}
