/*
 * Shows a Compose list of category videos and routes a tapped video to the detail screen. onAttach
 * injects the factory that the lazy view model delegate needs, so the view model is first read
 * only after attach. A tap sets a guard flag, then a coroutine saves the tag and picks a path by
 * media source: it either asks the view model for fuller data or uses the item as is, then
 * navigates. The flag is cleared once that path returns.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.wimbledon.NavGraphDirections
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.ui.screens.VideoCategoryScreen
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.navigateSafely

class VideoCategoryFragment : AppFragment() {

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private val tag: String = VideoCategoryFragment::class.java.simpleName

    /**
     * Built lazily on first access through the injected factory, with this fragment and its
     * arguments; reading it before onAttach would hit the uninitialised lateinit factory.
     */
    private val viewModel: VideoCategoryViewModel by viewModels {
        abstractViewModelFactory.create(this, arguments)
    }

    /**
     * Stops a second tap from starting another launch while one is still running; cleared at the
     * end of showVideoByType.
     */
    private var hasVideoBeenClicked = false

    private fun backToPreviousFragment(composeView: ComposeView) {
        Navigation.findNavController(composeView).navigateUp()
    }

    /**
     * Fetches the data of a bright cove video first, then launches the video details page.
     * @param contentItem the bundle containing video detail for the bright cove video.
     */
    private suspend fun fetchFromBrightCove(contentItem: VideoContentItemTemp, category: String) {
        // When the fetch yields null data nothing is shown, and the caller still clears the click
        // guard.
        viewModel.fetchFromBrightCove(contentItem).data?.let { showVideo(it, category) }
    }

    /** To show video detail page. */
    private fun showVideo(result: VideoContentItemTemp, category: String) {
        val thumbnailUrl =
            AppApplication.getImageForDensity(activity, result.images?.firstOrNull())

        findNavController().navigateSafely(
            NavGraphDirections.actionGlobalVideoDetailActivity(
                result.contentId ?: result.cmsId,
                result.title,
                result.media?.m3u8,
                result.media?.adTag,
                thumbnailUrl,
                result.url,
                null,
                null,
                null,
                category
            )
        )
    }

    private suspend fun showVideoByType(videoContentItemTemp: VideoContentItemTemp, category: String) {
        // Only items with this exact source string go through the fetch; every other item,
        // including one with no media, is shown directly.
        if (videoContentItemTemp.media?.src == "brightcoveVideoSync") {
            fetchFromBrightCove(videoContentItemTemp, category)
        } else {
            showVideo(videoContentItemTemp, category)
        }

        hasVideoBeenClicked = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                VideoCategoryScreen(
                    viewModel,
                    onBackPressed = { backToPreviousFragment(this) },
                    onActionButtonClicked = { onToolbarSponsorClick() },
                    onVideoClick = { videoContentItemTemp, category ->
                        if (!hasVideoBeenClicked) {
                            // Set before launching so a quick second tap is ignored while the
                            // coroutine runs.
                            hasVideoBeenClicked = true
                            lifecycleScope.launch {
                                // The tag is saved before the video is resolved and shown.
                                viewModel.saveTag(videoContentItemTemp)
                                showVideoByType(videoContentItemTemp, category)
                            }
                        }
                    },
                    shouldShowNewTag = { contentId, updatedDate ->
                        viewModel.shouldShowNewTag(contentId, updatedDate)
                    }
                ).FormScreen()
            }
        }
    }
}
