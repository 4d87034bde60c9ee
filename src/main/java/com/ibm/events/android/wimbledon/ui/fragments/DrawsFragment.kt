/*
 * Shows tennis draws in a web view, with a spinner that picks which draws feed item to load. The
 * view model's draws list, observed from onCreate, drives everything: each emission rebuilds the
 * spinner through DrawsFilterHelper and selects either the item matching the deep-link event id or
 * the item at currentIndex. Choosing a spinner entry runs filterList, which records currentIndex
 * and passes the item to showContentView; that stores currentItem, builds the URL (adding a
 * favourites query when favsOnly is on) and loads it or shows the empty message. filterFavsOnly
 * and the page analytics both read currentItem later.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ibm.events.android.core.adapter.FilterArrayAdapter
import com.ibm.events.android.core.adapter.FilterHelper2
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.RequiresNetworkConnection
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.DrawsFeedItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledFragment
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.FragDrawsBinding
import com.ibm.events.android.wimbledon.viewmodel.DrawsViewModel
import java.util.HashMap
import javax.inject.Inject

class DrawsFragment : WebViewFragment(), RequiresNetworkConnection, FavsOnlyEnabledFragment {
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private lateinit var binding: FragDrawsBinding
    private val viewModel: DrawsViewModel by viewModels { abstractViewModelFactory.create(this) }

    private val TAG: String = DrawsFragment::class.java.simpleName
    /**
     * False while resumed and set true in onPause, so callPageAnalytics only tracks a page view
     * after the fragment has been paused at least once.
     */
    private var shouldCallResumeAnalytics = false
    /**
     * Read from the arguments under EVENT_ID; when non-blank, each list update goes through the
     * deep-link path instead of the saved index.
     */
    private var eventId: String? = null

    private val mFilter = DrawsFilterHelper()

    private var currentItem: DrawsFeedItem? = null
    /**
     * Spinner position of the shown item; getDropDownView uses it to place the checkmark and
     * loadDropdown uses it to restore the selection when the list is refreshed.
     */
    var currentIndex = 0

    override val stubParentNavigationId: Int
        get() = R.id.homeFragment

    override val stubId: String
        get() = getString(R.string.stub_draws)

    override val stubBackgroundId: Int
        get() = R.drawable.scores_background

    /**
     * Injection has to happen here, before onCreate, because the viewModels delegate calls the
     * injected factory when subscribe first touches viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(EVENT_ID)) {
                eventId = arguments?.getString(EVENT_ID)
            }
        }
        hideToolbar = false

        subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragDrawsBinding.inflate(inflater, container, false)

        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val v = view
        v.setBackgroundColor(Color.TRANSPARENT)
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Last path segment of the current item's URL, e.g. "draws/ms" gives "ms"; null when there is
     * no item or URL, empty when the URL ends with a slash.
     */
    private val metricFromItem: String?
        get() {
            val pathSegments = currentItem?.url?.split("/")
            return if (pathSegments != null) pathSegments[pathSegments.size - 1] else null
        }

    override fun callPageAnalytics() {
        super.callPageAnalytics()
        if (shouldCallResumeAnalytics) {
            try {
                // Copies the shared context variables so the login and favourites entries added
                // below stay local to this call.
                val analyticsMap = HashMap(AnalyticsWrapper.getContextVariables())
                analyticsMap[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
                analyticsMap[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
                // page analytics tracking
                if (metricFromItem != null) {
                    AnalyticsWrapper.changeActivityState(analyticsMap, getString(R.string.metrics_draws), metricFromItem)
                } else {
                    AnalyticsWrapper.changeActivityState(analyticsMap, getString(R.string.metrics_draws))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        shouldCallResumeAnalytics = false
        metricsBackPressCall = "draws"
    }

    override fun onPause() {
        super.onPause()
        shouldCallResumeAnalytics = true
    }

    override fun getBackButtonResId(): Int {
        return 0
    }

    override fun getTitleResource(): Int {
        return R.string.title_draws
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    /**
     * Records the toggle in analytics, then reloads the current item's page with or without the
     * favourites filter.
     */
    override fun filterFavsOnly(favsOnly: Boolean) {
        try {
            if (favsOnly) {
                AnalyticsWrapper.trackAction(getString(R.string.act_draws), getString(R.string.metrics_favs_only), getString(R.string.metrics_favs_only_add))
            } else {
                AnalyticsWrapper.trackAction(getString(R.string.act_draws), getString(R.string.metrics_favs_only), getString(R.string.metrics_favs_only_remove))
            }
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
        currentItem?.let {
            it.webviewURL?.let { url -> loadWebViewUrl(getUrl(favsOnly, url)) }
        }
    }

    /**
     * With favsOnly on, appends a query parameter whose value is the cached favourite players
     * joined by commas, e.g. cache [a, b] gives "...?<param>=a,b"; otherwise the URL is returned
     * as is.
     */
    private fun getUrl(favsOnly: Boolean, url: String): String {
        var url = url
        if (favsOnly) {
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter(
                            getString(R.string.filter_favs_only_query),
                            TextUtils.join(",",
                                    viewModel.getFavoritePlayersCache()))
                    .build().toString()
        }
        return url
    }

    /**
     * Only called when eventId is non-blank, which the !! relies on. The matched item's order
     * becomes both the spinner default and currentIndex; when no item matches, the normal
     * index-based dropdown is used instead.
     */
    private fun loadDropDownFromDeepLink(items: List<DrawsFeedItem>) {
        viewModel.pickDrawsFeedItemById(eventId!!, items)?.let { item ->
            mFilter.setDefaultValue(item.order)
            // Shows the empty message first; showContentView hides it again once a non-blank URL
            // is loaded.
            showMessage(true, getString(R.string.list_view_empty))
            mFilter.initFilterHelper(requireActivity(), items, R.id.spinner)
            mFilter.filterList(item.order)

            // filterList has usually loaded this same item already, so the identity check avoids a
            // second load of the page.
            if (currentItem !== item) showContentView(item)
        } ?: loadDropdown(items)
    }

    /**
     * Rebuilds the spinner on the last selected position so a refreshed list keeps the user's
     * choice.
     */
    private fun loadDropdown(items: List<DrawsFeedItem>) {
        Utils.log(TAG, "[loadDropdown] " + items.size)
        mFilter.setDefaultValue(currentIndex)
        mFilter.initFilterHelper(requireActivity(), items, R.id.spinner)
        mFilter.filterList(currentIndex)
        showMessage(true, getString(R.string.list_view_empty))

        // getOrNull leaves the empty message in place when the list is shorter than currentIndex,
        // for example when it is empty.
        items.getOrNull(currentIndex)?.let { showContentView(it) }
    }

    /**
     * Inner so the adapter and filterList can read and update the fragment's currentIndex and call
     * showContentView.
     */
    inner class DrawsFilterHelper : FilterHelper2<DrawsFeedItem>() {

        override fun makeSpinAdapter(mCtx: Context?, items: List<DrawsFeedItem>?): FilterArrayAdapter<DrawsFeedItem> {
            val spinArrayAdapter = object : FilterArrayAdapter<DrawsFeedItem>(mCtx, R.layout.spinner_selected_item_white, items) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // Inflate spinner dropdown items
                    val row = LayoutInflater.from(parent.context).inflate(dropDownResource, parent, false)
                    val mCheckIv = row.findViewById<ImageView>(R.id.checkmark)
                    val dropDownTv = row.findViewById<TextView>(android.R.id.text1)

                    if (dropDownTv != null) {
                        val itemObj = getItem(position)
                        dropDownTv.text = getDropDownDisplayText(itemObj)
                    }
                    // The checkmark follows currentIndex rather than the spinner's own selection,
                    // so the two must stay in step through filterList.
                    if (currentIndex == position) {
                        mCheckIv?.visibility = View.VISIBLE
                    } else {
                        mCheckIv?.visibility = View.INVISIBLE
                    }
                    return row
                }

                override fun getDisplayText(item: DrawsFeedItem?): String {
                    // Label of the closed spinner: the title followed by a small down-pointing
                    // triangle.
                    return String.format("%s \u25be", item?.title)
                }

                override fun getDropDownDisplayText(item: DrawsFeedItem?): String {
                    return item?.title ?: ""
                }
            }

            spinArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            return spinArrayAdapter
        }

        /**
         * Runs on each spinner selection and from the load methods; it returns false on every
         * path, and does nothing while the fragment is not added.
         */
        override fun filterList(itemPosition: Int): Boolean {
            if (!isAdded) {
                return false
            }
            // Set before the adapter check so the checkmark position updates even when no adapter
            // exists yet.
            currentIndex = itemPosition
            val spinArrayAdapter = spinArrayAdapter
            if (spinArrayAdapter == null) {
                return false
            }
            spinArrayAdapter.getItem(itemPosition)?.let {
                showContentView(it)
            }

            return false
        }
    }

    private fun showContentView(item: DrawsFeedItem) {
        currentItem = item

        // Honours the favourites filter state already set, so switching items keeps the filter
        // applied.
        val url = getUrl(favsOnly, item.webviewURL)
        // A blank URL leaves the web view as it is and shows the empty message instead.
        if (!url.isNullOrBlank()) {
            loadWebViewUrl(url)
            binding.webView.visibility = View.VISIBLE
            showMessage(false)
        } else {
            showMessage(true, getString(R.string.list_view_empty))
        }
    }

    private fun showMessage(shouldShow: Boolean, message: String? = null) {
        // The message is shown only when both asked for and non-blank; any other call hides it.
        if (shouldShow && message != null && message.isNotBlank()) {
            binding.listViewEmpty.text = message
            binding.listViewEmpty.visibility = View.VISIBLE
        } else {
            binding.listViewEmpty.visibility = View.GONE
        }
    }

    private fun subscribe() {
        // The fragment is the lifecycle owner, so updates arrive only once it has started, after
        // onCreateView has set up the binding.
        viewModel.getDrawsItems().observe(this, { items ->
            if (!eventId.isNullOrBlank()) {
                loadDropDownFromDeepLink(items)
            } else {
                loadDropdown(items)
            }
        })
    }

    companion object {
        /**
         * Argument key for the deep-link event id read in onCreate.
         */
        const val EVENT_ID = "id"
    }
}
