/*
 * Shows the shop web page inside the shared web view fragment and reports screen visits to
 * analytics. newInstance packs the URL and display flags into the argument bundle. onCreate then
 * fixes the toolbar, title and back button, and picks a URL from settings when none is set. The
 * onCreateView flag links view creation and onResume so that each visit is reported once: creating
 * the view sends the shop navigation state, and only later resumes send an app-resume plus the
 * shop metrics state.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.WebViewFragment
import java.util.HashMap

class ShopWebViewFragment : WebViewFragment() {
    companion object {

        @JvmStatic
        fun newInstance(url: String?, hideToolbar: Boolean, @StringRes titleIdRes: Int, addBackButton: Boolean): ShopWebViewFragment {
            val bundle = Bundle()
            bundle.apply {
                putString("url", url)
                putBoolean("hideToolbar", hideToolbar)
                putInt("titleResId", titleIdRes)
                putBoolean("addBackButton", addBackButton)
            }

            return ShopWebViewFragment().apply { arguments = bundle }
        }

    }

    private val TAG: String = ShopWebViewFragment::class.java.simpleName
    private var onCreateView: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are assigned after super.onCreate, so these fixed values replace whatever the base
        // class holds after its own onCreate.
        hideToolbar = false
        titleResId = R.string.title_shop
        showBackButton = true
        // Blank counts as missing as well as null, so a URL made only of spaces is replaced by a
        // settings value. The tablet URL is chosen only when both resource flags are true.
        if (mUrl.isNullOrBlank()) {
            // Load the appropriate url. Tablets in landscape have their own one.
            val res = resources
            val isTablet = res.getBoolean(R.bool.is_tablet)
            val isLandscape = res.getBoolean(R.bool.is_landscape)
            mUrl = if (isTablet && isLandscape) {
                CoreSettings.getInstance().getSetting("url_shop_tablet")
            } else {
                CoreSettings.getInstance().getSetting("url_shop_view")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onCreateView = true
        callAnalytics()
        return super<WebViewFragment>.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The first resume after the view is created is skipped; later ones track an app resume
        if (!onCreateView) callAnalyticsOnResume() else onCreateView = false
    }

    /**
     * Call analytics.
     */
    private fun callAnalytics() {
        try {
            // Create a context variable map to represent variables for this screen
            val contextVariables: MutableMap<String, String> = HashMap(AnalyticsWrapper.getContextVariables())
            contextVariables[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()

            AnalyticsWrapper.changeActivityState(contextVariables, getString(R.string.act_nav_shop))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    private fun callAnalyticsOnResume() {
        try {
            AnalyticsWrapper.trackApplicationResume()
            val contextVariables: MutableMap<String, String> = HashMap(AnalyticsWrapper.getContextVariables())
            contextVariables[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(contextVariables, getString(R.string.metrics_shop))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
