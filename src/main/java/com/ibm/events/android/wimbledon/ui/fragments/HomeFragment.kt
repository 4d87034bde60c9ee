/*
 * Builds the home screen: a collapsing header with tournament dates, a horizontal scores pager, a
 * stories section and role buttons drawn with Compose, a live-channels strip, and a vertical feed
 * drawn by a modular RecyclerView adapter. onViewCreated sets up each section, creates both
 * adapters, then subscribe() observes HomeViewModel and CatchupViewModel LiveData and pushes each
 * emission into the adapters or views. Clicks from the renderers and the Storyteller delegate come
 * back as callbacks on this fragment, which turn them into analytics calls and navigation actions.
 * Some mutable fields carry state across callbacks, for example hasItemBeenClicked guards feed
 * clicks and onlyAllowFirstCloseCall gates close tracking between pauses.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.CirclePagerIndicatorDecoration
import com.ibm.events.android.core.ui.GenericActivity
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularRecyclerViewAdapter
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.NavGraphDirections
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.FragHomeBinding
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.model.RoleButton
import com.ibm.events.android.wimbledon.model.StorytellerConfig
import com.ibm.events.android.wimbledon.model.TextConfig
import com.ibm.events.android.wimbledon.model.UrlLink
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.ui.activities.OnboardingPromoActivity
import com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.AppBarStateChangeListener
import com.ibm.events.android.wimbledon.util.CatchupCard
import com.ibm.events.android.wimbledon.util.GridDividerDecoration
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchLivePreItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.AmexViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CatchupViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CategoryHeadingViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentListViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.FeaturedNewsViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MatchCompleteViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MatchLiveViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MatchUpcomingDoublesViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MatchUpcomingViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MyWPromoViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MyWPromoViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ShopCarouselViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.StorytellerViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.WebViewRenderer
import com.ibm.events.android.wimbledon.viewmodel.CatchupViewModel
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel
import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.Category
import com.torsano.domain.entities.StorytellerUserActivity as UserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen
import com.torsano.ui.list.StorytellerDelegate
import kotlinx.coroutines.launch
import unnamed.navigateSafely

/**
 * Implements the renderer listener interfaces and StorytellerDelegate so that `this` can be passed
 * straight to the renderers and to Storyteller.setStorytellerDelegate; each interface method below
 * is one of those callbacks.
 */
