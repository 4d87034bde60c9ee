/*
 * Opens the match tracker web page for one match. onCreate reads the match id and an optional
 * return-screen name from the intent, builds the page URL from a setting, and adds the web
 * fragment once. Resume reports the tracker with the match id to analytics. After back, the
 * return-screen name is mapped to an analytics state and reported. getIntent and startSlamTracker
 * are the entry points that fill these extras.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.NoToolbarIconActivity
import com.ibm.events.android.core.ui.NoToolbarTitleActivity
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.RequiresNetworkConnection
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.ui.fragments.STWebviewFragment
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface
import com.ibm.events.android.wimbledon.util.AppSettingsKeys

/**
 * Hosts the slamtracker web page of one match; its STWebviewFragment loads [slamtrackerUrl] on
 * each resume and may close this screen with a navigate-to-scores result.
 */
class SlamTrackerActivity : AppActivity(), CustomToolbarTitleActivity, NoToolbarTitleActivity, NoToolbarIconActivity,
    IBMSponsorInterface, RequiresNetworkConnection {

    private val TAG = SlamTrackerActivity::class.java.simpleName
    /**
     * Null when the intent has no match id; it is then reported as an empty string.
     */
    private var matchId: String? = null
    /**
     * One of HOME, DRAWS, SCORES or MYWIM from the caller, or null to skip the exit report.
     */
    private var metricsBackPressCall: String? = null

    /** The "url_slamtracker" setting with its "%s" replaced by the match id. */
    var slamtrackerUrl: String? = null
        private set

    override fun getCustomTitle() = R.string.title_slamtracker

    override fun getActivityLayoutResource() = R.layout.slamtracker_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no extras, both fields stay null.
        intent.extras?.let {
            matchId = it.getString(EXTRA_MATCH_ID)
            metricsBackPressCall = it.getString(EXTRA_METRICS_CALL_ON_BACK_PRESS)
        }
        // A setting of "tracker/%s" with match id "1701" gives "tracker/1701"; a null id replaces
        // "%s" with an empty string, and a missing setting leaves the URL null.
        slamtrackerUrl = CoreSettings.getInstance().getSetting(AppSettingsKeys.URL_SLAMTRACKER)?.replace("%s", matchId ?: "")
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing here again would reload the page.
        if (savedInstanceState == null) {
            // The URL goes to the fragment as an argument, so the restored fragment keeps it.
            val fragment = STWebviewFragment().apply { arguments = bundleOf(WebViewFragment.EXTRA_URL to slamtrackerUrl) }
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val ctx = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            ctx[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
            ctx[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            // Reports the match id, or an empty string when there is none.
            AnalyticsWrapper.changeActivityState(ctx, getString(R.string.metrics_slamtracker), matchId ?: "")
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super runs first, so the report below is sent while the activity is already finishing.
        super.onBackPressed()
        makeExitMetricsCall()
    }

    /** Sends the state of the screen the tracker was opened from, when the caller named one. */
    private fun makeExitMetricsCall() {
        val call = metricsBackPressCall ?: return
        // "home" and any value not listed map to the home state; e.g. "draws" reports
        // metrics_draws.
        val state = when (call) {
            SCORES -> getString(R.string.metrics_scores)
            DRAWS -> getString(R.string.metrics_draws)
            MYWIM -> getString(R.string.metrics_myWimbledon)
            else -> getString(R.string.metrics_home)
        }
        try {
            val ctx = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            ctx[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
            ctx[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            // Unlike onResume, this report carries no page detail, only the state.
            AnalyticsWrapper.changeActivityState(ctx, state)
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    companion object {
        const val EXTRA_MATCH_ID = "matchId"
        const val EXTRA_METRICS_CALL_ON_BACK_PRESS = "metricsCall"
        const val HOME = "home"
        const val DRAWS = "draws"
        const val SCORES = "scores"
        const val MYWIM = "mywim"

        @JvmStatic
        fun getIntent(context: Context, matchId: String?, metricsBackPressCall: String?): Intent =
            Intent(context, SlamTrackerActivity::class.java).apply {
                putExtra(EXTRA_MATCH_ID, matchId)
                putExtra(EXTRA_METRICS_CALL_ON_BACK_PRESS, metricsBackPressCall)
            }

        @JvmStatic
        fun startSlamTracker(context: Context?, matchId: String?, metricsBackPressCall: String?) {
            // Does nothing when the context is null.
            context?.startActivity(getIntent(context, matchId, metricsBackPressCall))
        }
    }
}
