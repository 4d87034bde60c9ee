/*
 * Loads a URL from its arguments into a web view and reloads it whenever the activity-scoped
 * ScoresViewModel's highlight flag changes, appending the cached favourite players as a query
 * parameter when the flag is set. Injection in onAttach must precede the first view model access
 * in onCreate.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.viewmodel.ScoresViewModel
import javax.inject.Inject

class UpcomingWebviewFragment : WebViewFragment() {

    /**
     * Must be injected before viewModel is first read, because the factory lambda below reads it;
     * an earlier read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    //The ViewModel is scoped to the activity so that the same
    //instance is shared with the other fragments of that activity.
    private val viewModel: ScoresViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    private val TAG = UpcomingWebviewFragment::class.java.simpleName

    /**
     * Filter the url and append the favorite player query param if needed.
     */
    private fun getUrl(filterFavsOnly: Boolean, url: String?): String? {
        // When filterFavsOnly is false the URL is returned unchanged, null included.
        var resUrl: String? = url
        if (filterFavsOnly) {
            // For example, a cache holding two player ids, a and b, joins to "a,b", and the
            // builder encodes that value into the query string.
            val favsString = TextUtils.join(",", viewModel.getFavoritePlayersCache())
            resUrl = Uri.parse(url).buildUpon()
                .appendQueryParameter(getString(R.string.filter_favs_only_query), favsString)
                .build().toString()
        }
        return resUrl
    }

    /**
     * Load the webview with filtered url
     */
    private fun highlightFavorites(filterFavsOnly: Boolean) {
        // Always starts from the original argument URL, so repeated toggles never stack extra
        // parameters.
        val url = getUrl(filterFavsOnly, arguments?.getString("url"))
        Utils.log(TAG, "[filterFavsOnly] $url")
        loadWebViewUrl(url)
    }

    /**
     * Subscribe to the viewmodel variables.
     */
    private fun subscribe() {
        // The fragment itself is the lifecycle owner, so the subscription is tied to the fragment
        // rather than to its view.
        viewModel.shouldHighlightFavorites.observe(this) {
            highlightFavorites(it!!)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe()
    }

    override fun onPause() {
        super.onPause()
        // Set on pause and cleared on resume, so other users of the shared view model see them
        // true while this fragment is paused.
        viewModel.navigatedToPlayerDetail = true
        viewModel.navigatedToSlamTracker = true
    }

    override fun onResume() {
        forgoAnalyticsCall()
        super.onResume()
        viewModel.navigatedToPlayerDetail = false
        viewModel.navigatedToSlamTracker = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        // findViewById returns null when the layout has no such bar, hence the safe call.
        progressBar?.progressTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white_trans))
    }


    companion object {
        fun newInstance(
            url: String?,
            hideToolbar: Boolean,
            titleIdRes: Int,
            showBackButton: Boolean
        ): WebViewFragment {
            val args = Bundle()
            // Some keys differ from the parameter names (titleIdRes is stored as titleResId,
            // showBackButton as addBackButton), so anything reading these arguments must use the
            // keys here.
            args.putString("url", url)
            args.putBoolean("hideToolbar", hideToolbar)
            args.putInt("titleResId", titleIdRes)
            args.putBoolean("addBackButton", showBackButton)
            val wvFragment = UpcomingWebviewFragment()
            wvFragment.arguments = args

            return wvFragment
        }
    }
}
