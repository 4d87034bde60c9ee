/*
 * Hosts the app's Compose UI, turns incoming intent links into in-app navigation, and acts as the
 * Storyteller delegate. onCreate stores any launch link, starts the coroutine observers and then
 * sets the content. Composition assigns appState and completes the initialized gate. Observers
 * that touch appState suspend on that gate first, because appState does not exist until the
 * content has been composed. When the view model reports that loading has finished, the first
 * destination or onboarding is chosen, the stored link is used up, and the update collectors
 * start.
 */
package com.ibm.events.android.wimbledon

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.WorkManager
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.job.DataService
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.ratings.RatingsManager
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.ui.WimApp
import com.ibm.events.android.wimbledon.ui.WimAppState
import com.ibm.events.android.wimbledon.ui.rememberWimAppState
import com.ibm.events.android.wimbledon.update.UpdateManager
import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen
import com.torsano.ui.list.StorytellerDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), StorytellerDelegate {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned only inside setContent, so reading it before initialized completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appState: WimAppState

    @Inject
    lateinit var appRatingsManager: RatingsManager

    @Inject
    lateinit var configManager: ConfigManager

    /**
     * Must be set before initialize(), since every observer reads it as soon as it is launched.
     */
    internal lateinit var mainViewModel: MainViewModel

    private lateinit var networkObserver: NetworkObserver

    /**
     * Holds a link from an intent until getAndClearDeepLink consumes it, so each link is handled
     * at most once.
     */
    private var initialDeepLink: Uri? = null

    @Inject
    lateinit var updateManager: UpdateManager

    /**
     * One-shot gate completed from composition at the first setContent pass; coroutines that await
     * it after completion resume at once.
     */
    private val initialized = CompletableDeferred<Unit>()

    @Inject
    lateinit var dataServices: DataService

    @Inject
    lateinit var userAccountRepository: UserAccountRepository

    private fun checkAppFlavor() {
        lifecycleScope.launch {
            initialized.await()
            // Runs only once; the flavor value is not observed for later changes.
            appState.updateAppFlavorFab(mainViewModel.getAppFlavorFABResId())
        }
    }

    private fun checkDiagnosticsMode() {
        lifecycleScope.launch {
            mainViewModel.isDiagnosticsOn().collect {
                // Only the first emission actually suspends here; later emissions find the gate
                // already complete.
                initialized.await()
                when (it) {
                    PreferenceDiagnostics.ON -> appState.updateDiagnosticsFab(true)
                    PreferenceDiagnostics.OFF -> appState.updateDiagnosticsFab(false)
                }
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        intent?.data?.let {
            initialDeepLink = it
            // Clears the data so later reads of this same Intent object find no link to handle
            // again.
            intent.data = null
        }
    }

    /**
     * Start the activity's observers
     */
    private fun initialize() {
        // These only launch coroutines, so their order does not matter; none of them touches
        // appState before the gate opens.
        observeNetworkStatus()
        observeLoadingStatus()
        checkDiagnosticsMode()
        checkAppFlavor()
    }

    /**
     * Once loading is done, start onboarding or
     * navigate to the first destination
     */
    private fun observeLoadingStatus() {
        lifecycleScope.launch {
            mainViewModel.isLoading().collect { isLoading ->
                if (!isLoading) {
                    initialized.await()
                    val showOnboarding = mainViewModel.showOnboarding()
                    if (!showOnboarding) {
                        // fetch current position for nav
                        val link = mainViewModel.getFirstNavPositionLink()
                        // A null or blank link falls back to the default next destination.
                        if (link.isNullOrBlank()) {
                            appState.navigateToNextDestination(loading = false)
                        } else {
                            appState.navigateToNextDestination(
                                loading = false,
                                deepLink = link
                            )
                        }
                        // Deep links
                        val deepLink = getAndClearDeepLink()
                        deepLink?.let { link ->
                            appState.setDeepLink(link)
                        }
                    } else {
                        Timber.d("startOnboarding")
                        appState.startOnboarding()
                        // Records that onboarding was shown, presumably so that showOnboarding
                        // answers differently on a later launch.
                        mainViewModel.onBoardingDisplayed()
                    }
                    // start listening for Live/config updates only after fetching done
                    subscribeToUpdates()
                }
            }
        }
    }

    /**
     * Log network status changes and pass them to the view model
     */
    private fun observeNetworkStatus() {
        lifecycleScope.launch {
            mainViewModel.networkStatus.collect {
                Timber.i("Network status is: $it")
                // Only Available does any work; Unavailable, Lost and Losing all go to
                // onNetworkLost, which only logs.
                when (it) {
                    NetworkObserver.Status.Available -> onNetworkAvailable()
                    NetworkObserver.Status.Unavailable -> onNetworkLost()
                    NetworkObserver.Status.Lost -> onNetworkLost()
                    NetworkObserver.Status.Losing -> onNetworkLost()
                }
                // Stored after handling, so during the handler the view model still holds the
                // previous status.
                mainViewModel.setLastNetworkState(it)
            }
        }
    }

    private fun onNetworkAvailable() {
        Timber.d("Network is available.")
        mainViewModel.onNetworkAvailable()
    }

    private fun onNetworkLost() {
        Timber.d("Network is lost.")
    }

    /**
     * Start listening for config or
     * live score updates
     *
     */
    private fun subscribeToUpdates() {
        // The collectors below that skip the initialized await rely on this method only being
        // called once the gate has already completed.
        Timber.d("[subscribeToUpdates]")
        // Listen to config updates
        lifecycleScope.launch {
            initialized.await()
            // Collection stops when the activity drops below STARTED and restarts from a fresh
            // collect when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The config timestamp is only logged here.
                mainViewModel.configUpdates.collect { configUpdatesTimestamp ->
                    Timber.i("Config updated. ")
                }
            }
        }

        // Live scores update
        lifecycleScope.launch {
            initialized.await()
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Score updates are only logged here; the UI is not updated from this collector.
                mainViewModel.updatedLiveScoresUpdates.collect { uiState ->
                    Timber.i("New Scores updated. ")
                }
            }
        }

        // Bottom nav destinations
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.bottomNavTabs.collect { dests ->
                    val hasLiveIcon = dests?.find { dest ->
                        dest == AppDestination.Scores
                    }?.hasLiveIcon
                    Timber.d("[subscribeToUpdates] destinations - scores: $hasLiveIcon")
                    // A null list leaves the current bottom navigation unchanged.
                    if (dests != null) appState.updateBottomNavDestinations(dests)
                }
            }
        }

        // Bottom nav destinations
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.bottomNavTabs.collect { dests ->
                    val hasLiveIcon = dests?.find { dest ->
                        dest == AppDestination.Scores
                    }?.hasLiveIcon
                    Timber.d("[subscribeToUpdates] destinations - scores: $hasLiveIcon")
                    if (dests != null) appState.updateBottomNavDestinations(dests)
                }
            }
        }

        // Collect Config Values
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.configValues.collect { values ->
                    // Update the app state with the config values
                    Timber.d("[subscribeToUpdates] scoringConfig: $values")
                    // Passes every emitted config snapshot to appState, so the UI follows config
                    // changes while the activity is started.
                    appState.updateConfig(values)
                }
            }
        }

    }

    override fun onUserActivityOccurred(type: StorytellerUserActivity.EventType, data: StorytellerUserActivity) {
        Timber.d("storyteller [onUserActivityOccurred] ${type} $data")
        // Only opened stories and opened clips are tracked, and an event whose id is null is
        // dropped without tracking.
        when (type) {
            StorytellerUserActivity.EventType.OPENED_STORY -> data.storyId?.let { storyId ->
                analyticsManager.trackScreen("Stories", "Wimbledon Stories".appendTag(storyId))
            }

            StorytellerUserActivity.EventType.OPENED_CLIP -> data.clipId?.let { clipId ->
                analyticsManager.trackScreen("Moments", "Wimbledon Moments".appendTag(clipId))
            }

            else -> {}
        }
    }

    /**
     * Returns a composable that draws nothing for any category screen.
     */
    override fun customScreenForCategory(): (@Composable (context: StorytellerFollowableCategoryCustomScreen) -> Unit) {
        return { followableStoryCategory ->
        }
    }

    override fun categoryFollowActionTaken(category: StorytellerCategory, isFollowing: Boolean) {}

    override fun configureWebView(view: WebView, url: String?, favicon: Bitmap?) {
    }

    override fun getAd(
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: ((StorytellerAd) -> Unit),
        onError: () -> Unit
    ) {
    }

    override fun bottomSheetScreen(urlProvider: () -> String, onDismiss: () -> Unit): (@Composable () -> Unit) {
        // Returns an empty composable, so the bottom sheet has no content.
        return {}
    }

    override fun userNavigatedToApp(url: String) {
        Timber.d("storyteller [userNavigatedToApp] $url")
        // CLEAR_TOP with SINGLE_TOP delivers the link to the existing instance through onNewIntent
        // when that instance is on top, rather than creating a new activity.
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            this.data = Uri.parse(url)
        }
        startActivity(intent)
    }

    /**
     * Get and clear the initial deep link if it exists.
     *
     * @return [Uri] The initial deep link or null if it is not available.
     */
    fun getAndClearDeepLink(): Uri? {
        val deepLink = initialDeepLink
        // Cleared before any checks, so a link is consumed even when it is passed to Storyteller
        // or dropped.
        initialDeepLink = null
        val deepLinkString = deepLink?.toString()
        // Check for Storyteller link
        if (deepLinkString?.contains("shar.estori.es") == true || deepLinkString?.contains("ope.nstori.es") == true) {
            val newUri = deepLink!!.buildUpon().scheme("https").build().toString()
            // The check uses the original string, but the rewritten https form is the one opened.
            if (Storyteller.isStorytellerDeepLink(deepLinkString)) {
                Storyteller.openDeepLink(this, newUri) { error ->
                    Timber.d("Storyteller error: ${error.localizedMessage}")
                }
            }
            return null
        }
        return deepLink
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // check if the intent has the deep link
        handleIntent(intent)
        // Initialize observers
        networkObserver = NetworkObserver(applicationContext)
        // Initialize ViewModel
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // Enable edge to edge
        enableEdgeToEdge()
        // Start observers
        initialize()

        // Registers this activity to receive the Storyteller callbacks implemented above.
        Storyteller.setStorytellerDelegate(this)

        setContent {
            WimbledonTheme {
                appState = rememberWimAppState(
                    networkMonitor = networkObserver,
                    mainViewModel = mainViewModel
                )
                WimApp(
                    appState,
                    updateManager,
                    analyticsManager,
                    userAccountRepository,
                    configManager
                )
                // Runs inside composition, so it can be reached again on recomposition; only the
                // first call completes the gate and later calls return false.
                initialized.complete(Unit)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips configuration-change destroys. cancelAllWork cancels all of the app's WorkManager
        // work, not only work started here.
        if (isFinishing) {
            val workManager = WorkManager.getInstance(applicationContext)
            workManager.cancelAllWork() // Cancels all jobs
            Timber.d("Cancelled all WorkManager jobs")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        lifecycleScope.launch {
            // Unlike the launch path, this waits only for composition and not for loading, so a
            // new link can be set while loading is still in progress.
            initialized.await()
            val deepLink = getAndClearDeepLink()
            deepLink?.let {
                appState.setDeepLink(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Try in-app ratings
        lifecycleScope.launch {
            // Runs on every resume. The coroutine is tied to lifecycleScope and is cancelled if
            // the activity is destroyed.
            appRatingsManager.tryInAppReview(this@MainActivity)
        }
    }

}
