/*
 * Shows a loading screen and then chooses the next screen: onCreate injects dependencies,
 * registers for push and runs init, which starts the spinner, push setup, a fallback timeout and a
 * match fetch. While the activity is resumed it listens for two local feed broadcasts. Either
 * broadcast cancels the timeout, and either one or the timeout itself calls startNextActivity.
 * That method builds the next intent, then blocks on an update or deactivation message, or opens
 * the chosen screen and finishes.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import com.ibm.events.android.wimbledon.viewmodel.LoadingViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoadingActivity : AppActivity() {

    private val TAG: String = LoadingActivity::class.java.simpleName

    /**
     * Both fields are set by configureLoadingTimeout and kept so that either receiver can remove
     * the pending fallback runnable.
     */
    private var timeoutHandler: Handler? = null
    private var timeoutRunnable: Runnable? = null

    /**
     * Built by configureNextActivity inside the same coroutine just before startNextActivity reads
     * it.
     */
    private var nextActivityIntent: Intent? = null

    /**
     * Data URI from the launching or latest intent; it is copied only onto the MainActivity intent
     * and not onto the registration intent.
     */
    private var newIntentUri: Uri? = null

    @Inject lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * The factory is lateinit, so this lazy delegate must not be read until inject has run in
     * onCreate.
     */
    private val viewModel: LoadingViewModel? by viewModels<LoadingViewModel> {
        abstractViewModelFactory.create(this)
    }

    /**
     * Fired when feeds were downloaded; removes the timeout so the fallback does not also call
     * startNextActivity.
     */
    private val feedsUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            timeoutRunnable?.let {
                timeoutHandler?.removeCallbacks(it)
            }
            startNextActivity()
        }
    }

    /**
     * Fired when no feeds were updated; loading still moves on exactly as in the updated case.
     */
    private val feedsNotUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            timeoutRunnable?.let {
                timeoutHandler?.removeCallbacks(it)
            }

            startNextActivity()
        }
    }

    override fun getActivityLayoutResource(): Int  {
        return R.layout.loading_act
    }

    /**
     * Content is drawn behind the system bars, and the root is padded by the system-bar insets;
     * returning CONSUMED stops child views from applying the same insets again.
     */
    override fun declareEdgeToEdgeWindowAttributes() {
        WindowCompat.setDecorFitsSystemWindows(window,false)
        val viewRootLayout = findViewById<View>(R.id.content_layout)!!

        ViewCompat.setOnApplyWindowInsetsListener(viewRootLayout) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(
                systemBarsInsets.left, // left
                systemBarsInsets.top, // top
                systemBarsInsets.right, // right
                systemBarsInsets.bottom
            )

            WindowInsetsCompat.CONSUMED

        }
    }

    /**
     * Reads the flag with a default of true and writes the same value back, so on a fresh install
     * this stores true and the method itself never turns it false.
     */
    private fun getFirstRun() : Boolean {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val firstRun = sp.getBoolean(getString(R.string.pref_first_run) , true)
        sp.edit().putBoolean(getString(R.string.pref_first_run), firstRun).apply()

        return firstRun
    }

    /**
     * Only records the URI; it takes effect the next time configureNextActivity runs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Injection comes before anything touches viewModel; subscribe and init both read it, and the
     * lateinit factory would throw if still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AppApplication)
                .appComponent
                .inject(this)

        super.onCreate(savedInstanceState)
        Utils.log(TAG, "MCEUtil [onCreate]")

        // register for MCE push notifications
        AppPushNotificationHelper.getInstance().onMCERegistration(applicationContext)
        subscribe()

        init()
    }

    /**
     * Receivers exist only while resumed; a broadcast sent while paused is missed, leaving the
     * timeout as the way out.
     */
    override fun onPause() {
        unregisterForBroadcasts()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        registerForBroadcasts()
    }

    private fun handleIntent(intent: Intent) {
        newIntentUri = intent.data
    }


    /**
     * handleIntent runs first so newIntentUri is set before any path can build the next intent,
     * and the timeout starts before the fetch is requested.
     */
    private fun init() {

        handleIntent(intent)
        startLoadingAnimation()
        initialiseAnalytics()
        setDefaultPreferences()
        initPush()
        configureLoadingTimeout()

        viewModel?.helperFetchInsightMatches()

    }

    private fun initPush() {
        AppPushNotificationHelper.getInstance().initialisePushNotifications(
            applicationContext, R.drawable.ic_notification, R.mipmap.ic_launcher,
            true,
            true,
            true
        )
    }

    /**
     * The observer only logs the role result and does not affect navigation.
     */
    private fun subscribe() {
        viewModel?.hasValidUserRoles?.observe(this) {
            hasValidRoles -> Utils.log(TAG, "[getHasValidUserRoles] hasValidRoles: $hasValidRoles")
        }

    }

    /**
     * The version-change check runs before the current version is saved. Registration is chosen
     * only when shouldShowRegistration and getFirstRun are both true, and it returns early. If
     * viewModel is null, this falls straight through to MainActivity.
     */
    private suspend fun configureNextActivity() {

        viewModel?.let { viewModel ->
            if (viewModel.didChangeAppVersion())
                viewModel.clearTicketCache()

            viewModel.saveAppVersionNumber()

            if (viewModel.shouldShowRegistration() && getFirstRun()) {
                Utils.log(TAG,"prompts [configureNextActivity] shouldShowRegistration: " +  viewModel.shouldShowRegistration() + " getFirstRun: " + getFirstRun())
                nextActivityIntent = Intent(this, RegistrationActivity::class.java).putExtra("is_first_run" , true)
                nextActivityIntent?.putExtra("from_loading", true)
                if (viewModel.favoritesEnabled)
                    viewModel.favoritesEnabled = true
                return
            }
        }

        Utils.log(TAG, "prompts [configureNextActivity] continue to Home")

        // NEW_TASK with CLEAR_TOP, so an existing MainActivity instance and any activities above
        // it are cleared.
        nextActivityIntent = Intent(this, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        nextActivityIntent?.putExtra("from_loading", true)

        newIntentUri?.let {
            nextActivityIntent?.data = it
        }
    }

    /**
     * Runs in lifecycleScope because configureNextActivity suspends. The minimum-version check
     * takes priority over availability. In both blocking cases the receivers are dropped, so later
     * broadcasts cannot launch the next screen over the message.
     */
    private fun startNextActivity() {

        // Holds the activity itself, used as the Context for LocalBroadcastManager.
        val mainViewModel  = this

        lifecycleScope.launch {
            configureNextActivity()

            Utils.log(TAG, "versionNumber [startNextActivity] version: ${getAppVersionName()}")

            when {
                (viewModel != null && !viewModel!!.isAppAtLeastMinVersion()) -> {
                    showUpdateMessage()
                    LocalBroadcastManager.getInstance(mainViewModel).unregisterReceiver(feedsUpdatedReceiver)
                    LocalBroadcastManager.getInstance(mainViewModel).unregisterReceiver(feedsNotUpdatedReceiver)
                }
                (viewModel != null && !viewModel!!.isAppAvailable()) -> {
                    showDeactivatedMessage()
                    LocalBroadcastManager.getInstance(mainViewModel).unregisterReceiver(feedsUpdatedReceiver)
                    LocalBroadcastManager.getInstance(mainViewModel).unregisterReceiver(feedsNotUpdatedReceiver)
                }
                else -> {
                    startActivity(nextActivityIntent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finish()
                }
            }

        }


    }

    /**
     * Falls back to 3000 ms when viewModel is null or returns null. Handler() binds to the current
     * thread's looper, which is the main thread here because this is called from onCreate.
     */
    private fun configureLoadingTimeout() {
        val timeout = viewModel?.getLoadingTimeout() ?: 3000L

        timeoutHandler = Handler()
        timeoutRunnable = Runnable {
            startNextActivity()
        }

        timeoutHandler?.postDelayed(timeoutRunnable!!, timeout)

    }

    private fun startLoadingAnimation() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.visibility = View.VISIBLE
    }


    /**
     * With readAgain false, the defaults from app_pref are applied only once and do not overwrite
     * values the user changed.
     */
    private fun setDefaultPreferences() {
        PreferenceManager.setDefaultValues(this, R.xml.app_pref, false)
    }

    /**
     * Each action gets its own filter and receiver, although both receivers react the same way.
     */
    private fun registerForBroadcasts() {
        Utils.log(TAG, "Registering feed update receiver")
        "com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED".apply {
            val feedsUpdatedFilter = IntentFilter()
            feedsUpdatedFilter.addAction(this)
            LocalBroadcastManager.getInstance(this@LoadingActivity)
                .registerReceiver(feedsUpdatedReceiver, feedsUpdatedFilter)
        }

        "com.ibm.events.android.core.services.FeedDownloadServices.NO_FEEDS_UPDATED".apply {
            val feedsNotUpdatedFilter = IntentFilter()
            feedsNotUpdatedFilter.addAction(this)
            LocalBroadcastManager.getInstance(this@LoadingActivity)
                .registerReceiver(feedsNotUpdatedReceiver, feedsNotUpdatedFilter)
        }
    }

    private fun unregisterForBroadcasts() {
       LocalBroadcastManager.getInstance(this@LoadingActivity).unregisterReceiver(feedsUpdatedReceiver)
        LocalBroadcastManager.getInstance(this@LoadingActivity).unregisterReceiver(feedsNotUpdatedReceiver)
    }
}
