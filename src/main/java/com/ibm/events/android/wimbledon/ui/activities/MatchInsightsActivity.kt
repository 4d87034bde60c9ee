/*
 * Shows match insights for one match, or an index page when no match id is given, inside a web
 * view fragment. onCreate reads the match id and an optional exit-metrics tag from the launch
 * intent. Each onResume builds the page URL from a settings template, adds favorite players as a
 * query filter, loads the result into the fragment and reports an analytics state. Leaving through
 * the back button or a menu item reports the analytics state named by the exit-metrics tag, and
 * sharing uses its own URL template.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.NoToolbarIconActivity
import com.ibm.events.android.core.ui.NoToolbarTitleActivity
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.RequiresNetworkConnection
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity
import com.ibm.events.android.wimbledon.base.ShareEnabledActivity
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.ui.fragments.MatchInsightsWebviewFragment
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface

class MatchInsightsActivity : AppActivity(), CustomToolbarTitleActivity, NoToolbarTitleActivity, IBMSponsorInterface, NoToolbarIconActivity, RequiresNetworkConnection, ShareEnabledActivity {

    private val TAG = MatchInsightsActivity::class.java.simpleName
    /**
     * A null or blank value selects index mode in onResume and in the analytics call.
     */
    private var matchId: String? = null
    private var mUrl: String? = null
    /**
     * Names the screen to report to analytics on exit; when it is null, no exit report is made.
     */
    private var metricsBackPressCall: String? = null

    override fun getCustomTitle(): Int {
        return R.string.act_match_insights
    }

    override fun getActivityLayoutResource(): Int {
        return R.layout.match_insights_act
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            matchId = extras.getString(EXTRA_MATCH_ID)
            metricsBackPressCall = extras.getString(EXTRA_METRICS_CALL_ON_BACK_PRESS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Runs for every selected menu item, not only the home button.
        makeExitMetricsCall()
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (matchId.isNullOrBlank()) {
            // If matchId is null, each "%s" becomes "index", so ".../%s" gives ".../index"; a
            // blank non-null id is substituted as it stands.
            mUrl = CoreSettings.getInstance().getSetting("match_insights_index_url")?.replace("%s", matchId ?: "index")
        } else {
            // matchId is not blank here, so the "index" fallback never applies.
            mUrl = CoreSettings.getInstance().getSetting("url_match_insights")?.replace("%s", matchId ?: "index")
        }
        // If the setting is missing or the URL is blank, the activity closes instead of showing an
        // empty page.
        if (!mUrl.isNullOrBlank()) {
            val favsList = FavoritesManager.instance.favoritePlayersCache
            // Favorites are joined with commas, so two players "a" and "b" give "a,b"; an empty
            // cache gives an empty string.
            val favs: String = TextUtils.join(",", favsList)
            Utils.log(TAG, "[onResume] url=$mUrl")
            var favsUri: Uri = Uri.parse(mUrl)
            // The filter parameter is added only when there is at least one favorite, and its name
            // comes from a string resource.
            if (favs.length > 0) {
                favsUri = favsUri.buildUpon().appendQueryParameter(getString(R.string.filter_favs_only_query), favs).build()
                Utils.log(TAG, "[onResume] fav url=$mUrl")
            }

            val frag = supportFragmentManager.findFragmentById(R.id.detail_frag)
            // Nothing is loaded unless the detail container holds a MatchInsightsWebviewFragment.
            if (frag is MatchInsightsWebviewFragment) {
                // Reload the page the web view was showing, if any
                var backStackUrl = frag.getCurrentUrl()
                // The URL built above is used only when the fragment has no current page, so
                // resuming keeps the page the user navigated to.
                if (backStackUrl.isNullOrBlank()) {
                    frag.loadWebViewUrl(favsUri.toString())
                } else {
                    frag.loadWebViewUrl(backStackUrl)
                }
                frag.matchId = matchId
            }

            try {
                // The shared context variables are copied into a new map, so the two added entries
                // stay out of the shared map.
                val changeData: MutableMap<String, String> = HashMap(AnalyticsWrapper.getContextVariables())
                changeData[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
                changeData[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
                if (matchId.isNullOrBlank()) {
                    AnalyticsWrapper.changeActivityState(changeData, getString(R.string.metrics_match_insights_index))
                } else {
                    AnalyticsWrapper.changeActivityState(changeData, getString(R.string.metrics_match_insights), matchId)
                }
            } catch (e: java.lang.Exception) {
                Utils.log(TAG, e)
            }
        } else {
            finish()
            return
        }
    }

    /**
     * Maps the exit tag to a metrics name; unknown tags, including MORE, fall back to the home
     * metrics name.
     */
    private fun makeExitMetricsCall() {
        if (metricsBackPressCall == null) {
            return
        }
        val analyticsState = when (metricsBackPressCall) {
            SCORES -> getString(R.string.metrics_scores)
            MAP -> getString(R.string.metrics_map)
            HOME -> getString(R.string.metrics_home)
            DRAWS -> getString(R.string.metrics_draws)
            MYWIM -> getString(R.string.metrics_myWimbledon)
            else -> getString(R.string.metrics_home)
        }

        try {
            val changeData: MutableMap<String, String> = HashMap(AnalyticsWrapper.getContextVariables())
            changeData[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
            changeData[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(changeData, analyticsState)
        } catch (e: java.lang.Exception) {
            Utils.log(TAG, e)
        }
    }

    override fun postShare() {
        Utils.log(MatchInsightsWebviewFragment.TAG, "[postShare]")
    }

    override fun getShareIntent(): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // A null matchId shares the "index" page.
        val urlShare = CoreSettings.getInstance().getSetting("url_match_insights_share")?.replace("%s", matchId ?: "index")
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_one_part_content, urlShare))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject_empty))
        shareIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.share_subject_empty))
        shareIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return shareIntent
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This still runs after super.onBackPressed, because finishing the activity does not end
        // this method.
        makeExitMetricsCall()
    }

    companion object {
        const val EXTRA_METRICS_CALL_ON_BACK_PRESS = "metricsCall"
        const val EXTRA_MATCH_ID = "matchId"

        const val HOME = "home"
        const val DRAWS = "draws"
        const val SCORES = "scores"
        const val MYWIM = "mywim"
        const val MAP = "map"
        const val MORE = "more"

        /**
         * Either extra may be null; a null metricsBackPressCall turns off the exit report.
         */
        fun startMatchInsightsActivity(context: Context, matchId: String?, metricsBackPressCall: String?) {
            val i = Intent(context, MatchInsightsActivity::class.java)
            i.putExtra(EXTRA_MATCH_ID, matchId)
            i.putExtra(EXTRA_METRICS_CALL_ON_BACK_PRESS, metricsBackPressCall)
            context.startActivity(i)
        }
    }
}