class HomeFragment : AppFragment(), MatchUpcomingViewRenderer.MatchUpcomingListener,
    MatchLiveViewRenderer.MatchLiveListener, WebViewRenderer.WebViewRendererListener,
    StorytellerViewRenderer.StorytellerViewListener, StorytellerDelegate,
    AmexViewRenderer.AmexViewClickListener {

    val TAG = HomeFragment::class.java.simpleName
    /**
     * These strings are compared with UserActivity.EventType.name in onUserActivityOccurred, so
     * each must spell an enum constant name exactly or its branch never matches.
     */
    private val OPENED_STORY = "OPENED_STORY"
    private val OPENED_CLIP = "OPENED_CLIP"
    private val DISMISSED_CLIP = "DISMISSED_CLIP"
    private val DISMISSED_STORY = "DISMISSED_STORY"
    private val SHARE_BUTTON_TAPPED = "SHARE_BUTTON_TAPPED"

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException, so every use sits in view-lifecycle callbacks or in
     * handlers registered from them.
     */
    private lateinit var binding: FragHomeBinding

    /**
     * Fragment-scoped, so it is cleared with this fragment. The lazy delegate first runs after
     * onAttach has called inject(this).
     */
    val viewModel: HomeViewModel by viewModels { viewModelFactory.create(this) }
    /**
     * Scoped to the host activity, so other fragments in the same activity share the same instance
     * and its catchupData and catchupConfig values.
     */
    private val catchupViewModel: CatchupViewModel by activityViewModels { viewModelFactory.create(this) }

    /**
     * Feed adapter. configureRecyclerView replaces it on every view creation and calls onDestroy
     * on the one it replaces; onDestroy releases the last one.
     */
    private var adapter: ModularRecyclerViewAdapter? = null
    /**
     * Scores pager adapter. configureScoresWidget creates it with the match renderers, and
     * loadTournamentState fills it.
     */
    private var matchesPagerAdapter: ModularRecyclerViewAdapter? = null
    /**
     * Holds the last list given to the pager, either the real matches or a stub list from
     * getEmptyList.
     */
    private var matchesPagerContent: List<AppModularViewItem> = emptyList()
    /**
     * Host activity when it implements HomeFragmentListener, otherwise null. With null,
     * `listener?.isFromLoading() == false` is false, so callPageAnalytics skips its tracking.
     */
    private var listener: HomeFragmentListener? = null
    /**
     * Cached from the featureConfig LiveData. While it is still null, the scoreItems observer
     * treats scores as disabled.
     */
    private var featureConfig: FeatureConfig? = null
    /**
     * Looked up by id in childFragmentManager after the view exists. If that id holds no
     * CatchupWidgetWebviewFragment the cast yields null and webview reloads do nothing.
     */
    private var catchupWidgetWebviewFragment: CatchupWidgetWebviewFragment? = null
    /**
     * Counts catchup swipes since the last onResume. Each swipe sends the running count as the
     * action value, for example "3" on the third swipe.
     */
    private var catchupSwipeCount = 0
    /**
     * Set by showPromosIfAvailable. It is false only when the promo pair's second value is false,
     * and callPageAnalytics tracks the page view only while it is true.
     */
    private var shouldCallAnalytics = false
    /**
     * Starts true so that a first isConnected emission of true is not seen as a reconnection and
     * does not reload Storyteller.
     */
    private var wasConnected = true
    /**
     * Raised in onPause and lowered by the first DISMISSED_STORY or DISMISSED_CLIP event after it,
     * so at most one close is tracked per pause.
     */
    private var onlyAllowFirstCloseCall = false
    /**
     * Re-entry guard for onItemClick. It stays true while one click is being handled, and any
     * other click in that time is dropped.
     */
    private var hasItemBeenClicked = false

    // Forwards Storyteller callbacks to this fragment
    val storytellerDelegate = object : StorytellerDelegate {
        // Each override calls the same-named method through this@HomeFragment; an unqualified call
        // would resolve to this object's own member and call itself.
        override fun onUserActivityOccurred(type: UserActivity.EventType, data: UserActivity) {
            this@HomeFragment.onUserActivityOccurred(type, data)
        }

        override fun userNavigatedToApp(url: String) {
            this@HomeFragment.userNavigatedToApp(url)
        }

        override fun bottomSheetScreen(urlProvider: () -> String, onDismiss: () -> Unit) =
            this@HomeFragment.bottomSheetScreen(urlProvider, onDismiss)

        override fun customScreenForCategory() = this@HomeFragment.customScreenForCategory()

        override fun categoryFollowActionTaken(category: Category, isFollowing: Boolean) {
            this@HomeFragment.categoryFollowActionTaken(category, isFollowing)
        }

        override fun configureWebView(view: WebView, url: String?, favicon: Bitmap?) {
            this@HomeFragment.configureWebView(view, url, favicon)
        }

        override fun getAd(
            adRequestInfo: StorytellerAdRequestInfo,
            onComplete: (StorytellerAd) -> Unit,
            onError: () -> Unit
        ) {
            this@HomeFragment.getAd(adRequestInfo, onComplete, onError)
        }
    }

    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }

    /**
     * Returns 0, which is never a valid Android resource id, so no back-button drawable is
     * referenced.
     */
    override fun getBackButtonResId(): Int {
        return 0
    }

    /**
     * Both onAttach overloads inject and resolve listener with a safe cast, so a host that doesn't
     * implement HomeFragmentListener leaves listener null instead of throwing.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        (activity.applicationContext as AppApplication).appComponent.inject(this)

        // Create the listener
        listener = activity as? HomeFragmentListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context.applicationContext as AppApplication).appComponent.inject(this)

        listener = context as? HomeFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would add it twice.
        binding = FragHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The current adapter is released in onDestroy. An earlier one is released when the view
        // is recreated.
        adapter?.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        listener = null
    }

    /**
     * Spreads the varargs into AnalyticsWrapper.trackAction. The scores pager calls it with the
     * live and swipe metric names, and any exception is printed instead of propagated.
     */
    fun onFling(vararg args: String) {
        try {
            // Track Analytics
            AnalyticsWrapper.trackAction(*args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null item passes a null matchId on to startSlamTracker, with "home" as the source string.
     */
    override fun onMatchLiveClick(item: MatchItem?) {
        startSlamTracker(item?.matchId, "home")
    }

    override fun onMatchLiveFavoriteClick(matchId: String?, isAdd: Boolean) {}

    override fun onMatchUpcomingPlayerClick(playerId: String?) {
        showPlayerDetails(playerId)
    }

    override fun onMatchUpcomingSlamTrackerClick(matchId: String?) {
        startSlamTracker(matchId, "home")
    }

    /**
     * Besides pausing the feed adapter, this arms close tracking so that the next story or clip
     * dismissal reported after the pause is tracked once.
     */
    override fun onPause() {
        super.onPause()
        Utils.log(TAG, "featuredNews [onPause]")
        adapter?.onPause()

        onlyAllowFirstCloseCall = true
    }

    override fun onPlayerClick(playerId: String?) {
        showPlayerDetails(playerId)
    }

    /**
     * Restarts the catchup swipe count for this visit, resumes the feed adapter and reloads
     * Storyteller content. showPromosIfAvailable may then start another activity, which pauses
     * this fragment again.
     */
    override fun onResume() {
        super.onResume()
        Utils.log(TAG, "refreshST [onResume]")
        catchupSwipeCount = 0
        adapter?.onResume()
        viewModel.reloadStoryteller()

        showPromosIfAvailable()
    }

    /**
     * Tracks the action first, then navigates only when collectionId is non-null; a null title is
     * passed through as is.
     */
    override fun onStoriesViewAllClick(title: String?, collectionId: String?) {
        try {
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_storyteller),
                getString(R.string.metrics_wimbledon_moments),
                getString(R.string.metrics_view_all)
            )
        } catch (e: Exception) {
            Utils.log(tag, e.message)
        }

        collectionId?.let {
            findNavController().navigateSafely(
                HomeFragmentDirections.actionHomeFragmentToStorytellerFragment(
                    title,
                    it
                )
            )
        }

    }

    /**
     * Scrolls the feed back to its first item.
     */
    override fun onToolbarLogoClick() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Getting strings here needs an attached context, so the whole body sits in one try block and
     * any failure is only logged. Event types not listed in the when block are ignored.
     */
    override fun onUserActivityOccurred(type: UserActivity.EventType, data: UserActivity) {
        try {
            // Context variables held by the shared AppFragment view model, passed along with the
            // opened story or clip title as an activity-state change.
            val stateContextVars = appFragmentViewModel.stateContextVars
            when (type.name) {
                OPENED_STORY -> {
                    AnalyticsWrapper.changeActivityState(
                        stateContextVars,
                        getString(R.string.metrics_storyteller),
                        getString(R.string.metrics_wimbledon_stories),
                        data.storyTitle
                    )
                }
                OPENED_CLIP -> {
                    AnalyticsWrapper.changeActivityState(
                        stateContextVars,
                        getString(R.string.metrics_storyteller),
                        getString(R.string.metrics_wimbledon_moments),
                        data.clipTitle
                    )
                }
                DISMISSED_STORY -> {
                    // Example: onPause sets the flag, the first story dismissal tracks a close and
                    // clears it, and a second dismissal before the next pause is not tracked.
                    if (onlyAllowFirstCloseCall) {
                        AnalyticsWrapper.trackAction(
                            getString(R.string.metrics_wimbledon_stories),
                            getString(R.string.metrics_close)
                        )
                        onlyAllowFirstCloseCall = false
                    }
                }
                DISMISSED_CLIP -> {
                    if (onlyAllowFirstCloseCall) {
                        AnalyticsWrapper.trackAction(
                            getString(R.string.metrics_wimbledon_moments),
                            getString(R.string.metrics_close)
                        )
                        onlyAllowFirstCloseCall = false
                    }
                }
                SHARE_BUTTON_TAPPED -> {
                    // When both titles are set, the clip title wins and the share is tracked under
                    // moments. When neither is set, nothing is tracked.
                    when {
                        data.clipTitle != null -> {
                            AnalyticsWrapper.trackAction(
                                getString(R.string.metrics_wimbledon_moments),
                                getString(R.string.metrics_share),
                                data.clipTitle
                            )
                        }
                        data.storyTitle != null -> {
                            AnalyticsWrapper.trackAction(
                                getString(R.string.metrics_wimbledon_stories),
                                getString(R.string.metrics_share),
                                data.storyTitle
                            )
                        }
                        else -> Unit
                    }
                }
            }
        } catch (e: Exception) {
            Utils.log(tag, e.message)
        }

    }

    /**
     * Also called from the processExtras network callback, so it first checks that the fragment is
     * still added and has an activity. getBenefitsURL turns the raw response into an item with a
     * url and an external flag.
     */
    override fun onAmexItemClick(amexResponse: String?) {
        if (isAdded && activity != null) {
            val item = viewModel.getBenefitsURL(amexResponse)
            Utils.log(TAG, "[onAmexItemClick] url: ${item?.url} external: ${item?.external}")
            // Only an external link is tracked and opened in the browser through the host
            // activity; every other case, including a null item, navigates in-app.
            if (item != null && item.external) {

                try {
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_amex),
                        getString(R.string.metrics_click)
                    )
                } catch (e: Exception) {
                    Utils.log(tag, e.message)
                }

                (activity as GenericActivity).openChrome(context, item.url)

            } else {
                // Reached also when item is null; the destination then receives a null url.
                findNavController().navigateSafely(
                    HomeFragmentDirections.actionHomeFragmentToAmexBenefitsFragment(item?.url)
                )
            }
        }
    }

    /**
     * Order matters: the header, pager and stories views are set up first, the catchup child
     * fragment and the feed adapter exist before subscribe registers the observers that use them,
     * and processExtras runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureHeaderSection()
        configureScoresWidget()
        configureStoriesWidget()

        catchupWidgetWebviewFragment =
            childFragmentManager.findFragmentById(R.id.section_catchup_webview) as? CatchupWidgetWebviewFragment

        configureRecyclerView()
        subscribe()
        processExtras()
    }

    /**
     * Each channel shows exactly one of its on-air and off-air indicators. INVISIBLE keeps the
     * hidden indicator's space, so the row doesn't shift when the state flips; both buttons open
     * the same live screen.
     */
    private fun configLiveChannels(videoAvailable: Boolean, radioAvailable: Boolean) {
        binding.sectionChannels.liveVideo.indicatorOnAir.visibility =
            if (videoAvailable) View.VISIBLE else View.INVISIBLE
        binding.sectionChannels.liveVideo.indicatorOffAir.visibility =
            if (videoAvailable) View.INVISIBLE else View.VISIBLE
        binding.sectionChannels.liveVideo.actionButton.apply {
            text = getString(R.string.live_channel_video)
            setOnClickListener { showLive() }
        }

        binding.sectionChannels.liveRadio.indicatorOnAir.visibility =
            if (radioAvailable) View.VISIBLE else View.INVISIBLE
        binding.sectionChannels.liveRadio.indicatorOffAir.visibility =
            if (radioAvailable) View.INVISIBLE else View.VISIBLE
        binding.sectionChannels.liveRadio.actionButton.apply {
            text = getString(R.string.live_channel_radio)
            setOnClickListener { showLive() }
        }
    }

    /**
     * Runs on every view creation. Listeners are added to the fresh binding's views, so none carry
     * over from an earlier view.
     */
    private fun configureHeaderSection() {
        // Hide the header extras while the app bar is collapsed
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.COLLAPSED -> {
                        // INVISIBLE rather than GONE keeps the extras' space in the collapsing
                        // layout, so collapsing doesn't remeasure it.
                        binding.homeCollapseToolbarExtras.visibility = View.INVISIBLE
                    }
                    else -> {
                        binding.homeCollapseToolbarExtras.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Click handlers
        binding.toolbar.toolbarSettings.setOnClickListener { showMyWimbledon() }

        // Tournament dates
        viewModel.getTournamentDates()?.let {
            binding.tournamentDatesText.text = it
            // The spoken description puts the label string before the dates, for example "<label>
            // <dates>", while the visible text shows only the dates.
            binding.tournamentDatesText.contentDescription = String.format(
                "%s %s",
                getString(R.string.home_header_tournament_dates_text),
                it
            )
        }

    }

    /**
     * card_list_columns picks the layout. A value above 1 gives a vertical staggered grid with
     * that many columns and a grid divider; 1 or less gives a plain vertical list.
     */
    private fun configureRecyclerView() {
        val manager = if (resources.getInteger(R.integer.card_list_columns) > 1) {
            val dividerGrid = GridDividerDecoration(
                activity, R.drawable.card_list_divider,
                R.dimen.card_list_divider_grid
            )
            binding.recyclerView.addItemDecoration(dividerGrid)

            StaggeredGridLayoutManager(
                resources.getInteger(R.integer.card_list_columns),
                StaggeredGridLayoutManager.VERTICAL
            )
        } else LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.recyclerView.layoutManager = manager

        // The fragment can outlive its view on the back stack, so an adapter built for an earlier
        // view may still exist and is released before it is replaced.
        adapter?.onDestroy()
        adapter = ModularRecyclerViewAdapter()
        configureRenderers()
        binding.recyclerView.adapter = adapter
    }

    private fun configureRenderers() {

        // The setting is read as text. Example: "3000" gives 3000 ms, while a missing or
        // non-numeric value such as "abc" makes toLongOrNull return null and falls back to 5000
        // ms.
        val delay = CoreSettings.getInstance()
            .getSetting("featured_news_delay_ms", "5000")
            .toLongOrNull() ?: 5000L

        // Gets the fragment's lifecycleScope, so work it launches is cancelled when the fragment
        // is destroyed, not when only its view is.
        adapter?.registerRenderer(
            FeaturedNewsViewRenderer(
                lifecycleScope,
                delay,
                ::onItemClick
            )
        )
        // The catchup renderer sends clicks to showCatchupFullView and swipes to analytics; see
        // getCatchupRenderer.
        adapter?.registerRenderer(getCatchupRenderer())
        adapter?.registerRenderer(
            StorytellerViewRenderer(
                this,
                viewModel
            )
        )
        adapter?.registerRenderer(CategoryHeadingViewRenderer())

        adapter?.registerRenderer(
            ContentListViewRenderer(viewModel, ::onItemClick, ::onShowMoreClick)
        )
        adapter?.registerRenderer(
            ContentLinkViewRenderer(viewModel, ::onItemClick)
        )
        // shopRenderer is a getter, so this builds a new ShopCarouselViewRenderer here.
        adapter?.registerRenderer(shopRenderer)
        // Renderers are keyed by the ordinal of an AppModularViewItem.Type, so this one draws
        // items whose type is EMPTY with the empty-records layout.
        adapter?.registerRenderer(
            EmptyViewRenderer(
                AppModularViewItem.Type.EMPTY.ordinal,
                R.layout.item_empty_records,
                null
            )
        )
        // The WebView and AMEX_ITEM renderers get this fragment as listener, which brings their
        // callbacks to openLink and onAmexItemClick.
        adapter?.registerRenderer(
            WebViewRenderer(
                AppModularViewItem.Type.WEBVIEW.ordinal,
                R.layout.item_webview_rolex_clock,
                this
            )
        )
        adapter?.registerRenderer(
            AmexViewRenderer(
                AppModularViewItem.Type.AMEX_ITEM.ordinal,
                R.layout.item_webview_amex,
                this
            )
        )
        adapter?.registerRenderer(
            ContentViewRenderer(AppModularViewItem.Type.TIMELINE_ITEM.ordinal, null)
        )
        // The promo item itself is ignored; any action click starts the registration screen
        // through onJoinClick.
        adapter?.registerRenderer(MyWPromoViewRenderer(object : MyWPromoViewRenderer.MyWPromoViewListener {
            override fun onActionItemClick(item: MyWPromoViewItem?) {
                onJoinClick()
            }

        }))
    }

    /**
     * The pager gets its own adapter whose renderers cover the upcoming, doubles, live, complete
     * and pre-tournament stub item types; all match clicks come back to this fragment through its
     * listener interfaces.
     */
    private fun configureScoresWidget() {
        // Set up renderers
        val scoresRenderers: MutableList<ModularViewRenderer<*, *>> = ArrayList()
        scoresRenderers.add(
            MatchUpcomingViewRenderer(
                AppModularViewItem.Type.UPCOMING_MATCH_ITEM.ordinal,
                this
            )
        )
        scoresRenderers.add(
            MatchUpcomingDoublesViewRenderer(
                AppModularViewItem.Type.UPCOMING_MATCH_DOUBLES_ITEM.ordinal,
                this
            )
        )
        scoresRenderers.add(
            MatchLiveViewRenderer(
                AppModularViewItem.Type.LIVE_MATCH_ITEM.ordinal,
                this
            )
        )
        scoresRenderers.add(MatchCompleteViewRenderer(AppModularViewItem.Type.COMPLETE_MATCH.ordinal, this))
        scoresRenderers.add(
            EmptyViewRenderer(
                AppModularViewItem.Type.LIVE_MATCHES_PRE.ordinal,
                R.layout.item_live_matches_pre,
                null
            )
        )

        // Init adapter
        val pagerAdapter = ModularRecyclerViewAdapter()
        for (renderer in scoresRenderers) {
            pagerAdapter.registerRenderer(renderer)
        }
        matchesPagerAdapter = pagerAdapter

        // On tablets, pad the ViewPager2's inner RecyclerView so each page takes one widget column
        if (resources.getBoolean(R.bool.is_tablet)) {
            // home_widget_cols gives the number of widget columns on a tablet; the padding below
            // makes one page as wide as one of them.
            val numRows = resources.getInteger(R.integer.home_widget_cols)
            // Example: a 1200 px pager with 3 columns gets 800 px of right padding on its inner
            // list, so each page is 400 px wide and, with clipToPadding off, the next pages show
            // in the padded space. Integer division rounds down: 1000 px and 3 gives 333 × 2 =
            // 666.
            val drawListener = ViewTreeObserver.OnDrawListener {
                with(binding.sectionScores.viewpager) {
                    val pageWidth = measuredWidth
                    // Keeps one page on each side laid out, so the neighbouring pages drawn in the
                    // padding have content.
                    offscreenPageLimit = 1
                    (getChildAt(0) as? RecyclerView)?.apply {
                        setPadding(0, 0, (pageWidth / numRows) * (numRows - 1), 0)
                        clipToPadding = false
                    }
                }
            }
            // A view recreated from the back stack is already attached when this runs.
            if (binding.sectionScores.viewpager.isAttachedToWindow) {
                binding.sectionScores.viewpager.viewTreeObserver.addOnDrawListener(drawListener)
            }
            // The draw listener follows attachment, so it is removed from the old ViewTreeObserver
            // on detach and added to the current one on each re-attach.
            binding.sectionScores.viewpager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnDrawListener(drawListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnDrawListener(drawListener)
                }
            })
        }

        // Analytics
        val metricLive = getString(R.string.metrics_live)
        val metricSwipe = getString(R.string.metrics_swipe)
        // Registered before the adapter is set. The first onPageSelected comes from showing the
        // initial page, not from a user swipe, so only later selections are tracked as swipes.
        binding.sectionScores.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var firstSelection = true

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!firstSelection) {
                    Utils.log(TAG, "[onPageSelected] $position")
                    onFling(metricLive, metricSwipe)
                }
                firstSelection = false
            }
        })

        // Set page item
        with(binding.sectionScores.viewpager) {
            // Inside with(viewpager) this `adapter` is ViewPager2.adapter, not the fragment's feed
            // adapter field.
            adapter = matchesPagerAdapter

            // Set the circle indicator decorator
            addItemDecoration(CirclePagerIndicatorDecoration())
        }
    }

    /**
     * Registers this fragment itself as the Storyteller delegate. A missing or unparsable
     * "storyteller" setting gives a count of 0.
     */
    private fun configureStoriesWidget() {
        Storyteller.setStorytellerDelegate(this)

        val config = StorytellerConfig.parse(
            CoreSettings.getInstance().getSetting("storyteller")
        )
        val count = config?.count ?: 0

        binding.sectionStories.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not to window
            // detachment, so the composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WimbledonTheme {
                    // An instance built from this fragment and the story count is invoked as a
                    // composable inside the app theme.
                    HomeFragmentConfigureStoriesWidget111(this@HomeFragment, count)()
                }
            }
        }
    }

    /**
     * The first lambda handles card clicks and the second handles swipes. Each swipe increments
     * catchupSwipeCount before tracking, so the first swipe after onResume reports "1".
     */
    private fun getCatchupRenderer(): CatchupViewRenderer {
        return CatchupViewRenderer(
            viewModel,
            { card: CatchupCard? -> showCatchupFullView(card) },
            { card: CatchupCard? ->
                catchupSwipeCount++
                try {
                    // Copies the shared context variables into a new map, so adding keys here
                    // doesn't change the global map.
                    val contextVars: MutableMap<String, String> =
                        HashMap(AnalyticsWrapper.getContextVariables())
                    // Example: a source of "Day Summary" lowercases to contain "summary", so
                    // day_summary gets the summary string with "{day}" replaced by the card's
                    // playerId; any other source sets cmu_playerID instead.
                    if (card?.source?.lowercase()?.contains("summary") == true) {
                        contextVars["day_summary"] = getString(R.string.metrics_summary_day).replace(
                            "{day}",
                            card?.playerId ?: ""
                        )
                    } else {
                        contextVars["cmu_playerID"] = card?.playerId ?: ""
                    }
                    // Track Analytics
                    AnalyticsWrapper.trackAction(
                        contextVars,
                        getString(R.string.metrics_catchup),
                        getString(R.string.metrics_swipe),
                        catchupSwipeCount.toString()
                    )
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
            })
    }

    /**
     * Builds the pager content used when no real matches are shown. Landscape tablets get two
     * items, a blank offset item then the stub; every other device gets just the stub.
     */
    private fun getEmptyList(title: String?, text: String?): List<AppModularViewItem> {
        val emptyList = ArrayList<AppModularViewItem>()
        // On landscape tablets an empty item is added first as an offset
        if (resources.getBoolean(R.bool.is_tablet) && resources.getBoolean(R.bool.is_landscape))
            emptyList.add(MatchLivePreItem(null, null))
        // The item with the stub texts to show
        emptyList.add(MatchLivePreItem(title, text))

        return emptyList
    }

    /**
     * The three callbacks handle an external-link click, an in-app tab click and a carousel swipe.
     * The first two each track the shop action before opening the url.
     */
    private val shopRenderer: ShopCarouselViewRenderer get() =
        ShopCarouselViewRenderer(
            { url: String? ->
                try {
                    AnalyticsWrapper.trackAction(getString(R.string.metrics_shop))
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
                openInChrome(url)
            },
            { url: String? ->
                try {
                    AnalyticsWrapper.trackAction(getString(R.string.metrics_shop))
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
                openChromeTab(url)
            },
            {
                try {
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_home),
                        getString(R.string.metrics_shop_section),
                        getString(R.string.metrics_swipe)
                    )
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
            }
        )

    /**
     * Calls setContent on every roleButtons emission, which replaces the previous composition; a
     * null emission arrives here as an empty list.
     */
    private fun loadRoleButtons(roleButtons: List<RoleButton>) {
        Utils.log(TAG, "loadRoleButtons")
        binding.sectionRoleButtons.apply {
            setContent {
                HomeFragmentLoadRoleButtons1(roleButtons, this@HomeFragment)()
            }
        }
    }

    /**
     * Chooses the pager content from the "tournamentState" setting. Example: "live" or
     * "championships" with 0 matches shows the no-matches stub and with matches shows them; "pre"
     * and "post" always show their own stubs; any other value, including the "" default, shows the
     * no-matches stub.
     */
    private fun loadTournamentState(matches: List<AppModularViewItem>) {

        // A missing or unparsable "text" setting makes textConfig null, so each stub gets null
        // title and detail text.
        val textConfig = TextConfig.parse(CoreSettings.getInstance().getSetting("text"))
        val detailNoMatches = textConfig?.homeScoresStubDetailNoMatches
        val titleNoMatches = textConfig?.homeScoresStubTitleNoMatches

        val tournamentState = CoreSettings.getInstance().getSetting("tournamentState", "")
        Utils.log(TAG, "[loadTournamentState] tournamentState=$tournamentState matches=${matches.size}")
        val list: List<AppModularViewItem> = when(tournamentState) {
            "pre" -> {
                val detailPreTourney = textConfig?.homeScoresStubDetailPreTourney
                val titlePreTourney = textConfig?.homeScoresStubTitlePreTourney
                getEmptyList(titlePreTourney, detailPreTourney)
            }
            "live" -> {
                // Only populate matches if there are matches
                if (matches.isEmpty()) getEmptyList(titleNoMatches, detailNoMatches) else matches
            }
            "post" -> {
                val detailPostTourney = textConfig?.homeScoresStubDetailPostTourney
                val titlePostTourney = textConfig?.homeScoresStubTitlePostTourney
                getEmptyList(titlePostTourney, detailPostTourney)
            }
            "championships" -> {
                // Only populate matches if there are matches
                if (matches.isEmpty()) getEmptyList(titleNoMatches, detailNoMatches) else matches
            }
            else -> {
                // By default show no tournament to be safe
                getEmptyList(titleNoMatches, detailNoMatches)
            }
        }
        // Kept in a field so the pager's last content stays available after this call returns.
        matchesPagerContent = list
        matchesPagerAdapter?.setItems(matchesPagerContent)
        matchesPagerAdapter?.notifyDataSetChanged()
    }

    /**
     * CLEAR_TOP brings an existing MainActivity in the task forward and finishes the activities
     * above it, handing it the url as intent data; without an existing instance, a new one starts.
     */
    private fun navigateToMainActivity(url: String) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val uri = url.toUri()
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Runs on lifecycleScope, so all clicks are handled on the main thread; the flag drops clicks
     * that come while one is in progress. A non-null subType overrides type, so type "news" with
     * subType "photo" opens a photo.
     */
    fun onItemClick(item: TimelineContentItem?, onClickProcessed: () -> Unit) {
        lifecycleScope.launch {
            // only if a item hasnt been clicked
            if (hasItemBeenClicked) return@launch else hasItemBeenClicked = true

            // A null item resets the guard and returns without calling onClickProcessed.
            if (item == null) {
                hasItemBeenClicked = false
                return@launch
            }
            // saveTag runs for every non-null item before dispatch, including types that open
            // nothing.
            viewModel.saveTag(item)

            val type = if (item.subType.isNullOrEmpty()) item.type else item.subType

            when (type) {
                "feature", "news", "interview" -> {
                    showArticle(item)
                }
                "gallery" -> {
                    showGallery(item)
                }
                "photo" -> {
                    showPhoto(item)
                }
                "video" -> {
                    // The result is a wrapper. When it holds data, that data is cast to
                    // TimelineContentItem and played; otherwise an error dialog shows the
                    // wrapper's message.
                    viewModel.getVideoItem(item).let {
                        if (it.isNotNull()) {
                            showVideo(it.data as TimelineContentItem)
                        } else {
                            AlertDialogUtils.getErrorDialog(
                                context, it.message,
                                "Something went wrong"
                            )?.show()
                        }
                    }
                }
                "twitter", "instagram", "breaking", "promo", "upset", "facebook" -> {
                    showWebsite(item)
                }
                "videogallery", "latestResults", "upcoming", "liveAtWimbledon" -> {

                }

            }

            // Runs after the branch so the caller learns the click is done; the guard is lowered
            // only after that.
            onClickProcessed()
            hasItemBeenClicked = false
        }
    }

    private fun onJoinClick() {
        startActivity(Intent(requireContext(), RegistrationActivity::class.java))
    }

    fun onShowMoreClick() {
        try {
            // Track Analytics
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_home), getString(R.string.metrics_show_more)
            )
        } catch (e: java.lang.Exception) {
            Utils.log(TAG, e.message)
        }
    }

    /**
     * URLUtil.isValidUrl is false for null or malformed strings, so those are silently ignored.
     * Otherwise a Custom Tab opens with a back-arrow close icon, the page title shown, a white
     * toolbar and a URL bar that hides on scroll.
     */
    private fun openChromeTab(url: String?) {
        val valid = URLUtil.isValidUrl(url)
        if (valid) {
            val builder = CustomTabsIntent.Builder()
            builder.setCloseButtonIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_arrow_back_black_24
                )
            )
            builder.setShowTitle(true)
            builder.enableUrlBarHiding()
            builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.white))
            val customTabsIntent: CustomTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        }
    }

    /**
     * String?.equals matches only the exact key; a null or unknown type opens nothing.
     */
    override fun openLink(type: String?, url: String?) {
        if (type.equals(UrlLink.BROWSER_EXTERNAL.key)) {
            openInChrome(url)
        } else if (type.equals(UrlLink.BROWSER_INTERNAL.key)) {
            openChromeTab(url)
        }
    }


    /**
     * The arguments bundle outlives the view. Removing the key at the end stops a recreated view
     * from repeating the call; the key is removed even when it was false or absent.
     */
    private fun processExtras() {
        if (arguments != null && arguments?.containsKey(EXTRA_AMEX_SUCCESS) == true) {
            if (arguments?.getBoolean(EXTRA_AMEX_SUCCESS) == true) {
                Utils.log(TAG, "[processExtras] amex success")
                // call amex endpoint
                viewModel.makeAmexAPIcall { amexResponse: String ->
                    activity?.runOnUiThread {
                        Utils.log(TAG, "[processExtras] makeAmexAPIcall amexResponse: $amexResponse")
                        if (viewModel.isAmexVerifyResponseValidJson(amexResponse)) {
                            onAmexItemClick(amexResponse)
                        } else {
                            Utils.log(TAG, "invalid json response")
                        }
                    }
                }
            } else {
                Utils.log(TAG, "amex deep link failure. ")
            }
        }
        arguments?.remove(EXTRA_AMEX_SUCCESS)
    }

    /**
     * Opens the news detail screen for an article
     */
    private fun showArticle(item: TimelineContentItem?) {
        val url: String? = item?.url
        // A url without "http" anywhere in it is treated as relative and prefixed with the
        // "url_base" setting. Example: base "B" and url "/news/a.html" give "B/news/a.html"; with
        // an empty base the relative url usually fails the validity check and nothing opens.
        val webUrl: String? = if (item != null && url != null && !url.contains("http")) {
            String.format("%s%s", CoreSettings.getInstance().getSetting("url_base", ""), item.url)
        } else item?.url

        if (URLUtil.isValidUrl(webUrl)) {
            findNavController().navigateSafely(
                HomeFragmentDirections.actionHomeFragmentToNewsDetailFragment(
                    webUrl,
                    item?.title,
                    item?.shareUrl,
                    item?.cmsId
                )
            )
        }
    }

    /**
     * Opens the full catchup view
     */
    private fun showCatchupFullView(card: CatchupCard?) {
        // Nothing happens until catchupConfig has a value with a non-null fullUrl. Example:
        // fullUrl ".../{id}" and playerId "123" give ".../123"; a blank playerId leaves "{id}" in
        // place.
        catchupViewModel.catchupConfig.value?.let { config ->
            // Navigate
            config.fullUrl?.let { url ->
                val fullUrl = if (!card?.playerId.isNullOrBlank()) url.replace(
                    "{id}",
                    card?.playerId.orEmpty()
                ) else url
                findNavController().navigateSafely(
                    HomeFragmentDirections.actionHomeFragmentToCatchupFragment(
                        fullUrl
                    )
                )

                // Tracking comes after navigation, so a tracking failure is only logged and does
                // not stop the screen opening.
                try {
                    val contextVars: MutableMap<String, String> =
                        HashMap(AnalyticsWrapper.getContextVariables())
                    if (card?.source != null && card.source!!.contains("summary")) {
                        contextVars["day_summary"] = getString(R.string.metrics_day_summary).replace(
                            "{day}",
                            card.playerId ?: ""
                        )
                    } else {
                        contextVars["playerId"] = card?.playerId ?: ""
                    }
                    // Track Analytics
                    AnalyticsWrapper.trackAction(
                        contextVars, getString(R.string.metrics_home),
                        getString(R.string.metrics_catchup),
                        getString(R.string.metrics_read_more)
                    )
                } catch (e: java.lang.Exception) {
                    Utils.log(TAG, e)
                }
            }
        }
    }

    /**
     * Shows the gallery screen
     */
    private fun showGallery(item: TimelineContentItem) {
        // Pass the item cmsID
        findNavController().navigateSafely(
            NavGraphDirections.actionGlobalPhotosDetailActivity(
                item.cmsId,
                null,
                null
            )
        )
    }

    private fun showLive() {
        findNavController().navigateSafely(
            HomeFragmentDirections.actionHomeFragmentToLiveFragment()
        )
    }

    /**
     * Goes to the more screen with the settings action id passed as the "forwardActionId"
     * argument; showTickets does the same with the tickets action id.
     */
    private fun showMyWimbledon() {
        findNavController().navigateSafely(
            R.id.action_homeFragment_to_moreFragment,
            bundleOf(
                "forwardActionId" to R.id.action_moreFragment_to_settingsFragment
            )
        )
    }


    /**
     * Opens a PhotoScreen
     */
    private fun showPhoto(item: TimelineContentItem) {
        // Only items with at least one image open; the first image is converted to a
        // density-specific url by the application's companion.
        val images = item.images
        //Launch photo detail screen
        if (!images.isNullOrEmpty()) {

            with(AppApplication) {
                val photoUrl = this.getImageForDensity(activity, item.images?.firstOrNull() as ImageItemPhoto?)
                findNavController().navigateSafely(
                    NavGraphDirections.actionGlobalPhotosSingleDetailActivity(
                        photoUrl,
                        item.description,
                        item.shareUrl,
                        item.title,
                    )
                )
            }

        }
    }

    /**
     * Null or empty ids are ignored, and the "mywim" source is used for every player opened from
     * this screen.
     */
    private fun showPlayerDetails(playerId: String?) {
        if (!playerId.isNullOrEmpty()) openPlayerDetail(playerId, "mywim")
    }

    /**
     * Example: a null pair leaves analytics on and launches nothing; (page, false) turns analytics
     * off and launches the promo; (page, true) keeps analytics on and launches it; a null page
     * with a non-null flag only updates the flag.
     */
    private fun showPromosIfAvailable() {
        val promoPair = viewModel.getPromoPage()
        val pp = promoPair?.first
        val showAnalytics = promoPair?.second
        shouldCallAnalytics = showAnalytics != false
        if (pp != null && showAnalytics != null) {
            startActivity(
                OnboardingPromoActivity.newInstance(
                    requireContext(),
                    pp,
                    showAnalytics
                )
            )
        }
    }

    /**
     * Opens a Queue Status screen
     */
    fun showQueueStatus(title: String?, url: String?) {
        // A null title falls back to the queue title string; the url is passed on unchecked.
        val webviewTitle = title ?:
        getString(R.string.title_queue)
        findNavController().navigateSafely(
            HomeFragmentDirections.actionHomeFragmentToVirtualQueueWebviewFragment(
                url,
                webviewTitle
            )
        )
    }

    /**
     * Opens a Ticket Resale Screen
     */
    fun showTicketResale(title: String?, url: String?) {
        // A null title falls back to the ticket resale title string.
        val webviewTitle = title ?:
        getString(R.string.title_ticket_resale)
        findNavController().navigateSafely(
            HomeFragmentDirections.actionHomeFragmentToTicketResaleWebviewFragment(
                url,
                webviewTitle
            )
        )
    }

    fun showTickets() {
        findNavController().navigateSafely(
            R.id.action_homeFragment_to_moreFragment,
            bundleOf(
                "forwardActionId" to R.id.action_moreFragment_to_ticketsMasterFragment
            )
        )
    }


    /**
     * Opens a VideoScreen
     */
    private fun showVideo(result: TimelineContentItem) {

        with(AppApplication) {
            val photoUrl = this.getImageForDensity(activity, result.images?.firstOrNull() as ImageItemPhoto?)

            // contentId is preferred as the video id, and cmsId is used when it is null. The
            // stream url and ad tag come from the item's media and are null when it has none.
            val videoId = result.contentId ?: result.cmsId
            findNavController().navigateSafely(
                NavGraphDirections.actionGlobalVideoDetailActivity(
                    videoId,
                    result.title,
                    result.media?.m3u8,
                    result.media?.adTag,
                    photoUrl,
                    result.shareUrl,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

    /**
     * Opens a website url
     */
    private fun showWebsite(item: TimelineContentItem) {
        // Splits the url path on "/". Example: "/en_GB/matchinsights/1101.html" gives ["",
        // "en_GB", "matchinsights", "1101.html"]; the last three segments match, so the match id
        // is "1101". A path with fewer than three segments, or any other pattern, opens externally
        // through MainActivity.
        if (!item.url.isNullOrBlank()) {
            Utils.log(TAG, "[showWebsite] url=${item.url}")
            val path = Uri.parse(item.url).path
            val segs = path?.split("/")
            if (segs == null || segs.size < 3) {
                (activity as MainActivity?)?.startExternalWebpage(activity, item.url)
            } else {
                if (segs[segs.size - 2] == "matchinsights" && segs[segs.size - 3] == "en_GB") {
                    val matchId = segs[segs.size - 1].substringBefore(".html")
                    Utils.log(TAG, "show matchInsights for matchId=$matchId")
                    // Navigation only runs while the fragment still has a context.
                    context?.let {
                        findNavController().navigateSafely(
                            NavGraphDirections.actionGlobalMatchInsightsActivity(
                                matchId,
                                "home"
                            )
                        )
                    }
                } else {
                    (activity as MainActivity?)?.startExternalWebpage(activity, item.url)
                }
            }
        }
    }

    /**
     * Storyteller hands over an in-app url, which is sent to MainActivity as intent data.
     */
    override fun userNavigatedToApp(url: String) {
        navigateToMainActivity(url)
    }

    /**
     * Observe the view models
     */
    private fun subscribe() {
        // Network availability
        viewModel.isConnected.observe(viewLifecycleOwner) { connected ->
            Utils.log(TAG, "[subscribe] isConnected: $connected vs wasConnected: $wasConnected")
            // Reloads only on a change from disconnected to connected. Example: true, false, true
            // reloads once, on the third emission; repeated true emissions do nothing.
            if (connected && connected != wasConnected) {
                viewModel.reloadStoryteller()
            }
            wasConnected = connected
        }

        viewModel.featureConfig.observe(viewLifecycleOwner) { config ->
            Utils.log(TAG, "[subscribe] featureConfig: $config")
            // Cached for the scores observers below, which read it later.
            featureConfig = config
        }

        // Role buttons
        viewModel.roleButtons.observe(viewLifecycleOwner) { roleButtons ->
            Utils.log(TAG, "[subscribe] Received roleButtons")
            loadRoleButtons(roleButtons.orEmpty())
        }
        viewModel.userValidRoles.observe(viewLifecycleOwner) { validUserRoles ->
            Utils.log(TAG, "[subscribe] Received userRoles")
        }
        // Live Channel rendering
        viewModel.liveChannels.observe(viewLifecycleOwner) { channels ->
            Utils.log(TAG, "[subscribe] enabled: ${channels != null} Channels: $channels")

            // A null value hides the whole channels strip; a pair shows it, with first as the
            // video flag and second as the radio flag.
            if (channels == null) {
                binding.sectionChannels.root.visibility = View.GONE
            } else {

                binding.sectionChannels.root.visibility = View.VISIBLE
                configLiveChannels(channels.first, channels.second)
            }
        }
        // Catchup
        catchupViewModel.catchupData.observe(viewLifecycleOwner) { catchupData ->
            viewModel.updateCatchupData(catchupData)
        }

        // Catchup webview load
        viewModel.reloadCatchupWebview.observe(viewLifecycleOwner) {
            // Any emission reloads the catchup webview child, whatever value it carries.
            catchupWidgetWebviewFragment?.reload()
        }

        // Called before the scores observers are registered.
        viewModel.checkScoringConfig()
        // Scores config observer
        viewModel.scoresConfig.observe(viewLifecycleOwner) {
            Utils.log(TAG, "[subscribe] observe config changes")
        }

        // Scores
        viewModel.scoreItems.observe(viewLifecycleOwner) { list: List<MatchItem?>? ->
            Utils.log(
                TAG,
                "[subscribe] enabled: ${featureConfig?.homeScoresEnabled} Score matches List: ${list?.size}"
            )
            // The list itself is only logged; when scores are enabled, each emission asks the view
            // model to update scores, and a null featureConfig counts as disabled.
            if (featureConfig?.homeScoresEnabled == true) {
                viewModel.updateScores()
            }
        }

        // Scores Empty List
        viewModel.addEmptyList()

        // Null hides the scores section. A non-null list, even an empty one, shows it and lets
        // loadTournamentState choose matches or a stub.
        viewModel.latestMatchPerCourt.observe(viewLifecycleOwner) { list ->
            Utils.log(
                TAG, "[subscribe] enabled: ${featureConfig?.homeScoresEnabled} " +
                        "Received Latest Match Per Court: ${list?.size}"
            )

            // Populate with list (maybe empty list when no data)
            if (list == null) {
                binding.sectionScores.root.visibility = View.GONE
            } else {
                binding.sectionScores.root.visibility = View.VISIBLE
                loadTournamentState(list)
            }
        }

        // Home Feed items
        viewModel.homeFeedItems.observe(viewLifecycleOwner) { list ->
            Utils.log(TAG, "[subscribe] Received home feed items $list")

            // The feed adapter receives each emission as is; no adapter notify call follows here.
            adapter?.setItems(list)
        }

    }

    /**
     * Null input tracks nothing. Otherwise the action text is the value, a space, then the
     * role-type label.
     */
    fun trackAnalyticsRoles(obj: String?) {
        if (obj != null) {
            try {
                // Track Analytics
                AnalyticsWrapper.trackAction(
                    getString(R.string.metrics_home),
                    obj + " " + getString(R.string.metrics_role_type)
                )
            } catch (e: java.lang.Exception) {
                Utils.log(TAG, e.message)
            }

        }
    }

    /**
     * Tracks the home page view only when a listener exists, it reports not coming from loading,
     * and no promo turned analytics off. Login status and favourites are added to a copy of the
     * shared context variables.
     */
    override fun callPageAnalytics() {
        super.callPageAnalytics()

        if (listener?.isFromLoading() == false && shouldCallAnalytics) {
            try {
                // Track Analytics
                val contextVars: MutableMap<String, String> =
                    HashMap(AnalyticsWrapper.getContextVariables())
                contextVars[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
                contextVars[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()

                AnalyticsWrapper.changeActivityState(
                    contextVars,
                    getString(R.string.metrics_home)
                )
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }

        }
    }

    /**
     * Implemented by the host activity; onAttach picks it up with a safe cast.
     */
    interface HomeFragmentListener {
        fun isFromLoading(): Boolean
        fun openInChrome(url: String?)
    }

    companion object {
        /**
         * Arguments key read and then removed by processExtras; a true value starts the
         * verification call.
         */
        const val EXTRA_AMEX_SUCCESS = "success"
    }

    // StorytellerDelegate
    override fun bottomSheetScreen(urlProvider: () -> String, onDismiss: () -> Unit): (@Composable () -> Unit) {
        return {}
    }

    override fun customScreenForCategory(): (@Composable (context: StorytellerFollowableCategoryCustomScreen) -> Unit) {
        return { }
    }

    override fun categoryFollowActionTaken(category: Category, isFollowing: Boolean) {
    }

    override fun configureWebView(view: WebView, url: String?, favicon: Bitmap?) {
    }

    override fun getAd(
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd) -> Unit,
        onError: () -> Unit
    ) {
    }

    override fun shouldConfigureEdgeToEdge() = true

    override fun isStatusBarLight() = false
}
