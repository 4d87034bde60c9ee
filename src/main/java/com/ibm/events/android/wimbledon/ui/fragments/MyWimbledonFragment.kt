/*
 * Builds a scrollable personal dashboard screen from several view-model streams. onViewCreated
 * prepares the benefits panel, the section list and the main adapter, then subscribe attaches
 * LiveData observers. Each observer stores its data and calls a load method, which rebuilds one
 * nullable section field and then calls updateContent; updateContent concatenates all sections in
 * a fixed order and pushes them to the adapter. The favorites carousel and the benefits panel sit
 * outside that list and are bound directly to their own view holders. Renderer clicks come back
 * through the listener interfaces implemented here and become activity launches or calls on the
 * parent fragment's navigation listener, which onAttach requires. Between onResume and onPause a
 * completed-match broadcast refreshes the favorite players' status dots.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.HighlightContentItem
import com.ibm.events.android.core.feed.json.MatchItem
import com.ibm.events.android.core.feed.json.PlayerItem
import com.ibm.events.android.core.feed.json.PlayerStatus
import com.ibm.events.android.core.feed.json.ScheduleMatchItem
import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.core.provider.PlayersProviderContract
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.GenericActivity
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.FavoritesCarouselAdapter
import com.ibm.events.android.core.util.recyclerview.ModularRecyclerViewAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.model.Role
import com.ibm.events.android.wimbledon.model.UserRole
import com.ibm.events.android.wimbledon.model.live.MatchCompleteItem
import com.ibm.events.android.wimbledon.model.live.MatchLiveItem
import com.ibm.events.android.wimbledon.model.mywimbledon.BenefitsItem
import com.ibm.events.android.wimbledon.model.mywimbledon.ContactUsItem
import com.ibm.events.android.wimbledon.model.mywimbledon.CountdownItem
import com.ibm.events.android.wimbledon.model.mywimbledon.EmptyItem
import com.ibm.events.android.wimbledon.model.mywimbledon.ImageViewItem
import com.ibm.events.android.wimbledon.model.mywimbledon.JoinItem
import com.ibm.events.android.wimbledon.model.mywimbledon.MapItem
import com.ibm.events.android.wimbledon.model.mywimbledon.MatchUpcomingItem
import com.ibm.events.android.wimbledon.model.mywimbledon.PlanVisitItem
import com.ibm.events.android.wimbledon.model.mywimbledon.SectionTitleItem
import com.ibm.events.android.wimbledon.model.mywimbledon.TimelineItem
import com.ibm.events.android.wimbledon.model.mywimbledon.WatchListCarouselItem
import com.ibm.events.android.wimbledon.repositories.VisitState
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.ui.activities.PhotosDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.PhotosSingleDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity
import com.ibm.events.android.wimbledon.ui.activities.SlamTrackerActivity
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity
import com.ibm.events.android.wimbledon.ui.dialogs.WeatherDialog
import com.ibm.events.android.wimbledon.util.CardViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.BenefitsViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.BenefitsViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.CardViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.CirclePagerIndicatorDecoration
import com.ibm.events.android.wimbledon.util.recyclerview.CountdownViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.EmptyViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.FavoritesViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.FavoritesViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.HighlightsViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.HighlightsViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.ImageViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.JoinViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.MapViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.MatchCompleteViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.MatchLiveViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.MatchUpcomingDoublesViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.MatchUpcomingViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.PagerViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.PlanVisitViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.SectionTitleViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.SnapToBlock
import com.ibm.events.android.wimbledon.util.recyclerview.ViewRenderer
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel
import com.ibm.events.android.wimbledon.viewmodel.MyWimbledonViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Acts as the single listener for every renderer it creates, so each renderer is given `this` and
 * its callbacks arrive at the override methods further down; it must be hosted in a parent
 * fragment that implements the nested navigation interface.
 */
