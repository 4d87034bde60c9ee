/*
 * Hosts the Compose news index screen, shows the view model's news items filtered by a dropdown
 * category, and opens a tapped item as an article or a photo gallery. The injected factory builds
 * the view model, so injection in onAttach must happen before anything reads viewModel. Each new
 * newsItems value resets the dropdown and posts the unfiltered list to newsItemsFilterBySubType,
 * which the screen presumably renders. A dropdown choice posts a filtered copy of the current
 * newsItems. A tap is guarded by hasItemBeenClicked until its coroutine has saved the tag and
 * navigated.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem
import com.ibm.events.android.wimbledon.NavGraphDirections
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.ui.composables.UiField
import com.ibm.events.android.wimbledon.ui.composables.initOptionField
import com.ibm.events.android.wimbledon.ui.screens.NewsIndexScreen
import com.ibm.events.android.wimbledon.viewmodel.NewsIndexViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.navigateSafely

class NewsIndexFragment : AppFragment() {

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Created lazily on first access through the lateinit factory, so reading it before onAttach's
     * inject call would throw.
     */
    private val viewModel: NewsIndexViewModel by viewModels {
        abstractViewModelFactory.create(this)
    }

    /**
     * Set on the first tap and cleared only after showNewsItem's coroutine finishes, so taps
     * during that time are ignored.
     */
    private var hasItemBeenClicked = false

    private val tag = NewsIndexFragment::class.java.simpleName

    /**
     * Maps each dropdown label to the subType it filters on; the All entry's value makes
     * newsItemsFilterBySubType return the list unchanged.
     */
    private val optionList = mapOf<String, String>(
        "All" to "",
        "News" to "news",
        "Photos" to "gallery",
        "Press Release" to "press release"
    )
    /**
     * The handler filters the full newsItems value rather than the list already shown, so
     * switching categories never narrows an earlier result. A label missing from optionList falls
     * back to the no-filter value.
     */
    private var allNewsCategoriesField: UiField<String> by initOptionField(
        value = "ALL",
        onValueUpdate = {
            viewModel.newsItemsFilterBySubType.postValue(
                newsItemsFilterBySubType(
                    viewModel.newsItems.value ?: emptyList(),
                    optionList[it] ?: ""
                )
            )
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_news), it
            )
        },
        onDropDownDismissRequest = {
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_news),
                getString(R.string.metrics_news_options_filter),
                getString(R.string.metrics_news_options_cancel)
            )
        },
        onDropDownOpenedRequest = {
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_news),
                getString(R.string.metrics_news_options_filter),
                getString(R.string.metrics_news_options_open)
            )
        },
        optionList = optionList.keys.toList()
    )

    private fun backToPreviousFragment(composeView: ComposeView) {
        val navController = Navigation.findNavController(composeView)
        navController.navigateUp()
    }

    /**
     * Keeps list order; for example, subtypes news, gallery, news filtered by "news" give the
     * first and third items.
     */
    private fun newsItemsFilterBySubType(
        list: List<NewsIndexItem>,
        subType: String
    ): List<NewsIndexItem> {
        if(subType.isEmpty())return list
        val newList = mutableListOf<NewsIndexItem>()
        list.forEach {
            if(it.subType == subType)newList.add(it)
        }
        return  newList
    }

    /**
     * Sets the label on the field and assigns it back through the delegate; callers post the
     * matching list themselves.
     */
    private fun resetOptionField() {
        allNewsCategoriesField = allNewsCategoriesField.apply {
            value = getString(R.string.news_index_page_all_news).uppercase()
        }
    }

    /**
     * A url without "http" is prefixed with the url_base setting, so base "B" and url "/a.html"
     * give "B/a.html". The resolved url and the original item url are both passed on.
     */
    private fun showArticle(item: NewsIndexItem?) {
        var url = item?.url
        // Relative article paths are resolved against the configured base URL
        if (item != null && item.url != null && !item.url!!.contains("http")) {
            url = String.format(
                "%s%s",
                CoreSettings.getInstance().getSetting("url_base", ""),
                item.url
            )
        }
        // A null or invalid url causes no navigation.
        if (URLUtil.isValidUrl(url)) {
            val action = NewsIndexFragmentDirections
                .actionNewsIndexFragmentToNewsDetailFragment(
                    url,
                    item?.title,
                    item?.url,
                    item?.cmsId
                )
            this.findNavController().navigateSafely(
                action
            )
        }
    }

    private fun showGallery(item: NewsIndexItem) {
        // The gallery is addressed only by cmsId; the other two arguments are null.
        val action = NavGraphDirections.actionGlobalPhotosDetailActivity(item.cmsId, null, null)
        findNavController().navigateSafely(action)
    }

    private fun showNewsItem(newsItem: NewsIndexItem) {
        lifecycleScope.launch {
            // The tag is saved before navigating, so the item's state is recorded even if
            // navigation does nothing.
            viewModel.saveTag(newsItem)
            if (newsItem.subType == "gallery") {
                showGallery(newsItem)
            } else {
                showArticle(newsItem)
            }
            // Cleared after every attempt, including an invalid article url, so later taps work
            // again.
            hasItemBeenClicked = false
        }
    }

    private fun subscribe() {
        // Each new list resets the dropdown to all and shows everything, keeping the label and the
        // list in agreement.
        viewModel.newsItems.observe(viewLifecycleOwner) {
            resetOptionField()
            viewModel.newsItemsFilterBySubType.postValue(it)
        }
    }

    override fun callPageAnalytics() {
        super.callPageAnalytics()
        // Analytics failures are printed and swallowed so they cannot interrupt showing the page.
        try {
            AnalyticsWrapper.changeActivityState(
                HashMap(AnalyticsWrapper.getContextVariables()),
                getString(R.string.metrics_news)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        // This must run before the view model is first read, because the factory is lateinit.
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        subscribe()
        // The ComposeView is the fragment's whole view; the back handler also uses it to find the
        // NavController.
        val container = ComposeView(requireContext())
        container.setContent {
            NewsIndexScreen(
                viewModel = viewModel,
                onBackPressed = { backToPreviousFragment(container) },
                onActionButtonClicked = { onToolbarSponsorClick() },
                onNewsItemClick = {
                    if (!hasItemBeenClicked) {
                        hasItemBeenClicked = true
                        showNewsItem(it)
                    }
                },
                allNewsCategoriesField = allNewsCategoriesField,
                shouldShowNewTag = { id, date ->
                    viewModel.shouldShowNewTag(id, date)
                }
            ).FormScreen()
        }
        return container
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen always shows the ALL label and the unfiltered list again.
        resetOptionField()
        // Posts nothing if newsItems has no value yet; the observer posts once data arrives.
        viewModel.newsItems.value?.let { viewModel.newsItemsFilterBySubType.postValue(it) }
    }
}
