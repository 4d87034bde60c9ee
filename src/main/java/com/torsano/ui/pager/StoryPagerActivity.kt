/*
 * Hosts the full-screen story pager. onCreate first pulls its dependencies from the UI component
 * and parses the start arguments from the intent; only if they parse does it build the binding,
 * possibly launch onboarding, and start coroutines that collect playback, gesture and pager
 * events. Gesture events drive a drag-to-dismiss animation. A ClosePagerEvent finishes the
 * activity, returns any pending story action through the caller's ResultReceiver and records
 * dismiss analytics. onResume and onPause add and remove the audio observers and ringer receiver
 * as a pair, and onDestroy resets the shared stories data source and completes the dismiss-screen
 * ids gathered while closing.
 */
package com.torsano.ui.pager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.torsano.R
import com.torsano.data.CollectionScope
import com.torsano.data.ListScope
import com.torsano.data.PageScope
import com.torsano.data.StoryScope
import com.torsano.data.platform.LoggingService
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.data.storage.PrefsServiceImpl
import com.torsano.databinding.StoryPagerBinding
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.AdsContextProvider
import com.torsano.domain.ads.ports.DefaultAdsContextProvider
import com.torsano.domain.audio.MuteContext
import com.torsano.domain.audio.MuteStateController
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.ThemeHelper
import com.torsano.ui.common.ViewModelSource
import com.torsano.ui.common.orFalse
import com.torsano.ui.common.utils.requireOpenedReason
import com.torsano.ui.common.utils.requireScope
import com.torsano.ui.compose.components.cards.PendingStoryAction
import com.torsano.ui.customviews.NoFocusEffectConstraintLayout
import com.torsano.ui.customviews.StorytellerPlayerImpl
import com.torsano.ui.debugtools.DebugTools
import com.torsano.ui.debugtools.DebugToolsImpl
import com.torsano.ui.di.UiComponentHolder
import com.torsano.ui.di.UiComponentImpl
import com.torsano.ui.onboarding.OnboardingActivity
import com.torsano.ui.onboarding.OnboardingActivityTablet
import com.torsano.ui.pager.gestures.DragEndEvent
import com.torsano.ui.pager.gestures.GestureEvent
import com.torsano.ui.pager.gestures.VerticalDragEvent
import com.torsano.ui.pager.screenevents.DismissScreenCompletionCoordinator
import com.torsano.ui.pager.screenevents.ScreenEventType
import com.torsano.ui.workarounds.ViewPagerWorkarounds
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal open class StoryPagerActivity : BaseStoryPagerActivity(R.layout.storyteller_activity_pager), ViewModelSource {
    companion object {
        /**
         * Prefix of the fragment tags looked up in onBackPressed; the tag is this prefix followed
         * by the adapter's item id for the current position.
         */
        private const val FRAGMENT_ABID = "f"
        private const val TAG = "StoryPagerActivity"

        /**
         * Returns null instead of throwing when the scope, the playback mode or the opened reason
         * is missing or invalid. The failure is logged, and onCreate then skips all setup. The
         * analytics context is optional and is null when the intent carries no extras at all.
         */
        fun parseStartArgs(intent: Intent, loggingService: LoggingService): PagerStartArgs? {
            return try {
                val scope = intent.requireScope()
                val playbackModeExtra = requireNotNull(intent.getStringExtra("ARG_PLAYBACK_MODE")) {
                    "Intent missing required extra: [playbackMode] ARG_PLAYBACK_MODE"
                }
                val mode = PlaybackMode.fromString(playbackModeExtra)
                val reason = intent.requireOpenedReason()
                // The extras bundle is read once here; the null check guards the non-null
                // assertion on the next branch.
                val analyticsContext = if (intent.extras == null) {
                    null
                } else {
                    val extras = intent.extras!!
                    BundleCompat.getSerializable(extras, "ARG_ANALYTICS_CONTEXT", HashMap::class.java)
                }
                PagerStartArgs(scope, mode, reason, analyticsContext)
            } catch (e: Exception) {
                loggingService.error("Failed to parse StoryPagerActivity start args", e, TAG)
                null
            }
        }
    }

    /**
     * Registered in onResume and unregistered and nulled in onPause, so it is normally null by the
     * time onDestroy runs.
     */
    var ringerModeReceiver: RingerModeReceiver? = null

    /**
     * Offset applied during the most recent drag step whose squared progress was above 0.4. Beyond
     * that point the container stays at this offset instead of following the finger. It is reset
     * to zero when the drag ends.
     */
    var lastDragOffset: Float = 0f
    /**
     * Last drag progress, from 1 when not moved down toward 0 as the drag nears the pager height.
     * It is read on DragEndEvent to choose between closing and springing back.
     */
    var dragProgress: Float = 0f

    /**
     * Each job is cancelled before it is relaunched in onCreate, so at most one started and one
     * resumed collector is active.
     */
    var startedJob: Job? = null
    var resumedJob: Job? = null
    var auxiliaryJob: Job? = null
    /**
     * Set from the ClosePagerEvent source. Dismiss analytics are sent only when it is non-null.
     */
    var closeSource: String? = null

    var startArgs: PagerStartArgs? = null

    lateinit var binding: StoryPagerBinding

    lateinit var screenController: ScreenController
    lateinit var debugTools: DebugTools
    lateinit var adsContextProvider: AdsContextProvider
    lateinit var storyAudioFocusManager: StoryAudioFocusManager
    lateinit var globalMuteStateManager: MuteStateController

    /**
     * Each of these is created on first access from a small holder that reads this activity, so
     * intent extras and theme are not touched before onCreate needs them.
     */
    val pagerExtras = lazy(PagerExtrasLazy(this))
    val analyticsContext: Lazy<Map<*, *>?> = lazy(AnalyticsContextLazy(this))
    val resultReceiver: Lazy<ResultReceiver?> = lazy(ResultReceiverLazy(this))
    val settingsTheme: Lazy<SettingsTheme?> = lazy(SettingsThemeLazy(this))

    /**
     * The ViewModel is created on first access to viewModel, using a factory supplied from this
     * activity, and is kept in this activity's viewModelStore.
     */
    val viewModelLazy: ViewModelLazy<StoryPagerViewModel> = ViewModelLazy(
        StoryPagerViewModel::class,
        { viewModelStore },
        StoryPagerViewModelFactoryProducer(this),
        { defaultViewModelCreationExtras }
    )

    private val viewModel: StoryPagerViewModel get() = viewModelLazy.value

    val pageChangeCallback: Lazy<ViewPager2.OnPageChangeCallback> = lazy(PageChangeCallbackLazy(this))

    // Drag progress below which releasing the gesture closes the pager
    val dismissThreshold: Float = 0.75f

    val themeHelper: Lazy<ThemeHelper> = lazy(ThemeHelperLazy(this))

    val dismissScreenCompletionCoordinator: Lazy<DismissScreenCompletionCoordinator> = lazy(DismissCoordinatorLazy)

    /**
     * Screen ids from close events. onDestroy completes each one as DISMISSED. Being a set, the
     * same id from repeated close events is completed only once.
     */
    val pendingDismissScreenIds = mutableSetOf<Long>()

    /**
     * Recomputed on each access from the theme helper's current style, so callers in onResume and
     * onCreate see the style as it is at that moment.
     */
    private val activeTheme: UiTheme.Theme
        get() {
            val helper = themeHelper.value
            return helper.uiTheme.activeTheme(this, helper.uiStyle)
        }

    /**
     * Only ClosePagerEvent is handled; other pager events are ignored here. The flags are set
     * before finish() so the ViewModel already reports closing while the activity winds down.
     */
    fun onPagerEvent(event: PagerEvent) {
        if (event is ClosePagerEvent) {
            viewModel.isClosing.value = true
            viewModel.isCloseRequested = true
            closeSource = event.source

            // Hand the pending story action back to the caller
            val pendingAction = event.pendingAction
            if (pendingAction != null) {
                val receiver = resultReceiver.value
                if (receiver != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("pending_story_action", pendingAction)
                    receiver.send(PendingStoryAction.RESULT_CODE, bundle)
                }
            }

            val screenId = event.dismissScreenId
            if (screenId != null) {
                // Completion is deferred to onDestroy rather than signalled here, so the screen is
                // reported dismissed only once the activity is actually torn down.
                pendingDismissScreenIds.add(screenId.toLong())
            }

            val animated = event.animated
            // Ownership of the player is released before finishing. onCreate took it by storing a
            // weak reference to this activity.
            storytellerPlayer.releaseOwnership(this)
            finish()

            // finish() only schedules teardown, so this code still runs. Dismiss is tracked once
            // per unfinished session, and ad dismiss is tracked as well when either the story or
            // the page is an ad.
            val analytics = viewModel.analytics.value
            val source = closeSource
            val session = analytics.currentSession?.value
            if (session != null && !session.isFinished) {
                if (source != null) {
                    analytics.trackDismiss(session, source)
                    if (session.story.isAd || session.page.isAd) {
                        analytics.trackAdDismiss()
                    }
                }
            }

            // For non-animated closes the exit animation is suppressed. API 33 and below use
            // overridePendingTransition and return early; newer versions use
            // overrideActivityTransition for the close transition.
            if (!animated) {
                // Older platforms only offer the deprecated transition override
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(0, 0)
                    return
                }
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0, 0)
            }
        }
    }

    /**
     * True only when the current page exists, is an ad and the ViewModel reports an active ad
     * interaction. When it is true, back presses go to the ad and drag gestures are ignored.
     */
    fun isAdInteractionActive(): Boolean {
        val page = viewModel.currentPage()
        return page != null && page.isAd && viewModel.adInteractionActive.value
    }

    /**
     * Callers receive null until isReady is true, so nothing reaches the ViewModel of a pager that
     * did not start.
     */
    final override fun provideViewModel(): StoryPagerViewModel? {
        if (isReady) {
            return viewModel
        }
        return null
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!isReady) return super.dispatchKeyEvent(event)

        // A handler that consumes the key stops all further handling, including volume logic and
        // system dispatch.
        if (keyEventHandler?.handle(event) == true) return true

        val audioFocusManager = storyAudioFocusManager
        val player = (storytellerPlayer as StorytellerPlayerImpl).player
        // Volume keys are observed but not consumed: after this block the event still goes to
        // super, so the system volume changes as usual.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioFocusManager.volumeChangedByKey = true
            // Volume up also sets the player's own volume to 1, so a player silenced at the player
            // level becomes audible again.
            if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                audioFocusManager.coroutineScope.launch {
                    audioFocusManager.onVolumeUp()
                }
                player?.volume = 1f
            }
            // Audio focus is requested only while the player is actually playing; a missing player
            // counts as not playing.
            if ((player?.isPlaying).orFalse()) {
                audioFocusManager.requestAudioFocus()
            }
        }

        return super.dispatchKeyEvent(event)
    }

    final override fun onBackPressed() {
        if (!isReady) {
            super.onBackPressed()
            return
        }

        // While an ad interaction is active, back goes to the current page's ad controller and the
        // activity stays open. super is not called, so the press is consumed even when no
        // StoryFragment is found.
        if (isAdInteractionActive()) {
            val adapter = pagerAdapter() as? StoryPagerAdapter
            val fragment: Fragment? = if (adapter != null) {
                val currentItem = binding.storytellerStoryPager.currentItem
                adapter.activity.supportFragmentManager.findFragmentByTag(FRAGMENT_ABID + adapter.getItemId(currentItem))
            } else {
                null
            }
            val storyFragment = fragment as? StoryFragment
            if (storyFragment != null) {
                storyFragment.adController.value.handleBackPress()
            }
            return
        }

        // Closing through the ViewModel records the NAV_BUTTON_TAPPED reason before the default
        // back handling finishes the activity.
        viewModel.close(ClosedReason.NAV_BUTTON_TAPPED)
        super.onBackPressed()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        val component = UiComponentHolder.component() as UiComponentImpl

        // Dependencies are assigned before the start arguments are parsed, because parsing needs
        // loggingService and the failure path must still leave these fields set.
        storytellerDataManager = component.storytellerDataManagerProvider.get()
        loggingService = component.loggingServiceProvider.get()
        prefsService = component.prefsServiceProvider.get()
        storytellerPlayer = component.storytellerPlayerProvider.get()
        storyNavigator = component.storyNavigatorProvider.get()
        interactionTracker = component.interactionTrackerProvider.get()
        screenController = component.screenControllerProvider.get()
        debugTools = component.debugToolsProvider.get()
        adsContextProvider = component.adsContextProviderProvider.get()
        storyAudioFocusManager = component.storyAudioFocusManagerProvider.get()
        globalMuteStateManager = component.globalMuteStateManagerProvider.get()

        val parsedArgs = parseStartArgs(intent, loggingService)
        startArgs = parsedArgs
        // With no valid arguments the activity only runs the superclass onCreate, without restored
        // state, and returns; the later isReady checks then keep the other callbacks from using
        // binding or the ViewModel.
        if (parsedArgs == null) {
            super.onCreate(null)
            return
        }

        val view = layoutInflater.inflate(R.layout.storyteller_activity_pager, null, false)
        // Holds the id checked most recently, so when a lookup fails the exception can name the
        // missing view. The card view container lookup below is not required and its result is
        // discarded.
        var missingViewId = R.id.storyteller_clipFragment_BackBtn
        val inflated: StoryPagerBinding? = run inflate@{
            if (ViewBindings.findChildViewById<AppCompatImageButton>(view, missingViewId) == null) return@inflate null
            missingViewId = R.id.storyteller_clipFragment_headerGroup
            if (ViewBindings.findChildViewById<FrameLayout>(view, missingViewId) == null) return@inflate null
            missingViewId = R.id.storyteller_clipFragment_header_image
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingViewId) == null) return@inflate null
            missingViewId = R.id.storyteller_clipFragment_header_title
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingViewId) == null) return@inflate null
            missingViewId = R.id.storyteller_clipFragment_searchBtn
            val searchButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingViewId)
                ?: return@inflate null
            missingViewId = R.id.storyteller_clip_top_inset
            if (ViewBindings.findChildViewById<View>(view, missingViewId) == null) return@inflate null
            missingViewId = R.id.storyteller_clips_pager_header_group
            val headerGroup = ViewBindings.findChildViewById<Group>(view, missingViewId) ?: return@inflate null
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.storyteller_storyFragment_cardView_Container)
            missingViewId = R.id.storyteller_storyPager
            val storyPager = ViewBindings.findChildViewById<ViewPager2>(view, missingViewId) ?: return@inflate null
            missingViewId = R.id.storyteller_storyPager_container
            val container = ViewBindings.findChildViewById<View>(view, missingViewId) ?: return@inflate null
            missingViewId = R.id.storyteller_storyPager_playcard
            val playcard = ViewBindings.findChildViewById<AppCompatImageView>(view, missingViewId)
                ?: return@inflate null
            missingViewId = R.id.storyteller_storyPager_progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingViewId) ?: return@inflate null
            StoryPagerBinding(
                view as NoFocusEffectConstraintLayout,
                searchButton,
                headerGroup,
                storyPager,
                container,
                playcard,
                progressBar
            )
        }
        if (inflated == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
        }
        binding = inflated

        // Child 0 of a ViewPager2 is its internal RecyclerView; it is made non-focusable so it
        // does not take focus.
        binding.storytellerStoryPager.getChildAt(0).isFocusable = false
        binding.storytellerStoryPager.getChildAt(0).isFocusableInTouchMode = false

        binding.storytellerStoryPagerPlaycard.transitionName = "STORYTELLER_ANIMATION_OPTIONS"
        binding.storytellerClipsPagerHeaderGroup.isVisible = false
        binding.storytellerClipFragmentSearchBtn.isVisible = false

        // The ViewModel is added as a lifecycle observer before super.onCreate, so it receives the
        // create event.
        lifecycle.addObserver(viewModel)
        viewModel.isTransitionRunning.value = isTransitionEnabled.value

        super.onCreate(savedInstanceState)

        if (!isReady) return

        val prefs = prefsService as PrefsServiceImpl
        val userId = prefs.currentUserId()
        // Without a current user id, the global onboarding preference decides. With an id, the
        // user is registered and the check is whether that id is in the onboarded set.
        val hasSeenOnboarding = if (userId == null) {
            prefs.preferences.value.getBoolean("StorytellerUserPref.PREFS_KEY_ONBOARDING", false)
        } else {
            val currentUserId = prefs.currentUserId()
            if (currentUserId != null) {
                prefs.registerUser(currentUserId)
            }
            prefs.onboardedUserIds().contains(userId)
        }

        // Onboarding is shown only when the user has not seen it, the mode is not CLIP and the
        // active theme enables instructions.
        val showOnboarding = if (!hasSeenOnboarding && playbackMode.value != PlaybackMode.CLIP) {
            activeTheme.instructions.show
        } else {
            false
        }

        if (showOnboarding) {
            val storyId = startStoryId.value
            val currentScope = scope.value
            val analyticsMap = analyticsContext.value
            // A tablet-specific onboarding activity is chosen from the storyteller_isTablet
            // boolean resource.
            val onboardingClass: Class<*> = if (resources.getBoolean(R.bool.storyteller_isTablet)) {
                OnboardingActivityTablet::class.java
            } else {
                OnboardingActivity::class.java
            }
            val onboardingIntent = Intent(this, onboardingClass).putExtra("ARG_STORY_ID", storyId)
            // Each scope type is Parcelable, so the scope is passed as the ARG_SCOPE_ID extra.
            val scopedIntent = when (currentScope) {
                is ListScope -> onboardingIntent.putExtra("ARG_SCOPE_ID", currentScope)
                is CollectionScope -> onboardingIntent.putExtra("ARG_SCOPE_ID", currentScope)
                is StoryScope -> onboardingIntent.putExtra("ARG_SCOPE_ID", currentScope)
                is PageScope -> onboardingIntent.putExtra("ARG_SCOPE_ID", currentScope)
            }
            if (analyticsMap != null) {
                // The map is copied into a HashMap so it can be put as a Serializable extra;
                // parseStartArgs reads the same key back as a HashMap.
                scopedIntent.putExtra("ARG_ANALYTICS_CONTEXT", HashMap(analyticsMap))
            }
            startActivity(scopedIntent)
        }

        // The shared-element enter transition on the play card waits until it is resumed
        // elsewhere; onStart keeps the play card visible and the pager hidden in the meantime.
        supportPostponeEnterTransition()

        resumedJob?.cancel()
        resumedJob = lifecycleScope.launchWhenResumed { resumed(viewModel) }

        startedJob?.cancel()
        startedJob = lifecycleScope.launchWhenStarted { started() }

        lifecycleScope.launch { created(viewModel) }
        lifecycleScope.launchWhenResumed { observeAdContent() }

        binding.storytellerStoryPager.registerOnPageChangeCallback(pageChangeCallback.value)

        // One page on each side of the current one is kept created, so neighbouring stories are
        // ready for a swipe.
        binding.storytellerStoryPager.offscreenPageLimit = 1

        loggingService.debug(
            "${javaClass.simpleName}: Lifecycle onCreate, requestedOrientation $requestedOrientation",
            "Storyteller"
        )

        lifecycleScope.launch { observeUiTheme() }

        binding.storytellerStoryPagerProgressBar.let {
            // Both the determinate and the indeterminate tint use the theme's primary colour, so
            // the bar matches the theme in either mode.
            val colour = activeTheme.colors.primary
            it.progressTintList = ColorStateList.valueOf(colour)
            it.indeterminateTintList = ColorStateList.valueOf(colour)
        }

        (debugTools as DebugToolsImpl).attach(
            binding.storytellerStoryPagerContainer,
            viewModel,
            binding.storytellerStoryPager,
            lifecycleScope
        )

        val player = storytellerPlayer as StorytellerPlayerImpl
        player.loggingService.debug("[immediateOwn] Taking ownership $this", "StorytellerPlayerImpl")
        // The activity is held through a weak reference, so the player does not keep a finished
        // activity in memory.
        player.playerOwner = WeakReference(this)

        val playbackState = viewModel.playbackState
        val state = Lifecycle.State.RESUMED
        // Playback state is collected only while RESUMED. repeatOnLifecycle cancels the collection
        // on pause and restarts it on resume.
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                collectPlaybackState(playbackState)
            }
        }

        val settings = (dataComponent.value.appComponent
            .settingsRepositoryProvider.get() as SettingsRepository).getSettings()
        // When search is off the button is hidden. When it is on, it is hidden again only if the
        // scope is a collection with a non-null id; onCreate already hid it earlier.
        if (settings?.isSearchEnabled ?: false) {
            val currentScope = scope.value
            val collectionScope = currentScope as? CollectionScope
            if (collectionScope?.id != null) {
                binding.storytellerClipFragmentSearchBtn.isVisible = false
            }
        } else {
            binding.storytellerClipFragmentSearchBtn.isVisible = false
        }

        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                collectGestureEvents()
            }
        }

        // Pager events, including close requests, are collected for the whole lifecycleScope, not
        // only while resumed.
        lifecycleScope.launch {
            collectPagerEvents()
        }
    }

    final override fun onDestroy() {
        if (!isReady) {
            super.onDestroy()
            return
        }

        // The superclass runs first; the rest then resets objects that outlive this activity.
        super.onDestroy()

        // Release everything held by the shared stories data source
        val dataSource = dataComponent.value.storiesDataSource.value
        // The stories data source is shared through dataComponent. Its refresh and prefetch jobs
        // are cancelled and its cached results, page index and viewed tracker are cleared, so a
        // later pager starts from a reset source.
        dataSource.refreshJob?.cancel()
        dataSource.pageTracker.index = 0
        val prefetcher = dataSource.prefetcher
        prefetcher.storiesJob?.cancel()
        prefetcher.pagesJob?.cancel()
        prefetcher.imagesJob?.cancel()
        prefetcher.videosJob?.cancel()
        prefetcher.stories = null
        prefetcher.pages = null
        prefetcher.images = null
        prefetcher.videos = null
        dataSource.viewedTracker.update(null, null)
        dataSource.state = 1

        (adsContextProvider as DefaultAdsContextProvider).update(null, null)

        binding.storytellerStoryPager.unregisterOnPageChangeCallback(pageChangeCallback.value)
        (pagerAdapter() as? StoryPagerAdapter)?.setItems(emptyList())

        ViewPagerWorkarounds.release(binding.storytellerStoryPager)

        ringerModeReceiver?.let {
            unregisterReceiver(it)
        }
        storyAudioFocusManager.abandonAudioFocus()

        val coordinator = dismissScreenCompletionCoordinator.value
        // Every screen id gathered from close events is completed as DISMISSED here. The set is
        // then cleared, so no id is completed twice.
        for (screenId in pendingDismissScreenIds) {
            coordinator.complete(screenId, ScreenEventType.DISMISSED)
        }
        pendingDismissScreenIds.clear()
    }

    final override fun onPause() {
        super.onPause()
        if (!isReady) return
        binding.storytellerStoryPagerPlaycard.visibility = View.VISIBLE
        binding.storytellerStoryPager.visibility = View.VISIBLE
        val audioFocusManager = storyAudioFocusManager
        // Mirrors the registration in onResume: the system-settings observer and the ringer
        // receiver exist only between resume and pause.
        audioFocusManager.context.contentResolver.unregisterContentObserver(audioFocusManager.settingsObserver)
        ringerModeReceiver?.let {
            unregisterReceiver(it)
        }
        ringerModeReceiver = null

        // Clears the starting and transition flags, which onStart had set, in case onResume did
        // not run.
        viewModel.isStarting.value = false
        viewModel.isTransitionRunning.value = false
    }

    final override fun onResume() {
        super.onResume()
        if (!isReady) return

        binding.storytellerStoryPagerPlaycard.visibility = View.VISIBLE
        binding.storytellerStoryPager.visibility = View.VISIBLE
        val audioFocusManager = storyAudioFocusManager
        // Watches every URI under system settings (descendants included), so changes such as
        // volume reach the audio focus manager's observer while resumed.
        audioFocusManager.context.contentResolver.registerContentObserver(
            android.provider.Settings.System.CONTENT_URI,
            true,
            audioFocusManager.settingsObserver
        )

        val intentFilter = IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
        ringerModeReceiver = RingerModeReceiver(this)
        registerReceiver(ringerModeReceiver, intentFilter)

        val currentSettingsTheme = settingsTheme.value
        // The mute controller is configured for stories only when a settings theme is present,
        // using its default-mute, global-mute and follow-ringer settings plus the ringer's current
        // silent state.
        if (currentSettingsTheme != null) {
            val ringerSilent = storyAudioFocusManager.isRingerSilent()
            globalMuteStateManager.configure(
                MuteContext.STORIES,
                currentSettingsTheme.isMutedByDefault,
                currentSettingsTheme.isGlobalMuteEnabled,
                currentSettingsTheme.isFollowingRingerMode,
                ringerSilent
            )
        }

        viewModel.isStarting.value = false
        viewModel.isTransitionRunning.value = false

        val theme = activeTheme
        // Ads start muted whenever stories are currently muted. Ad audio stays off unless the
        // settings theme enables it; a missing theme counts as disabled.
        val startMuted = globalMuteStateManager.isMuted(MuteContext.STORIES)
        val adAudioEnabled = (settingsTheme.value?.isAdAudioEnabled).orFalse()
        (adsContextProvider as DefaultAdsContextProvider).update(
            AdContext(this, this, theme, true, startMuted, adAudioEnabled, false),
            this
        )
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything the superclass wrote, including fragment and view
        // state, so a re-created pager does not restore it.
        outState.clear()
    }

    final override fun onStart() {
        super.onStart()
        if (!isReady) return
        binding.storytellerStoryPagerPlaycard.visibility = View.VISIBLE
        // The pager stays invisible behind the play card while starting; onResume makes both
        // visible and clears the starting and transition flags.
        binding.storytellerStoryPager.visibility = View.INVISIBLE
        viewModel.isStarting.value = true
        viewModel.isTransitionRunning.value = true

        val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Announces the two-finger swipe hint once per start, and only when accessibility is
        // enabled.
        if (am.isEnabled) {
            val e = AccessibilityEvent.obtain()
            e.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            e.className = javaClass.name
            e.packageName = packageName
            e.text.add("Swipe left or right with Two Fingers to navigate between stories.")
            am.sendAccessibilityEvent(e)
        }
    }

    final override fun onStop() {
        super.onStop()
        if (!isReady) return
        loggingService.debug(javaClass.simpleName + ": Lifecycle onStop", "Storyteller")
        val pagerViewModel = viewModel
        // Launched in viewModelScope, so the stop work is not bound to this activity's
        // lifecycleScope, which is cancelled on destroy.
        pagerViewModel.viewModelScope.launch { pagerViewModel.onStopped() }
    }

    /**
     * Image, quiz and poll pages use their own background and other pages use the play card. An
     * empty string (a poll with no background) falls back to the play card URI, while a null value
     * is returned unchanged.
     */
    fun backgroundUri(page: Page): String? {
        val uri = if (Page.isImage(page)) {
            page.uri
        } else if (Page.isQuiz(page)) {
            page.engagementData.quiz.background
        } else if (Page.isPoll(page)) {
            page.background?.url ?: ""
        } else {
            page.playCardUri
        }
        if (uri != "") {
            return uri
        }
        return page.playCardUri
    }

    /**
     * Acts only when the pager is idle, so it does not interfere with a swipe in progress. It
     * reapplies the page transformer, then resets the current page's scale and horizontal offset
     * directly on its view holder.
     */
    fun resetCurrentPageTransform() {
        val pager = binding.storytellerStoryPager
        if (pager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            pager.requestTransform()
            val recyclerView = pager.getChildAt(0) as? RecyclerView
            if (recyclerView != null) {
                val holder = recyclerView.findViewHolderForAdapterPosition(pager.currentItem)
                holder?.itemView?.let {
                    it.scaleX = 1f
                    it.scaleY = 1f
                    it.translationX = 0f
                }
            }
        }
    }

    fun onGestureEvent(event: GestureEvent) {
        // While an ad interaction is active, drag gestures neither move the pager nor close it.
        if (isAdInteractionActive()) return

        if (event is VerticalDragEvent) {
            viewModel.dragDistance.update { event.distance }
            loggingService.debug(
                "${javaClass.simpleName}: onGestureEvent $event, distance = ${event.distance}",
                "Storyteller"
            )
            val distance = event.distance
            // Only positive distances move the container. Example with a pager height of 1000 and
            // a distance of 200: progress is 0.8, scale is clamped up to 0.95, squared is 0.64, so
            // the offset is 128 and the background alpha is 204. At a distance of 400, squared is
            // 0.36, so the offset stays at the last stored value.
            if (distance > 0f) {
                val abs = Math.abs(distance)
                val progress = 1 - abs / binding.storytellerStoryPager.height
                val scale = if (progress < 0.95f) 0.95f else progress
                val squared = progress * progress
                if (squared > 0.4f) {
                    lastDragOffset = squared * distance
                }
                val offset = if (squared > 0.4f) squared * distance else lastDragOffset
                val container = binding.storytellerStoryPagerContainer
                container.y = binding.root.y + offset + binding.root.paddingTop
                container.pivotY = 0f
                container.pivotY = 0f
                container.scaleX = scale
                container.scaleY = scale
                binding.root.setBackgroundColor(-16777216)
                binding.root.background.alpha = (255 * progress).toInt()
                dragProgress = progress
                // The key handler is reset on each drag step.
                keyEventHandler?.reset()
            }
        } else if (event is DragEndEvent) {
            loggingService.debug("${javaClass.simpleName}: onGestureEvent $event", "Storyteller")
            lastDragOffset = 0f
            val progress = dragProgress
            // Release closes only when progress is above 0 and below 0.75. For example, 0.6 closes
            // with GESTURE, while 0.8 resets the background to full opacity and animates the
            // container back to the root's top, at full scale, over 100 ms.
            if (progress > 0f && progress < dismissThreshold) {
                viewModel.close(ClosedReason.GESTURE)
                return
            }
            binding.root.setBackgroundColor(-16777216)
            binding.root.background.alpha = 255
            binding.storytellerStoryPagerContainer.animate()
                .y(binding.root.y + binding.root.paddingTop)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(AnimationEndListener(DragResetEndAction))
                .setDuration(100L)
        }
    }
}
