/*
 * Shows a player detail screen opened through getSlamTrackerIntent, which puts a player id and a
 * back-navigation tag into the intent extras. onCreate injects dependencies, reads both extras
 * into fields and observes the view model's player URL, which it only logs. Each resume that
 * follows a pause sends a player-profile analytics state change. Leaving by back press or through
 * any options item sends an exit analytics call chosen from the stored tag.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.NoToolbarIconActivity
import com.ibm.events.android.core.ui.NoToolbarTitleActivity
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel
import javax.inject.Inject

/**
 * Activity for displaying Slam Tracker Detail.
 */
class PlayerDetailActivity : AppActivity(), CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity,
        IBMSponsorInterface {

    private val TAG = PlayerDetailActivity::class.java.simpleName
    companion object {
        const val EXTRA_PLAYER_ID = "player_id"
        const val EXTRA_METRICS_CALL_ON_BACK_PRESS = "metricsCall"
        /**
         * The tag values that makeExitMetricsCall maps to metrics strings; any other tag falls
         * back to the home metrics string.
         */
        const val SCORES = "scores"
        const val HOME = "home"
        const val DRAWS = "draws"
        const val MYWIM = "mywim"
        const val ORDER = "order"

        @JvmStatic
        fun getSlamTrackerIntent(context: Context, playerId: String?, metricsBackPressCall: String?): Intent {
            return Intent(context, PlayerDetailActivity::class.java).apply {
                putExtra(EXTRA_PLAYER_ID, playerId)
                putExtra(EXTRA_METRICS_CALL_ON_BACK_PRESS, metricsBackPressCall)
            }
        }
    }

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * The factory gets the intent extras as args, so the view model sees the same player_id. It is
     * created lazily on first access, in subscribe, after injection has set
     * abstractViewModelFactory.
     */
    private val viewModel: PlayerDetailViewModel by viewModels { abstractViewModelFactory.create(context = this, args = intent.extras) }
    private var playerId: String? = null
    private var metricsBackPressCall: String? = null

    override fun getCustomTitle() = R.string.title_player_detail

    override fun getActivityLayoutResource() = R.layout.player_detail_act

    override fun declareEdgeToEdgeWindowAttributes() {
        // Lets the window draw behind the system bars; the listener below restores spacing by
        // padding only the content view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Pad the content view so it is not drawn under the system bars
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.content)!!) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // Returns the insets unchanged, so they are still passed on to child views.
            windowInsets
        }
    }

    override fun onBackPressed() {
        // The exit call runs after super, which normally finishes the activity; the method still
        // completes.
        super.onBackPressed()
        makeExitMetricsCall()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AppApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        processExtras()
        subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sent for every selected menu item, not only Up; only Up finishes the activity here.
        makeExitMetricsCall()
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Skips the analytics call on the first resume after onCreate. For example, create then resume
     * sends nothing, while pause then resume sends one call.
     */
    private var isActivityOnPause = false

    override fun onPause() {
        super.onPause()
        isActivityOnPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isActivityOnPause) {
            // A missing or blank player id sends no call.
            if (null != playerId && !playerId!!.isBlank()) {
                // Adds the extra keys to a copy of the shared context variables. Analytics
                // failures are logged and swallowed so they cannot break the resume.
                val ctx = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
                ctx[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
                ctx[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
                ctx[AnalyticsWrapper.CV_PLAYER_ID] = playerId!!
                try {
                    AnalyticsWrapper.changeActivityState(ctx, getString(R.string.metrics_player_profile), playerId!!)
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
            }
        }
        // Cleared so that only a later pause re-arms the call.
        isActivityOnPause = false
    }

    private fun processExtras() {
        intent.extras?.let {
            // Each value is null if its key is absent.
            playerId = it.getString(EXTRA_PLAYER_ID)
            metricsBackPressCall = it.getString(EXTRA_METRICS_CALL_ON_BACK_PRESS)
        }
    }

    private fun subscribe() {

        viewModel.playerUrl.observe(this, Observer {
            Utils.log(TAG, "[subscribe] " + "url: " + it)
        })
    }

    private fun makeExitMetricsCall() {
        metricsBackPressCall?.let { call ->
            val metricsCall = when(call) {
                SCORES -> getString(R.string.metrics_scores)
                HOME -> getString(R.string.metrics_home)
                DRAWS -> getString(R.string.metrics_draws)
                MYWIM -> getString(R.string.metrics_myWimbledon)
                ORDER -> getString(R.string.metrics_order)
                else -> getString(R.string.metrics_home)
            }
            try {
                val ctx = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
                ctx[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
                ctx[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
                AnalyticsWrapper.changeActivityState(ctx, metricsCall)
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }
        }
    }

}