class MyWimbledonFragment : BaseHomeContentFragment(),
    FavoritesViewRenderer.FavoritesViewListener,
    CardViewRenderer.OnCardItemClickListener,
    JoinViewRenderer.SectionJoinListener,
    EmptyViewRenderer.SectionEmptyListener,
    CountdownViewRenderer.SectionCountdownListener,
    PlanVisitViewRenderer.PlanVisitViewListener,
    ImageViewRenderer.ImageViewListener,
    MapViewRenderer.MapViewListener,
    HighlightsViewRenderer.HighlightsViewListener,
    MatchUpcomingViewRenderer.MatchUpcomingListener,
    MatchLiveViewRenderer.MatchLiveListener,
    BenefitsViewRenderer.BenefitsListener {

    // Region: Member Data
    private val TAG = MyWimbledonFragment::class.java.simpleName

    // The sections in the my wimbledon view
    private var countdownItem: CountdownItem? = null
    /**
     * Each section field is null (or an empty list) when its section should not appear;
     * updateContent skips nulls and concatenates the rest, so a section is removed by clearing its
     * field and calling updateContent.
     */
    private var joinItem: JoinItem? = null
    /**
     * Set only in the PRE visit state with a non-empty step list; in every other case it is null.
     */
    private var planVisitItems: MutableList<IViewItem>? = null
    /**
     * Never null after the first loadMap; it is an empty list in visit states other than PRE and
     * DURING.
     */
    private var mapItems: MutableList<IViewItem>? = null
    /**
     * Non-null only in the POST visit state.
     */
    private var contactUsItem: ContactUsItem? = null
    /**
     * showWeather reads this field and returns without opening a dialog while it is null.
     */
    private var weatherItem: WeatherItem? = null
    /**
     * Either a title followed by one carousel item that holds every favorite match, or a single
     * empty-state item.
     */
    private var watchItem: MutableList<IViewItem>? = null
    /**
     * Either a title followed by one card per favorite content item, or a single empty-state item.
     */
    private var readingItems: MutableList<IViewItem>? = null
    /**
     * Stays null until the recap video first arrives, so the recap section is absent until then.
     */
    private var recapItem: MutableList<IViewItem>? = null
    // Currently selected player
    private var currentDetail: PlayerItem? = null

    /**
     * Injected in onAttach; both view-model delegates below read it lazily on first access, so
     * they must not be touched before attachment.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Scoped to the host activity, so it is the same view-model instance that other fragments of
     * that activity obtain; favorite matches, the account and the roles are observed from it.
     */
    internal val sharedViewModel: HomeViewModel by activityViewModels {
        abstractViewModelFactory.create(this)
    }

    /**
     * Also activity-scoped; supplies the favorites, the visit state, the visit steps, the recap,
     * the countdown start and the favorite add and remove calls.
     */
    private val viewModel: MyWimbledonViewModel by activityViewModels {
        abstractViewModelFactory.create(this)
    }

    /**
     * Assigned in onViewCreated before subscribe registers the roles observer, which is the only
     * caller of loadBenefitsSection; reading it earlier throws.
     */
    private lateinit var benefitsViewHolder: BenefitsViewHolder

    // The data model that the view observes to update itself
    private var favoritePlayers: MutableList<PlayerItem> = mutableListOf()
    /**
     * Replaced on each favorite-content emission, with null turned into an empty list.
     */
    private var favoriteContent: List<ContentItem> = emptyList()
    /**
     * Holds the converted favorite matches from the latest emission; loadWatchlist reads it.
     */
    private var favoriteMatches: List<ScheduleMatchItem> = emptyList()
    /**
     * Used only to convert the shared view model's match objects in subscribe.
     */
    private val gson = Gson()
    /**
     * Player status keyed by player id; updateFavoriteStatus copies the entries onto
     * favoritePlayers.
     */
    private var statusMap: Map<String, PlayerStatus> = emptyMap()
    /**
     * With the default NOT_VISITING, loadMap adds nothing and both the contact and plan-visit
     * sections stay null until the first visit-state emission.
     */
    private var currentVisitState = VisitState.NOT_VISITING

    // Adapter for the main recycler view (for each section)
    private var recyclerViewAdapter: ModularRecyclerViewAdapter? = null
    // Adapter for the favorites carousel
    private var favoritesCarouselAdapter: FavoritesCarouselAdapter? = null
    // View holder for the favorites section
    private var favoritesViewHolder: FavoritesViewHolder? = null

    /**
     * Initialised in onViewCreated before configureRecyclerView reads it; updateContent then
     * replaces it with a freshly built list each time.
     */
    private lateinit var sections: MutableList<IViewItem>
    /**
     * Set from the parent fragment in onAttach and cleared in onDetach; every navigation call uses
     * ?. so calls made after detachment do nothing.
     */
    private var listener: MyWimbledonNavigationListener? = null

    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while the fragment is
     * resumed; the isAdded and context check skips work if a broadcast arrives while the fragment
     * is detaching.
     */
    private val feedsUpdatedReceiverCompleteMatches = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Utils.log(TAG, "[Broadcast] Receiving Complete Matches")
            if (isAdded && this@MyWimbledonFragment.context != null) updateFavoriteStatus()
        }
    }

    /**
     * Set up the recyclerViewAdapter view
     *
     * @param view
     */
    private fun configureRecyclerView(view: View) {
        // Every renderer is registered before the adapter is attached to the list and given the
        // initial sections.
        val recyclerView = view.findViewById<RecyclerView>(R.id.scrollableView)
        recyclerViewAdapter = ModularRecyclerViewAdapter()
        recyclerViewAdapter?.registerRenderer(JoinViewRenderer(3, context, this))
        recyclerViewAdapter?.registerRenderer(CountdownViewRenderer(4, context, this))
        recyclerViewAdapter?.registerRenderer(SectionTitleViewRenderer(0, context))
        recyclerViewAdapter?.registerRenderer(CardViewRenderer(10, context, this))
        recyclerViewAdapter?.registerRenderer(
            EmptyViewRenderer(
                1,
                context,
                R.layout.item_empty,
                this
            )
        )
        // Register Pager of Matches (modular)
        val matchPagerRenderers = ArrayList<ViewRenderer<*, *>>()
        // The four match renderers are not registered on the main adapter; they are passed as one
        // group to the PagerViewRenderer registered below.
        matchPagerRenderers.add(
            MatchUpcomingViewRenderer(
                13,
                context,
                this,
                true
            )
        )
        matchPagerRenderers.add(
            MatchUpcomingDoublesViewRenderer(
                32,
                context,
                this,
                true
            )
        )
        matchPagerRenderers.add(MatchLiveViewRenderer(14, context, this, true))
        matchPagerRenderers.add(
            MatchCompleteViewRenderer(
                31,
                context,
                this,
                true
            )
        )
        // One decoration list is built in the chosen branch and passed to the pager renderer.
        val decorations: MutableList<RecyclerView.ItemDecoration> = ArrayList()
        val viewPagerHeight = resources.getDimension(R.dimen.home_match_pager_height)
        // Tablets in landscape use a different pager setup than phones
        var shouldWrapHeight = context?.resources?.getBoolean(R.bool.is_tablet) == true
        // shouldWrapHeight ends true only on a tablet in landscape: the second lookup runs only
        // when the first was true, so a phone in landscape stays false.
        if (shouldWrapHeight) {
            shouldWrapHeight =
                context?.resources?.getBoolean(R.bool.is_landscape) == true
        }
        // In the tablet-landscape case the same count, 3, is passed to both the indicator
        // decoration and the pager renderer, a horizontal divider is added, and no fixed height is
        // given; otherwise the count is 1 and the pager gets the dimension read above as its
        // height.
        if (shouldWrapHeight) {
            decorations.add(CirclePagerIndicatorDecoration(3))
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            val divider = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_item_decoration_v_margins
            )
            // The !! throws if the drawable resource cannot be resolved.
            dividerItemDecoration.setDrawable(divider!!)
            decorations.add(dividerItemDecoration)
            recyclerViewAdapter?.registerRenderer(
                PagerViewRenderer(
                    12,
                    context,
                    matchPagerRenderers,
                    R.layout.item_section_pager,
                    3,
                    decorations,
                    true,
                    null
                )
            )
        } else {
            decorations.add(CirclePagerIndicatorDecoration(1))
            recyclerViewAdapter?.registerRenderer(
                PagerViewRenderer(
                    12,
                    requireContext(),
                    matchPagerRenderers,
                    R.layout.item_section_pager,
                    1,
                    decorations,
                    viewPagerHeight,
                    0f,
                    false,
                    null
                )
            )
        }

        recyclerViewAdapter?.registerRenderer(PlanVisitViewRenderer(5, context, this))
        recyclerViewAdapter?.registerRenderer(ImageViewRenderer(6, context, this))
        recyclerViewAdapter?.registerRenderer(MapViewRenderer(7, context, this))
        recyclerViewAdapter?.registerRenderer(HighlightsViewRenderer(9, context, this))
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = recyclerViewAdapter
        // At this point sections is the empty list created in onViewCreated; content appears once
        // the observers call updateContent.
        recyclerViewAdapter?.setItems(sections)
    }

    /**
     * Elvis binds tighter than &&, so each flag is the setting being the string "true" AND the
     * roles map holding that role's key, with a null map counting as false. The hide test groups
     * as (neither flag) || roles null or empty. Example: tickets_enabled "true",
     * playershome_enabled "true" and roles holding only the ticket key give isPlayersHomeEnabled
     * false and isTicketsEnabled true, so the panel is shown with the flags (false, true).
     */
    private fun loadBenefitsSection(roles: Map<String, UserRole>?) {
        Utils.log(TAG, "loadBenefitsSection")

        // If neither Players Home not Tickets is enabled then stop
        val isPlayersHomeEnabled = "true" == CoreSettings.getInstance().getSetting("playershome_enabled")
            && roles?.containsKey(Role.PLAYER.key) ?: false
        val isTicketsEnabled = "true" == CoreSettings.getInstance().getSetting("tickets_enabled")
            && roles?.containsKey(Role.TICKET.key) ?: false
        if (!isPlayersHomeEnabled && !isTicketsEnabled || roles.isNullOrEmpty()) {
            benefitsViewHolder.container.visibility = View.GONE
            Utils.log(TAG, "roles [loadBenefitsSection] hiding benefits section")
            return
        }

        val item = BenefitsItem("Manage Benefits", isPlayersHomeEnabled, isTicketsEnabled)
        benefitsViewHolder.container.visibility = View.VISIBLE
        // The panel sits outside the main list, so a renderer is created on the spot and bound
        // directly to the existing view holder instead of through the adapter.
        val renderer = BenefitsViewRenderer(30, requireContext(), this)
        renderer.bindView(item, benefitsViewHolder)
        Utils.log(TAG, "roles [loadBenefitsSection] showing benefits section")
    }

    /**
     * The item's click lambda calls showFeedback, which forwards to the parent navigation
     * listener.
     */
    private fun loadContactUs() {
        // Only show the contact for post visit
        contactUsItem = null
        if (currentVisitState == VisitState.POST) {
            contactUsItem = ContactUsItem(
                getString(R.string.contact_us_title),
                getString(R.string.contact_us_text),
                getString(R.string.contact_us_action)
            ) { view: View? -> showFeedback() }
        }
        updateContent()
    }

    /**
     * Load the countdown timer
     */
    private fun loadCountdown(isAlreadyHere: Boolean) {
        // Reads the start time from the view model at call time; this method runs only when
        // isAlreadyHere emits, because refresh does not call it.
        countdownItem = null
        val tournamentStart = viewModel.getTournamentStart()
        // Only show if tournament is not started
        if (!isAlreadyHere && tournamentStart != null) {
            countdownItem = CountdownItem(
                getString(R.string.countdown_title), tournamentStart,
                getString(R.string.countdown_already_here)
            )
        }
        updateContent()
    }

    /**
     * Get the list of favorite players and bind them to the carousel
     *
     */
    private fun loadFavoritesSection() {
        // Runs on every player or status update. An empty list gets a placeholder PlayerItem so
        // the carousel has an item to show, which is why favoritePlayers must be mutable. The
        // detail card stays open across updates while currentDetail is set; only the back button,
        // or a call with no detail set, hides it.
        Utils.log(TAG, " loadFavoritesSection [playerStatus]")
        // Create an empty player item so we can set up the section
        if (favoritePlayers.isEmpty()) favoritePlayers.add(PlayerItem())
        // Update the card for the detail view
        // If there is no detail set, only show the Carousel
        if (currentDetail == null) {
            favoritesViewHolder?.showDetail(false)
        }

        // Setup the carousel
        favoritesViewHolder?.textTitle?.setText(getString(R.string.favorites_carousel_title))
        favoritesViewHolder?.imageViewBackButton?.setOnClickListener {
            favoritesViewHolder?.showDetail(false)
            currentDetail = null
        }
        favoritesCarouselAdapter?.setItems(favoritePlayers)
        Utils.log(TAG,
            "loadFavoritesSection [playerStatus] Number of Favorite Players: " + favoritePlayers.size)
    }

    /**
     * PRE yields one MapItem; DURING yields a title plus a plain image; any other state leaves the
     * list empty, which removes the section while the field stays non-null.
     */
    private fun loadMap() {
        mapItems = mutableListOf()
        if (currentVisitState == VisitState.PRE) {
            mapItems?.add(MapItem(
                getString(R.string.map_title),
                R.drawable.search_map,
                R.drawable.ic_intro_bluetooth_green
            ))
        } else if (currentVisitState == VisitState.DURING) {
            mapItems?.add(SectionTitleItem(getString(R.string.map_title)))
            mapItems?.add(ImageViewItem(R.drawable.search_map))
        }
        updateContent()
    }

    /**
     * Get the list of plan visit steps and bind them.
     *
     */
    private fun loadPlanVisit(visitItems: List<VisitItem>) {
        // The plan visit section should only show during pre-visit, so validate this, then
        // populate the section items based on the response
        planVisitItems = null
        // Example: three visit items become three PlanVisitItems and the one at index 2 gets
        // isLast; indexing with visitItems.size works because both lists have the same length. In
        // any other state, or with an empty list, the field stays null and the section disappears.
        if (currentVisitState == VisitState.PRE && visitItems.isNotEmpty()) {
            planVisitItems = mutableListOf()
            for (v in visitItems) {
                planVisitItems?.add(PlanVisitItem(v))
            }
            // Mark the last item in the list to adjust draw offsets
            val viewItem = planVisitItems?.get(visitItems.size - 1) as PlanVisitItem?
            viewItem?.isLast = true
        }
        updateContent()
    }

    /**
     * Get the list of favorite articles and bind them
     *
     */
    private fun loadReadingListSection() {
        // Rebuilt from favoriteContent on each call, so it reflects the last favorite-content
        // emission. Each card is built with its favorite control shown, and an empty list yields a
        // single empty-state item whose action opens news through the parent listener.
        readingItems = mutableListOf()

        if (favoriteContent.isNotEmpty()) {
            Utils.log(TAG,"Reading List Content Items: " + favoriteContent.size)
            readingItems?.add(0, SectionTitleItem(getString(R.string.reading_list_title)))
            for (c in favoriteContent) {
                val item = TimelineItem(c)
                item.shouldShowFavorite = true
                readingItems?.add(item)
            }
        } else {
            Utils.log(TAG, "Empty Reading List")
            readingItems?.add(
                EmptyItem(
                    getString(R.string.reading_list_title),
                    getString(R.string.reading_list_text_empty),
                    getString(R.string.reading_list_button_empty)
                ) { view: View? -> showNews() })
        }
        updateContent()
    }

    /**
     * Replaces any previous recap with a title and one card for the given content; the favorite
     * control is turned off here, unlike in the reading list.
     */
    private fun loadRecap(contentItem: ContentItem) {
        recapItem = mutableListOf()
        recapItem?.add(SectionTitleItem(getString(R.string.recap_your_visit_title)))
        val item = TimelineItem(contentItem)
        item.shouldShowFavorite = false
        recapItem?.add(item)
        updateContent()
    }

    /**
     * Get the Match Schedule items for the Watch Tab and bind them
     *
     */
    private fun loadWatchlist() {
        // A match with a null or empty status counts as upcoming, a status equal to "completed"
        // ignoring case counts as complete, and any other status counts as live. For example,
        // statuses null, "Completed" and "In Progress" become an upcoming, a complete and a live
        // item, in that order, inside one carousel item.
        Utils.log(TAG,"Watch List Items: " + favoriteMatches.size)
        watchItem = mutableListOf()
        val scheduleItems: MutableList<IViewItem> = mutableListOf()
        if (favoriteMatches.isNotEmpty()) {
            watchItem?.add(SectionTitleItem(getString(R.string.watch_list_title)))
            for (m in favoriteMatches) {
                if (TextUtils.isEmpty(m.status)) {
                    scheduleItems.add(
                        MatchUpcomingItem(
                            MatchItem(m)
                        )
                    )
                } else if (m.status.equals("completed", ignoreCase = true)) {
                    scheduleItems.add(
                        MatchCompleteItem(
                            MatchItem(m)
                        )
                    )
                } else {
                    scheduleItems.add(
                        MatchLiveItem(
                            MatchItem(m)
                        )
                    )
                }
            }
            watchItem?.add(WatchListCarouselItem(scheduleItems))
        } else {
            Utils.log(TAG, "Empty Watch List")
            watchItem?.add(
                EmptyItem(
                    getString(R.string.watch_list_title),
                    getString(R.string.watch_list_text_empty),
                    getString(R.string.watch_list_button_empty)
                ) { view: View? -> showSchedule() }
            )
        }
        updateContent()
    }

    /**
     * Do a full refresh
     *
     */
    private fun refresh() {
        // Guarded by isAdded because it is called from onResume, onForeground and the countdown
        // callback. It rebuilds the map, contact, watch and reading sections from stored state,
        // and each step calls updateContent. The countdown, join, plan-visit and recap sections
        // are left as they are.
        if (!isAdded) return
        // Refresh the map Section
        loadMap()
        loadContactUs()
        loadWatchlist()
        loadReadingListSection()
    }

    /**
     * Register with the Local Broadcast Manager for completed match feed updates.
     *
     */
    private fun registerForFeedUpdates() {
        // The guard avoids requireContext throwing when the fragment is not attached.
        if (isAdded && context != null) {
            Utils.log(TAG, "[Broadcast] Registering for updates")
            val intentFilter = IntentFilter()
            // Only the completed-match feed action is listened for.
            intentFilter.addAction("com.ibm.events.android.core.services.FeedDownloadService.FEEDS_UPDATED.feed_cmatch")
            LocalBroadcastManager.getInstance(
                requireContext()).registerReceiver(feedsUpdatedReceiverCompleteMatches, intentFilter)
        }
    }

    /**
     * Set up the Benefits section, hidden until the user roles are known
     *
     */
    private fun setupBenefitsSection(rootView: View) {
        // The panel starts hidden, and loadBenefitsSection shows it only once roles arrive and
        // pass its checks.
        benefitsViewHolder = BenefitsViewHolder(rootView)
        benefitsViewHolder.container.visibility = View.GONE
    }

    /**
     * Set up the Favorites Carousel - this creates the carousel Adapter and a snap helper
     *
     */
    private fun setupFavoritesCarousel(rootView: View) {
        // Create the view holder to manage the views
        favoritesViewHolder = FavoritesViewHolder(rootView)

        // Setup the Favorites Carousel for players
        // Set the adapter (length to 0)
        favoritesCarouselAdapter = FavoritesCarouselAdapter(
            ArrayList(),
            object : FavoritesCarouselAdapter.OnFavoriteItemClickListener {
                // Tapping the add cell reaches the parent listener's player screen through
                // onAddFavoriteClicked.
                override fun onAddFavoriteClick() {
                    this@MyWimbledonFragment.onAddFavoriteClicked()
                }

                override fun onItemClick(item: PlayerItem) {
                    // The detail card opens only when the view holder reports that it accepted the
                    // player's status; currentDetail then keeps the card open across later
                    // reloads.
                    if (favoritesViewHolder?.updateStatus(item) == true) {
                        currentDetail = item
                        favoritesViewHolder?.showDetail(true)
                        favoritesViewHolder?.imageViewPhoto?.setOnClickListener {
                            onFavoriteDetailHeadshotClick(item)
                        }
                    }
                }
            })
        // Add the adapter and a horizontal layout manager to the carousel recycler view
        favoritesViewHolder?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        favoritesViewHolder?.recyclerView?.adapter = favoritesCarouselAdapter
        val snapHelper = SnapToBlock(4)
        snapHelper.attachToRecyclerView(favoritesViewHolder?.recyclerView)
        // This first load runs before any LiveData emission, so the carousel starts with the
        // placeholder player and the detail card hidden.
        loadFavoritesSection()
    }

    // EndRegion --------------------------------------------------------------------------------------------

    // Region: Cross Tab Navigation Methods -----------------------------------------------------------------

    private fun showActivity(intent: Intent) {
        // Starts the intent only when it names a component class, which every caller here sets
        // with setClass; a missing activity is logged instead of crashing.
        try {
            val compName = intent.component
            if (compName?.className != null) {
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Utils.log(TAG, "[showActivity] " + e.localizedMessage)
        }
    }

    /**
     * Create the intent for the http:// hyperlink types
     *
     * @param item
     */
    internal fun showArticle(item: ContentItem) {
        // A blank or null URL does nothing. On Lollipop and later the article opens inside
        // MainActivity through deep-link extras. On older versions the host is cast to
        // MainActivity and asked to open the page externally; a null host does nothing, and a host
        // of another type makes the cast throw.
        if (!item.url.isNullOrBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val articleIntent = Intent()
                articleIntent.setClass(requireActivity(), MainActivity::class.java)
                articleIntent.putExtra("deep_link_type", 100)
                articleIntent.putExtra("url", item.url)
                articleIntent.putExtra("title", item.title)
                articleIntent.putExtra("share", item.shareUrl)
                articleIntent.putExtra("id", item.cmsId)
                showActivity(articleIntent)
            } else {
                val host =  getActivity() as MainActivity?
                host?.startExternalWebpage(getActivity(), item.url)
            }
        }
    }

    private fun showFeedback() {
        listener?.showFeedback()
    }

    /**
     * Create the intent for the Photo Gallery types
     *
     * @param item
     */
    internal fun showGallery(item: ContentItem) {
        // Only the content id is passed; the gallery screen works from that id.
        val detailIntent = Intent()
        detailIntent.setClass(requireActivity(), PhotosDetailActivity::class.java)
        detailIntent.putExtra("id", item.contentId)
        showActivity(detailIntent)
    }

    /**
     * Called with true when the account emission is null. Each span covers its whole piece before
     * the pieces are appended, and SpannableStringBuilder.append keeps those spans, so the button
     * text carries bold, italic and bold runs.
     */
    private fun showJoinSection(shouldShow: Boolean) {
        joinItem = null
        if (shouldShow) {
            val bold = SpannableString("REGISTER FOR")
            bold.setSpan(StyleSpan(Typeface.BOLD), 0, bold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val italic = SpannableString(" my")
            italic.setSpan(StyleSpan(Typeface.ITALIC), 0, italic.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val bold2 = SpannableString("WIMBLEDON")
            bold2.setSpan(StyleSpan(Typeface.BOLD), 0, bold2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val buttonText = SpannableStringBuilder().append(bold).append(italic).append(bold2)
            joinItem = JoinItem(
                getString(R.string.mywimbledon_join_title),
                getString(R.string.mywimbledon_join_text), buttonText
            )
        }
        updateContent()
    }

    private fun showMap() {
        listener?.showMap()
    }

    private fun showNews() {
        listener?.showNews()
    }

    /**
     * Create the intent for the Photo Single types
     *
     * @param item
     */
    internal fun showPhoto(item: ContentItem) {
        // Needs at least one image. The first image is resolved for the screen density and passed
        // along with the caption, share URL and title.
        if (item.images != null && (item.images?.size ?: 0) > 0) {
            val detailIntent = Intent()
            detailIntent.setClass(requireActivity(), PhotosSingleDetailActivity::class.java)
            detailIntent.putExtra("photo", AppApplication.getImageForDensity(getActivity(), item.images!![0]))
            detailIntent.putExtra("caption", item.description)
            detailIntent.putExtra("share", item.shareUrl)
            detailIntent.putExtra("title", item.title)
            showActivity(detailIntent)
        }
    }

    /**
     * Implement the [PlayerDetailActivity] launch from the clicks on the player fragment
     *
     * @param playerId
     */
    private fun showPlayerDetails(playerId: String) {
        // The id is resolved through the players provider first, so an empty id or an unknown
        // player launches nothing; onFavoriteDetailHeadshotClick skips this lookup.
        if (!TextUtils.isEmpty(playerId)) {
            val player = PlayersProviderContract.getPlayerItemFromId(context, playerId)
            if (player != null) {
                val detailIntent = Intent(context, PlayerDetailActivity::class.java)
                detailIntent.putExtra("player_id", player.id)
                detailIntent.putExtra("metricsCall", "mywim")
                startActivity(detailIntent)
            }
        }
    }

    /**
     * Reached from the join section and from registration-type plan-visit steps.
     */
    private fun showRegistrationFlow() {
        val intent = Intent(getActivity(), RegistrationActivity::class.java)
        startActivity(intent)
    }

    private fun showSchedule() {
        listener?.showSchedule()
    }

    /**
     * Create the intent for the Video Detail types
     *
     * @param item
     */
    internal fun showVideo(item: ContentItem) {
        // The stream URL and preroll come from item.media and are put as null extras when media is
        // absent; thumb and share are added only when present.
        val detailIntent = Intent()
        detailIntent.setClass(requireActivity(), VideoDetailActivity::class.java)
        detailIntent.putExtra("id", item.contentId)
        detailIntent.putExtra("title", item.title)
        detailIntent.putExtra("url", item.media?.m3u8)
        detailIntent.putExtra("preroll", item.media?.adTag)
        if (item.images != null && (item.images?.size ?: 0) > 0) {
            detailIntent.putExtra("thumb", AppApplication.getImageForDensity(getActivity(), item.images!![0]))
        }
        if (item.shareUrl != null) detailIntent.putExtra("share", item.shareUrl)
        detailIntent.putExtra("metricsCall", getString(R.string.metrics_latest))
        showActivity(detailIntent)
    }

    /**
     * Show the weather dialog for the weather card click
     */
    private fun showWeather() {
        // The dialog receives the weather item as a parcelable argument and is shown in the child
        // fragment manager.
        if (weatherItem != null) {
            val dialog = WeatherDialog()
            val arguments = Bundle()
            arguments.putParcelable("extra_data", weatherItem)
            dialog.arguments = arguments
            dialog.show(childFragmentManager, "weather_dialog")
        }
    }

    /**
     * Create the intent for the http:// hyperlink types
     *
     * @param item
     */
    internal fun showWebsite(item: ContentItem) {
        // Unlike showArticle, this always opens the page externally through MainActivity, whatever
        // the API level.
        if (!item.url.isNullOrBlank()) {
            val host =  getActivity() as MainActivity?
            host?.startExternalWebpage(getActivity(), item.url)
        }
    }
    // EndRegion --------------------------------------------------------------------------------------------

    // Region: DataViewModel Methods ---------------------------------------------------

    private fun subscribe() {
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added by the next onViewCreated; LiveData redelivers its latest value to a new
        // observer, so each section is rebuilt when the view is recreated.
        viewModel.favoritePlayers.observe(viewLifecycleOwner) {favoritePlayers ->
            Utils.log(TAG, "status [favoritePlayers] Received players " + favoritePlayers.size)

            // Need to create a new list here because the existing one from LiveData is immutable.
            this.favoritePlayers = favoritePlayers.toMutableList()
            // Reapplying statusMap here means players that arrive after the status map still get
            // their status dots.
            updateFavoriteStatus()
        }

        viewModel.playerStatus.observe(viewLifecycleOwner) {playerStatus ->
            Utils.log(TAG, "status [playerStatus] Received status " + playerStatus.size + " " + favoritePlayers.size)
            // The new map replaces the previous one entirely.
            statusMap = playerStatus
            updateFavoriteStatus()
        }


        viewModel.favoriteContent.observe(viewLifecycleOwner) {favoriteContent ->
            Utils.log(TAG, "Received Favorite Content")
            this.favoriteContent = favoriteContent.orEmpty()
            loadReadingListSection()
        }

        sharedViewModel.favoriteMatches.observe(viewLifecycleOwner) {favoriteMatches ->
            Utils.log(TAG, "Received Favorite Matches: " + favoriteMatches.size)
            // the schedule feed's matches read into the older lists' match model (the same JSON keys)
            this.favoriteMatches = favoriteMatches.map { gson.fromJson(gson.toJson(it), ScheduleMatchItem::class.java) }
            loadWatchlist()
        }

        sharedViewModel.userAccount.observe(viewLifecycleOwner) {
            Utils.log(TAG, "Received account")
            // The join section is shown exactly when the account value is null.
            showJoinSection(it == null)
        }

        sharedViewModel.userRoles.observe(viewLifecycleOwner) {
            Utils.log(TAG, "Received userRoles")
            loadBenefitsSection(it)
        }

        viewModel.currentVisitState.observe(viewLifecycleOwner) {
            Utils.log(TAG, "visitState [Received current state] " + it.name)
            this.currentVisitState = it
            // Plan visit depends on the state as well, so the latest visit items are reloaded
            // here; the visitItems observer alone would not rerun when only the state changes.
            // refresh then rebuilds the other state-dependent sections.
            viewModel.visitItems.value?.let { items -> loadPlanVisit(items) }
            refresh()
        }

        viewModel.recapVideo.observe(viewLifecycleOwner) {
            Utils.log(TAG, "recap [recapVideo] " + it.cmsId)
            // Each emission replaces the recap section with the new content.
            loadRecap(it)
        }

        viewModel.visitItems.observe(viewLifecycleOwner) {
            Utils.log(TAG, "pre [visitItems]")

            loadPlanVisit(it)
        }

        viewModel.isAlreadyHere.observe(viewLifecycleOwner) {
            Utils.log(TAG, "visitState [isAlreadyHere]")
            // A true value removes the countdown; a false value shows it only if the tournament
            // start is known.
            loadCountdown(it)
        }
    }

    /**
     * Mirrors the registration guard; called from onPause while the fragment is still added.
     */
    private fun unregisterForFeedUpdates() {
        if (isAdded && context != null) {
            Utils.log(TAG, "[Broadcast] Unregistering for updates")
            LocalBroadcastManager.getInstance(
                requireContext()
            ).unregisterReceiver(feedsUpdatedReceiverCompleteMatches)
        }
    }

    /**
     * Compile all sections and update the recyclerview
     */
    private fun updateContent() {
        // Fixed order: countdown, join, plan visit, map, contact, recap, watch list, reading list.
        // The whole list is rebuilt and handed over on every section change, so a single load call
        // repaints all sections.
        sections = mutableListOf()
        if (countdownItem != null) {
            sections.add(countdownItem!!)
        }
        if (joinItem != null) {
            sections.add(joinItem!!)
        }
        if (planVisitItems != null) {
            sections.addAll(planVisitItems!!)
        }
        if (mapItems != null) {
            sections.addAll(mapItems!!)
        }
        if (contactUsItem != null) {
            sections.add(contactUsItem!!)
        }
        if (recapItem != null) {
            sections.addAll(recapItem!!)
        }
        if (watchItem != null) {
            sections.addAll(watchItem!!)
        }
        if (readingItems != null) {
            sections.addAll(readingItems!!)
        }
        updateItems(sections)
        Utils.log(TAG, "[update] Building with " + sections.size + " items")
    }

    /**
     * Update the status Dots on the Player Cards
     *
     */
    private fun updateFavoriteStatus() {
        Utils.log(TAG, "updateFavoriteStatus [playerStatus] Config Update")
        // Players with no entry in statusMap get a null status, so a stale status is cleared when
        // the map drops a player.
        for (item in favoritePlayers) {
            Utils.log(
                TAG,
                "updateFavoriteStatus [playerStatus] Updating status model for " + item.id + " " + item.firstName
            )
            item.playerStatus = statusMap[item.id]
        }
        loadFavoritesSection()
    }

    /**
     * Set the content in the recyclerViewAdapter and notify the recyclerViewAdapter to update
     *
     * @param sections
     */
    private fun updateItems(sections: MutableList<IViewItem>) {
        // Before configureRecyclerView runs, the adapter is null and the ?. calls do nothing;
        // notifyDataSetChanged redraws every row without diffing.
        if (isAdded && context != null) {
            recyclerViewAdapter?.setItems(sections)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }

    // End Region: DataViewModel Methods ---------------------------------------------------


    // Region: Lifecycle Methods ---------------------------------------------------
    override fun onAttach(context: Context) {
        // Injection happens before any view-model delegate is read. The parent fragment, not the
        // activity, must implement the navigation interface; otherwise a ClassCastException stops
        // attachment.
        super.onAttach(context)
        (context.applicationContext as AppApplication)
            .appComponent.inject(this@MyWimbledonFragment)
        // Throw an exception if the parent fragment doesn't implement the required interface.
        if (parentFragment == null || parentFragment !is MyWimbledonNavigationListener) {
            throw ClassCastException(
                context.toString() +
                " must implement OnMyWimbledonNavigationListener"
            )
        }
        listener = parentFragment as MyWimbledonNavigationListener
    }

    /**
     * This Activity overload repeats the same injection and parent check as the Context overload.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication)
            .appComponent.inject(this@MyWimbledonFragment)
        // Throw an exception if the parent fragment doesn't implement the required interface.
        if (parentFragment == null || parentFragment !is MyWimbledonNavigationListener) {
            throw ClassCastException(
                activity.toString() +
                    " must implement OnMyWimbledonNavigationListener"
            )
        }
        listener = parentFragment as MyWimbledonNavigationListener
    }

    /**
     * The favorites carousel is set up here, before onViewCreated, so loadFavoritesSection can
     * bind the placeholder right away.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.frag_mywimbledon, container, false)
        setupFavoritesCarousel(rootView)
        return rootView
    }

    /**
     * Order matters: the benefits holder and the sections list must exist before
     * configureRecyclerView reads sections and before the observers registered by subscribe call
     * into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBenefitsSection(view)
        sections = mutableListOf()
        configureRecyclerView(view)
        subscribe()
    }

    /**
     * Rebuilds the sections from stored state, starts listening for completed-match broadcasts and
     * asks the view model for fresh player status.
     */
    override fun onResume() {
        super.onResume()
        refresh()
        registerForFeedUpdates()
        viewModel.refreshPlayerStatus()
    }

    /**
     * Paired with the registration in onResume, so the receiver is never left registered while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        unregisterForFeedUpdates()
    }

    override fun onBackground() {
        Utils.log(TAG, "[onBackground]")
    }

    /**
     * Only the foreground transition rebuilds sections; onBackground just logs.
     */
    override fun onForeground() {
        Utils.log(TAG, "[onForeground]")
        refresh()
    }

    /**
     * The adapter is told to release its items when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Modular Items
        recyclerViewAdapter?.onDestroy()
    }

    /**
     * Clearing the listener turns any later navigation calls into no-ops.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    // Endregion: Lifecycle Methods --------------------------------------------------------------

    // Region: Renderer Methods ------------------------------------------------------------
    override fun getBackButtonResId(): Int {
        return 0
    }

    /**
     * The join section's action always opens registration.
     */
    override fun onActionItemClick(item: JoinItem) {
        showRegistrationFlow()
    }

    override fun onImageClick(item: ImageViewItem) {
        // Show the full map
        showMap()
    }

    override fun onMapClick(item: MapItem) {
        // Show the full map
        showMap()
    }

    /**
     * Picks a branch by comparing detailType with each PlanVisitAction's detailType; TYPE_NOTHING
     * and any unmatched type do nothing.
     */
    override fun onPlanVisitStepClick(item: VisitItem) {
        // Handle the detailURL types
        if (item.detailType == VisitItem.PlanVisitAction.TYPE_NOTHING.detailType) {
            // Just nothing
        } else if (item.detailType == VisitItem.PlanVisitAction.TYPE_MAP.detailType) {
            // Go to the map screen
            showMap()
        } else if (item.detailType == VisitItem.PlanVisitAction.TYPE_URL.detailType) {
            // Start a link
            try {
                // An analytics failure is logged and does not stop the link from opening.
                AnalyticsWrapper.changeActivityState(getString(R.string.act_plan), item.title)
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }
            // The page opens only for a non-empty URL and a host that is a GenericActivity.
            if (!TextUtils.isEmpty(item.detailURL)
                && getActivity() != null && getActivity() is GenericActivity) {
                    val host =  getActivity() as? GenericActivity
                    host?.startExternalWebpage(getActivity(), item.detailURL)

            }
        } else if (item.detailType == VisitItem.PlanVisitAction.TYPE_REGISTRATION.detailType) {
            // Start registration activity
            showRegistrationFlow()
        } else if (item.detailType == VisitItem.PlanVisitAction.TYPE_WEATHER.detailType) {
            showWeather()
        }
    }

    /**
     * A null cmsId ends the call. Video is checked before news, matching on type or subType
     * ignoring case; any other type removes nothing.
     */
    override fun onRemoveFavorite(item: ContentItem, holder: CardViewHolder) {
        val cmsId = item.cmsId ?: return
        if (item.type.equals("video", ignoreCase = true) || item.subType.equals("video", ignoreCase = true)) {
            viewModel.removeFavoriteVideo(cmsId)
        } else if (item.type.equals("news", ignoreCase = true) || item.subType.equals("news", ignoreCase = true)) {
            viewModel.removeFavoriteArticle(cmsId)
        }
    }

    /**
     * Launched in lifecycleScope, so the work is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    override fun onItemClick(item: ContentItem, viewHolder: CardViewHolder) {
        // Do the appropriate UX piece
        lifecycleScope.launch {
            handleItemClick(viewHolder, item)
        }
    }

    override fun onAddFavoriteClicked() {
        listener?.showPlayers()
    }

    /**
     * Uses the player's id directly, without the provider lookup that showPlayerDetails does.
     */
    override fun onFavoriteDetailHeadshotClick(item: PlayerItem) {
        val detailIntent = Intent(context, PlayerDetailActivity::class.java)
        detailIntent.putExtra("player_id", item.id)
        detailIntent.putExtra("metricsCall", "mywim")
        startActivity(detailIntent)
    }

    override fun onPlayerClick(playerId: String) {
        showPlayerDetails(playerId)
    }

    // Region: Match Listener Methods-------------------------------------------------------------------------
    override fun onMatchUpcomingPlayerClick(playerId: String) {
        showPlayerDetails(playerId)
    }

    /**
     * isAdd picks whether the match is added to or removed from favorites.
     */
    override fun onMatchUpcomingFavoriteClick(matchId: String, isAdd: Boolean) {
        if (isAdd) {
            viewModel.addFavoriteMatch(matchId)
        } else {
            viewModel.removeFavoriteMatch(matchId)
        }
    }

    /**
     * An empty match id is ignored; otherwise the match is removed from favorites.
     */
    override fun onMatchLiveFavoriteClick(matchId: String, isAdd: Boolean) {
        if (!TextUtils.isEmpty(matchId)) {
            viewModel.removeFavoriteMatch(matchId)
        }
    }

    /**
     * Passes the match id and the same "mywim" tag that the player detail launches use.
     */
    override fun onMatchLiveClick(item: MatchItem) {
        SlamTrackerActivity.startSlamTracker(
            context,
            item.id,
            "mywim"
        )
    }

    // End Region: Match Listener Methods--------------------------------------------------------------------------

    // Region: Highlight Listener Methods----------------------------------------------
    override fun onHighlightsClick(item: HighlightContentItem, viewHolder: HighlightsViewHolder) {
        // Manage the progress indicator
        HighlightsViewHolder.startLoadingIndicator(getActivity(), viewHolder)
        // The loading indicator starts before the connection object is created; the object is not
        // kept in a field.
        HighlightsClickConnection(item, this, viewHolder, requireActivity())
    }

    // Endregion: Renderer Methods ------------------------------------------------------------------------

    // Region: Countdown Listener Methods ----------------------------------------------
    override fun onTimerFinished(item: CountdownItem) {
        // Mark the visitor as already here and rebuild the sections
        viewModel.setAlreadyHere()
        // refresh does not touch countdownItem; the countdown is removed only through
        // loadCountdown, when isAlreadyHere next emits.
        refresh()
    }
    // Endregion: Countdown Listener Methods -------------------------------------------

    // Region: Benefit Listener Methods ------------------------------------------------
    override fun onTicketsClick() {
        listener?.showTickets()
    }

    override fun onPlayersHomeClick() {
        // The URL is fetched in lifecycleScope and only checked for null; navigation goes through
        // the parent listener, which is not given the URL.
        lifecycleScope.launch {
            val playersHomeUrl = viewModel.getPlayersHomeUrl()
            if (playersHomeUrl != null) {
                listener?.showPlayersHome()
            }
        }
    }
    // Endregion: Benefit Listener Methods ----------------------------------------------

    // Region: Empty Listener Methods ----------------------------------------------
    override fun onActionItemClick(item: EmptyItem) {
        // Both branches only log; no navigation happens here.
        if (item is ContactUsItem) {
            Utils.log(TAG,"Contact Us Item was clicked")
        } else {
            Utils.log(TAG,"Empty Section Item was clicked")
        }
    }
    // Endregion: Empty Listener Methods ----------------------------------------------

    // Region: Custom Nav Interfaces ------------------------------------------------
    interface MyWimbledonNavigationListener {
        /**
         * Implemented by the parent fragment and looked up in onAttach. Every method is reached
         * through the nullable listener field, from the contact-us, map, empty-state, favorites
         * and benefits actions.
         */
        fun showFeedback()
        fun showMap()
        fun showNews()
        fun showPlayers()
        fun showPlayersHome()
        fun showSchedule()
        fun showTickets()
    }

}
