/*
 * Shows a power rankings web page inside the WebViewFragment at R.id.detail_frag. The page address
 * comes from the "power_rankings_url" setting, and in favorites-only mode the user's favorite
 * players are added to it as one comma-joined query parameter. onResume builds this address and
 * loads it, but if the fragment already has a current page it reloads that page instead.
 * filterFavsOnly rebuilds and loads the address each time the mode changes. A launcher passes a
 * screen key through startPowerRankingsActivity, and onCreate stores it so that leaving by back or
 * through an options item reports a screen change to the matching analytics screen name.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import com.ibm.events.android.core.favorites.FavoritesHelper
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.NoToolbarIconActivity
import com.ibm.events.android.core.ui.NoToolbarTitleActivity
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.RequiresNetworkConnection
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledActivity
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface

class PowerRankingsActivity : AppActivity(), CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, RequiresNetworkConnection, FavsOnlyEnabledActivity {

    private val TAG = javaClass.simpleName

    /**
     * Screen key taken from the launching intent. When it is null, makeExitMetricsCall returns at
     * once and no exit analytics call is made.
     */
    private var metricsBackPressCall: String? = null

    /**
     * makes the back press metrics call before the activity is exited
     */
    private fun makeExitMetricsCall() {
        var backScreenName = metricsBackPressCall ?: return
        // Maps the key to a metrics screen name. An unknown key such as "settings" falls back to
        // the home name, the same result as HOME.
        backScreenName = when (backScreenName) {
            SCORES -> getString(R.string.metrics_scores)
            MAP -> getString(R.string.metrics_map)
            HOME -> getString(R.string.metrics_home)
            DRAWS -> getString(R.string.metrics_draws)
            MYWIM -> getString(R.string.metrics_myWimbledon)
            else -> getString(R.string.metrics_home)
        }

        try {
            // Copies the shared context variables into a new map before adding the login and
            // favorites flags, so the additions apply to this call only. Any exception from
            // analytics is logged and swallowed.
            val cvs = HashMap(AnalyticsWrapper.getContextVariables())
            cvs[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
            cvs[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(cvs, backScreenName)
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    /**
     * Builds the address the same way onResume does, but always loads it, replacing whatever page
     * is shown. The safe cast means nothing is loaded if the fragment is absent.
     */
    private fun updateWebview() {
        val setting = CoreSettings.getInstance().getSetting("power_rankings_url", "")
        val favPlayers = TextUtils.join(",", FavoritesHelper.getInstance().getFavoritePlayers(this))
        Utils.log(TAG, "[updateWebview] url=$setting")
        var url = Uri.parse(setting)
        // Adds the filter only when favorites-only mode is on and at least one favorite exists.
        // With favorites a and b, the parameter value is "a,b". With no favorites, the plain
        // setting address loads even in favorites-only mode.
        if (mFavsOnly) {
            if (favPlayers.isNotEmpty()) {
                url = url.buildUpon().appendQueryParameter(getString(R.string.filter_favs_only_query), favPlayers).build()
                Utils.log(TAG, "[updateWebview] fav url=$setting")
            }
        }
        (supportFragmentManager.findFragmentById(R.id.detail_frag) as WebViewFragment?)?.loadWebViewUrl(url.toString())
    }

    override fun filterFavsOnly(favsOnly: Boolean) {
        // The mode must be set before updateWebview runs, because updateWebview reads mFavsOnly to
        // decide whether to append favorites.
        mFavsOnly = favsOnly
        updateWebview()
        try {
            // Both cases are tracked under the schedule metrics name, and only the add or remove
            // label differs.
            if (favsOnly) {
                AnalyticsWrapper.trackAction(getString(R.string.act_schedule), getString(R.string.metrics_favs_only), getString(R.string.metrics_favs_only_add))
            } else {
                AnalyticsWrapper.trackAction(getString(R.string.act_schedule), getString(R.string.metrics_favs_only), getString(R.string.metrics_favs_only_remove))
            }
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    override fun getActivityLayoutResource(): Int = R.layout.act_power_rankings

    override fun getCustomTitle(): Int = R.string.act_power_rankings

    /**
     * Make a back press metrics call
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The exit metrics call is made after the default back handling.
        makeExitMetricsCall()
    }

    /**
     * After the superclass has created the activity, extract the extras from the intent
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            metricsBackPressCall = extras.getString(EXTRA_METRICS_CALL_ON_BACK_PRESS)
        }
    }

    /**
     * Make the metrics back call when an options item is selected; the home item finishes the activity
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the exit metrics call for every menu item, not only home, before deciding whether
        // to finish.
        makeExitMetricsCall()
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    /**
     * If the url has been updated, load that into the WebView, otherwise use the query provided
     */
    override fun onResume() {
        super.onResume()

        val setting = CoreSettings.getInstance().getSetting("power_rankings_url", "")
        val favPlayers = TextUtils.join(",", FavoritesHelper.getInstance().getFavoritePlayers(this))
        Utils.log(TAG, "[onResume] url=$setting")
        var url = Uri.parse(setting)

        // in favorites-only mode, append the favorite players to the url, if there are any
        if (mFavsOnly && favPlayers.isNotEmpty()) {
            url = url.buildUpon().appendQueryParameter(getString(R.string.filter_favs_only_query), favPlayers).build()
            Utils.log(TAG, "[onResume] fav url=$setting")
        }

        // This is a non-null cast, so onResume throws if the layout has no WebViewFragment at
        // detail_frag, unlike the safe cast in updateWebview.
        val webFragment = supportFragmentManager.findFragmentById(R.id.detail_frag) as WebViewFragment
        // Once a page has loaded, resuming reloads the current page instead of the built address.
        // The setting and the favorites are therefore applied only on the first load or through
        // filterFavsOnly.
        if (webFragment.getCurrentUrl() == null) {
            webFragment.loadWebViewUrl(url.toString())
        } else {
            webFragment.loadWebViewUrl(webFragment.getCurrentUrl())
        }

        try {
            val cvs = HashMap(AnalyticsWrapper.getContextVariables())
            cvs[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
            cvs[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            // Reports this screen under the scores section with the power rankings navigation
            // name.
            AnalyticsWrapper.changeActivityState(cvs, getString(R.string.metrics_scores), getString(R.string.act_nav_power_rankings))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    companion object {

        /**
         * Intent extra key read back in onCreate. Its value is expected to be one of the screen
         * keys below.
         */
        const val EXTRA_METRICS_CALL_ON_BACK_PRESS = "metricsCall"

        const val SCORES = "scores"
        const val MAP = "map"
        const val HOME = "home"
        const val DRAWS = "draws"
        const val MYWIM = "mywim"

        /**
         * Start the Power Rankings Activity.
         *
         * @param context the context
         * @param metricsBackPressCall The string argument for the back press analytics call, if any.
         */
        fun startPowerRankingsActivity(context: Context, metricsBackPressCall: String?) {
            val intent = Intent(context, PowerRankingsActivity::class.java)
            // A null argument still puts the extra, and onCreate reads it back as null, so no exit
            // call is made.
            intent.putExtra(EXTRA_METRICS_CALL_ON_BACK_PRESS, metricsBackPressCall)
            context.startActivity(intent)
        }
    }

}
