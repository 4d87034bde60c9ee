/*
 * Shows the power rankings web page inside the inherited web view and reports analytics as the
 * screen opens and resumes. Dependencies are injected in onAttach, and the view model is built
 * lazily from the injected factory, so it must not be touched before attachment. The onCreateView
 * flag pairs onCreateView with the next onResume so that each newly created view sends only the
 * open event. Later resumes without a new view send the resume event instead. filterFavsOnly
 * rebuilds the page URL from a stored setting plus favourites query parameters and reloads the web
 * view.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledFragment
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.viewmodel.PowerRankingsViewModel
import java.util.HashMap
import javax.inject.Inject

/**
 * Fetches and displays the Power Rankings content in a web view
 */
class PowerRankingsFragment : WebViewFragment(), FavsOnlyEnabledFragment {

    companion object {
        val TAG = "PowerRankingsFragment"

        /**
         * Factory for creating a new fragment instance with arguments.
         *
         * @param url           url to load in the web view
         * @param hideToolbar   hide the Activity's main toolbar iff true
         * @param titleIdRes    resource ID of the fragment's title
         * @param addBackButton add a (back) button to the Activity's main toolbar iff true
         *
         * @return fragment instance
         */
        @JvmStatic
        fun newInstance(url: String?, hideToolbar: Boolean, @StringRes titleIdRes: Int, addBackButton: Boolean): PowerRankingsFragment {
            // The argument keys are "url", "hideToolbar", "titleResId" and "addBackButton".
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("hideToolbar", hideToolbar)
            bundle.putInt("titleResId", titleIdRes)
            bundle.putBoolean("addBackButton", addBackButton)

            val fragment = PowerRankingsFragment()
            fragment.arguments = bundle

            return fragment
        }

    }

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * The factory is only read when viewModel is first accessed, so that access must come after
     * the onAttach injection.
     */
    private val viewModel: PowerRankingsViewModel by viewModels { abstractViewModelFactory.create(this) }

    /**
     * This starts true so that the onResume following the first view creation does not send a
     * duplicate resume event.
     */
    private var onCreateView: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // These fixed values are set after super.onCreate and do not come from the arguments
        // bundle.
        hideToolbar = false
        titleResId = R.string.title_shop
        showBackButton = true

    }

    /* setup various Analytics call-outs in life-cycle callbacks */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // It is set again on every view creation, so a view rebuilt from the back stack is also
        // treated as a fresh open.
        onCreateView = true
        callAnalytics()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // For example, a first open runs onCreateView (open event) and then onResume (flag
        // cleared, no event), while returning from the background runs only onResume (resume
        // event).
        if (!onCreateView) {
            callAnalyticsOnResume()
        } else {
            onCreateView = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWebviewBackground(R.drawable.background_schedule)

        // The tint is applied only when the layout contains a progress bar with this ID.
        view.findViewById<ProgressBar>(R.id.progressBar)?.let {
            it.progressTintList = ColorStateList.valueOf(resources.getColor(R.color.white_trans))
        }

    }

    override fun getTitleResource(): Int {
        return R.string.act_nav_power_rankings
    }


    // FavsOnlyEnabledFragment implementation

    override fun filterFavsOnly(fav: Boolean) {
        Utils.log(TAG, "[filterFavsOnly] fav=$fav")
        // The show-favourites parameter always mirrors the fav argument.
        var uri = Uri.parse(CoreSettings.instance.getSetting("power_rankings_url", "")).buildUpon()
            .appendQueryParameter(getString(R.string.filter_show_favs), fav.toString())
            .build()

        // This tests the inherited favsOnly property rather than the fav parameter.
        if (favsOnly) {
            // For example, cached IDs 12 and 34 are joined as "12,34".
            val favIds = TextUtils.join(",", viewModel.getFavoritePlayersCache())
            uri = uri.buildUpon()
                .appendQueryParameter(getString(R.string.filter_favs_only_query), favIds)
                .build()
        }
        loadWebViewUrl(uri.toString())
    }






    /**
     * Send Analytics events when the tab is opened
     */
    private fun callAnalytics() {
        try {
            // The context variables are copied so that adding the login and favourites values does
            // not alter the shared map.
            val map = HashMap(AnalyticsWrapper.getContextVariables())
            map[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            map[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(map, getString(R.string.metrics_power_rankings))
        } catch (e: Exception) {
            // Analytics failures are only logged, so they never interrupt opening the screen.
            Utils.log(TAG, e)
        }
    }

    /**
     * Send Analytics events when the tab is resumed
     */
    private fun callAnalyticsOnResume() {
        try {
            // The application resume is tracked before the activity state change.
            AnalyticsWrapper.trackApplicationResume()

            val map = HashMap(AnalyticsWrapper.getContextVariables())
            map[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            map[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(map, getString(R.string.metrics_power_rankings))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



}
