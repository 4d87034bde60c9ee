/*
 * Reports the A–Z guide page again to analytics only when page analytics is requested after the
 * fragment has been paused. The flag is set in onPause and cleared only after super.onResume
 * returns, so any callPageAnalytics call that happens between those two points sends the extra
 * visit event along with the base class's own analytics.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.WebViewFragment

@StabilityInferred(parameters = 0)
class AZGuideFragment : WebViewFragment() {

    /**
     * Starts false, so the first showing sends only the base class's analytics.
     */
    private var shouldCallResumeAnalytics = false

    private val TAG = AZGuideFragment::class.java.simpleName

    companion object {
        @JvmStatic
        fun newInstance(
            url: String?,
            hideToolbar: Boolean,
            titleResId: Int,
            addBackButton: Boolean
        ): AZGuideFragment {
            // The url may be null and is stored as given, and the other three values are stored
            // under their own keys.
            val args = Bundle()
            args.putString("url", url)
            args.putBoolean("hideToolbar", hideToolbar)
            args.putInt("titleResId", titleResId)
            args.putBoolean("addBackButton", addBackButton)
            val f = AZGuideFragment()
            f.arguments = args
            return f
        }
    }

    override fun callPageAnalytics() {
        super.callPageAnalytics()
        // Only report the visit again when returning from a paused state
        if (shouldCallResumeAnalytics) {
            try {
                // Copying into a new HashMap keeps the login and favourites entries out of the map
                // that getContextVariables returned.
                val metrics: MutableMap<String, String?> =
                    HashMap(AnalyticsWrapper.getContextVariables())
                metrics[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
                metrics[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
                AnalyticsWrapper.changeActivityState(
                    metrics,
                    getString(R.string.metrics_visit),
                    getString(R.string.metrics_az_guide)
                )
            } catch (ex: Exception) {
                // Any analytics failure is logged and swallowed, so the page keeps working.
                Utils.log(TAG, ex)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        shouldCallResumeAnalytics = true
    }

    override fun onResume() {
        super.onResume()
        // Cleared after super.onResume, so anything the base resume triggers still sees true.
        shouldCallResumeAnalytics = false
    }
}
