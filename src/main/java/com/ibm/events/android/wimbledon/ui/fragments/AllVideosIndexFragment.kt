/*
 * Shows a Compose screen of video categories from the view model and sends the user either to a
 * category page or to video detail. Observers registered in onCreateView fill categoryList and the
 * filter field's options. Choosing a filter option maps the picked title back to a category
 * through categoryList and then navigates. Video taps pass through hasVideoBeenClicked, so a
 * second tap is ignored until showVideoByType finishes. Dependencies are injected in onAttach, so
 * the factory is set before viewModel is first read.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.NavGraphDirections
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.ui.composables.UiField
import com.ibm.events.android.wimbledon.ui.composables.initOptionField
import com.ibm.events.android.wimbledon.ui.screens.AllVideosIndexScreen
import com.ibm.events.android.wimbledon.viewmodel.AllVideosIndexViewModel
import unnamed.navigateSafely
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllVideosIndexFragment : AppFragment() {

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * onAttach has run inject.
     */
    internal val viewModel: AllVideosIndexViewModel by viewModels { abstractViewModelFactory.create(this) }

    /**
     * Holds the last list from the videoContentItems observer and stays null until the first
     * emission; parseCategorySelected searches it by title.
     */
    private var categoryList: List<VideoContentCategory>? = null

    private val tag = AllVideosIndexFragment::class.java.simpleName

    /**
     * The first lambda runs when an option is selected: it navigates to the category and logs it.
     * The next two lambdas log the filter's cancel and open actions. Options start empty and are
     * filled by setDataIntoViews.
     */
    private var allVideosField: UiField<String> by initOptionField(
        "All Videos",
        { category ->
            parseCategorySelected(category)
            AnalyticsWrapper.changeActivityState(getString(R.string.metrics_video), category)
        },
        { AnalyticsWrapper.trackAction(getString(R.string.metrics_video), getString(R.string.metrics_news_options_filter), getString(R.string.metrics_news_options_cancel))},
        { AnalyticsWrapper.trackAction(getString(R.string.metrics_video), getString(R.string.metrics_news_options_filter), getString(R.string.metrics_news_options_open))},
        emptyList()
    )

    /**
     * Set to true on the first video tap and cleared only at the end of showVideoByType, so
     * further taps during a fetch or navigation do nothing.
     */
    internal var hasVideoBeenClicked=false

    override fun callPageAnalytics() {
        super.callPageAnalytics()
        // Any exception from the analytics call is printed and swallowed, so page display goes on
        // without it.
        try {
            AnalyticsWrapper.changeActivityState(
                HashMap<String, String>(
                    AnalyticsWrapper.getContextVariables()
                ), getString(
                    R.string
                        .metrics_video
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs here so abstractViewModelFactory is set before onCreateView touches
        // viewModel.
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are bound to viewLifecycleOwner, so each new view registers fresh ones and
        // they stop with that view.
        subscribe()

        return ComposeView(requireContext()).also { composeView ->
            composeView.setContent {
                AllVideosIndexScreen(
                    viewModel = viewModel,
                    onBackPressed = { backToPreviousFragment(composeView) },
                    onActionButtonClicked = { onToolbarSponsorClick() },
                    onVideoClick = { videoContent, category ->
                        if(!hasVideoBeenClicked) {
                            hasVideoBeenClicked = true
                            // saveTag and showVideoByType are suspend functions, and the tag is
                            // saved before navigating.
                            lifecycleScope.launch {
                                viewModel.saveTag(videoContent)
                                showVideoByType(videoContent, category)
                            }
                        }
                    },
                    onRightHeaderTextClick = { category ->
                        showVideoCategoryFragment(category)
                        callCategoryViewAllAnalytics(category.title)
                    },

                    allVideosField = allVideosField,

                    shouldShowNewTag = { videoDateModified, videoLastWatchedDate ->
                        viewModel.shouldShowNewTag(videoDateModified, videoLastWatchedDate)
                    }
                ).FormScreen()
            }
        }
    }

    private fun subscribe() {

        // categoryList is overwritten on every emission, including null or empty ones, but options
        // change only for a non-empty list.
        viewModel.videoContentItems.observe(viewLifecycleOwner) { categories ->
            categoryList = categories

            val categories = categoryList
            if (!categories.isNullOrEmpty()) {
                setDataIntoViews(categories)
            }
        }

        // A category chosen through the view model opens the same category page as a header click.
        viewModel.optionFieldCategoryClickedCallback.observe(viewLifecycleOwner) { category ->
            showVideoCategoryFragment(category)
        }
    }

    private fun backToPreviousFragment(composeView: ComposeView) {
        Navigation.findNavController(composeView).navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // On every resume the displayed value resets to the uppercased all-videos label. The field
        // is reassigned so the change goes through the delegate's setter.
        allVideosField = allVideosField.apply { value = getString(R.string.video_index_page_all_videos).uppercase() }
    }

    internal fun showVideoCategoryFragment(videoContentCategory: VideoContentCategory) {
        // A category whose category value is null is skipped and no navigation happens.
        val categoryTitle = videoContentCategory.category ?: return
        val actionModel = AllVideosIndexFragmentDirections.actionAllVideosIndexFragmentToVideoCategoryFragment(categoryTitle)
        findNavController().navigateSafely(actionModel)
    }

    private fun setDataIntoViews(categories: List<VideoContentCategory?>) {
        // Set all option values
        allVideosField = allVideosField.apply { options = categories.filter {
            !it?.title.isNullOrEmpty() &&
                    !it?.feedUrl.isNullOrEmpty() &&
                    !it?.videos.isNullOrEmpty()
        }.map { it?.title ?: "" } }
    }

    private fun parseCategorySelected(title: String) {
        // Matching uses the exact title, and with duplicate titles the first match wins. If there
        // is no match or no list yet, nothing happens.
        categoryList?.find { it.title == title }?.let { category ->
            showVideoCategoryFragment(category)
        }
    }

    internal fun callCategoryViewAllAnalytics(category: String?) {
        // Null or blank titles send no analytics.
        if (!category.isNullOrBlank()) {
            AnalyticsWrapper.changeActivityState(
                getString(R.string.metrics_video),
                category,
                getString(R.string.video_index_page_view_all)
            )
        }
    }

    internal suspend fun showVideoByType(videoContentItemTemp: VideoContentItemTemp, category: String) {
        // Only a media src equal to "brightcoveVideoSync" triggers a fetch; every other item plays
        // directly.
        if(videoContentItemTemp.media?.src == "brightcoveVideoSync") fetchFromBrightCove(videoContentItemTemp, category) else showVideo(videoContentItemTemp, category)
        hasVideoBeenClicked=false
    }

    private suspend fun fetchFromBrightCove(contentItem: VideoContentItemTemp, category: String) {
        // If the fetch returns null data, no navigation happens, but the caller still clears
        // hasVideoBeenClicked.
        val videoContentItem = viewModel.fetchFromBrightCove(contentItem).data
        videoContentItem?.let { notNullVideoItemContent -> showVideo(notNullVideoItemContent, category)}
    }

    private fun showVideo(result: VideoContentItemTemp, category: String) {
        val image =
            AppApplication.getImageForDensity(activity, result.images?.firstOrNull())

        // contentId is preferred and cmsId is the fallback; if both are null, the id passed on is
        // null.
        val videoId = result.contentId ?: result.cmsId
        val title = result.title
        val m3u8 = result.media?.m3u8
        val adTag = result.media?.adTag
        val snapshotUrl = image
        val articleUrl = result.url

        val actionModel = NavGraphDirections.actionGlobalVideoDetailActivity(videoId, title, m3u8, adTag, snapshotUrl, articleUrl, null, null, null, category)

        findNavController().navigateSafely(actionModel)
    }
}
