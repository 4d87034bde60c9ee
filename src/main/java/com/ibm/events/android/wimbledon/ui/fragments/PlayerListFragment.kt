/*
 * Shows a searchable player list filtered on two levels. The first level, filterOne, uses custom
 * tab items and a favourites star; the second, filterTwo, uses a TabLayout. Every filter change,
 * search change or dialog dismissal goes through reloadData, which asks the view model for
 * players. The results arrive through the playerItems LiveData at updateData, which builds a
 * first-letter index and hands the items to the adapter. The flags shouldSearch and
 * metricsUserAction coordinate query events that the code itself triggers. The hasSeeds LiveData
 * swaps the rankings tab for the seeds tab.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import android.widget.SearchView.OnQueryTextListener
import android.widget.TextView
import android.widget.SearchView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils.log
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.PlayerListAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.PlayerFilterOneTabItemBinding
import com.ibm.events.android.wimbledon.databinding.PlayerListFragBinding
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity
import com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog
import com.ibm.events.android.wimbledon.util.FastScrollRecyclerViewItemDecoration
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel.PlayerFilterOne
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel.PlayerFilterTwo

import java.util.Locale

import javax.inject.Inject

import unnamed.hideKeyboard

open class PlayerListFragment : Fragment(), PlayerListAdapter.SettingsFavoriteListener,
    OnItemClickListener, OnDismissListener, OnQueryTextListener {

    companion object {

        private val TAG = PlayerListFragment::class.java.simpleName

        /**
         * Bundle key holding the PlayerFilterOne enum name (not its key); onCreate turns it back
         * into an enum with valueOf.
         */
        const val EXTRA_FILTER_ONE = "filter_one"

        /**
         * For a null filter the key is left out, so onCreate keeps the default ALL; for LADIES the
         * bundle holds "LADIES".
         */
        fun newInstance(
            filterOne: PlayerFilterOne? = PlayerFilterOne.ALL
        ) = PlayerListFragment().apply {
            Bundle().apply {
                if (filterOne != null) {
                    putString(EXTRA_FILTER_ONE, filterOne.name)
                }
            }.let {
                this.arguments = it
            }
        }

    }

    /**
     * Filled by injection in onAttach, which must come before the first viewModel access in
     * onViewCreated or the lazy factory lambda fails.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private val viewModel by viewModels<PlayerListViewModel> { abstractViewModelFactory.create(this) }
    private lateinit var adapter: PlayerListAdapter
    /**
     * Null means no search. onQueryTextChange compares the new text against it so that repeating
     * the same text does not reload.
     */
    private var searchTerm: String? = null
    /**
     * The first onTabSelected call sends no analytics event, and every later call does.
     */
    private var userInteraction = false
    /**
     * When false, the next onQueryTextChange is swallowed and only re-arms this flag and
     * metricsUserAction.
     */
    private var shouldSearch = true
    open lateinit var binding: PlayerListFragBinding
    /**
     * Set only when a change event was swallowed, cleared once the search event is sent, and also
     * cleared on submit or close. So the search analytic fires on the first real change after such
     * a swallowed event.
     */
    var metricsUserAction: Boolean = false
    var filterOne: PlayerFilterOne = PlayerFilterOne.ALL
    var filterTwo: PlayerFilterTwo = PlayerFilterTwo.RANKINGS
    /**
     * Favourite toggles set it to false so the list refresh they cause keeps the scroll position;
     * updateData sets it back to true after one use.
     */
    private var shouldScrollToTop = true
    /**
     * Captured once in onCreateView so that subscribe can remove these tabs and add the same
     * objects back later.
     */
    private var tabRankings: TabLayout.Tab? = null
    private var tabSeeds: TabLayout.Tab? = null

    /**
     * The filter handlers call this before assigning filterOne, so the swallowed change event
     * cannot force filterOne back to ALL. With shouldSearch true, as from the close button,
     * clearing "fed" fires a change with "". That event resets the filters, and because "" differs
     * from the now-null searchTerm, it reloads.
     */
    private fun clearSearch(shouldSearch: Boolean = false) {
        searchTerm = null
        // Set before the query is cleared: clearing a non-empty query fires onQueryTextChange, and
        // false makes that call skip the search and re-arm shouldSearch instead.
        this.shouldSearch = shouldSearch || binding.searchView.query.isNullOrEmpty()
        binding.searchView.setQuery(null, false)
        binding.searchView.clearFocus()
        hideKeyboard(this, binding.root)
    }

    private fun configureFilters() {
        binding.filterLadies.selectionIndicator.visibility = View.INVISIBLE
        binding.filterGentlemen.selectionIndicator.visibility = View.INVISIBLE
        // For FAVORITES, all three text items are drawn unselected and the star is filled; ALL and
        // any other value highlight the All item.
        when (filterOne) {
            PlayerFilterOne.LADIES -> selectFilterOne(
                binding.filterLadies,
                binding.filterAll,
                binding.filterGentlemen,
                binding.filterFavorites
            )
            PlayerFilterOne.GENTLEMEN -> selectFilterOne(
                binding.filterGentlemen,
                binding.filterAll,
                binding.filterLadies,
                binding.filterFavorites
            )
            PlayerFilterOne.FAVORITES -> selectFilterOneFavorites(
                binding.filterAll,
                binding.filterLadies,
                binding.filterGentlemen,
                binding.filterFavorites
            )
            else -> selectFilterOne(
                binding.filterAll,
                binding.filterLadies,
                binding.filterGentlemen,
                binding.filterFavorites
            )
        }

        // Init sub filter
        binding.filterAll.text.text = getString(R.string.player_filter_all)
        // Re-tapping the selected filter does nothing. Unlike the other three handlers, this one
        // does not call clearSearch, so an active search term stays in the reload.
        binding.filterAll.root.setOnClickListener {
            if (filterOne != PlayerFilterOne.ALL) {
                selectFilterOne(
                    binding.filterAll,
                    binding.filterLadies,
                    binding.filterGentlemen,
                    binding.filterFavorites
                )
                filterOne = PlayerFilterOne.ALL
                reloadData()
                try {
                    // Analytics is sent after the reload, and a failure is only logged, so it
                    // cannot undo the filter change.
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_players),
                        getString(R.string.metrics_sort),
                        getString(R.string.metrics_all)
                    )
                } catch (e: Exception) {
                    log(TAG, e)
                }
            }
        }
        binding.filterLadies.text.text = getString(R.string.player_filter_women)
        binding.filterLadies.root.setOnClickListener {
            if (filterOne != PlayerFilterOne.LADIES) {
                selectFilterOne(
                    binding.filterLadies,
                    binding.filterAll,
                    binding.filterGentlemen,
                    binding.filterFavorites
                )
                // Must come before the assignment; see clearSearch.
                clearSearch()
                filterOne = PlayerFilterOne.LADIES
                reloadData()
                try {
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_players),
                        getString(R.string.metrics_sort),
                        getString(R.string.metrics_ladies)
                    )
                } catch (e: Exception) {
                    log(TAG, e)
                }
            }
        }
        binding.filterGentlemen.text.text = getString(R.string.player_filter_men)
        binding.filterGentlemen.root.setOnClickListener {
            if (filterOne != PlayerFilterOne.GENTLEMEN) {
                selectFilterOne(
                    binding.filterGentlemen,
                    binding.filterAll,
                    binding.filterLadies,
                    binding.filterFavorites
                )
                clearSearch()
                filterOne = PlayerFilterOne.GENTLEMEN
                reloadData()
                try {
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_players),
                        getString(R.string.metrics_sort),
                        getString(R.string.metrics_gentlemen)
                    )
                } catch (e: Exception) {
                    log(TAG, e)
                }
            }
        }
        // The favourites control is the ImageView itself rather than a tab binding, so the
        // listener goes directly on it.
        binding.filterFavorites.setOnClickListener {
            if (filterOne != PlayerFilterOne.FAVORITES) {
                selectFilterOneFavorites(
                    binding.filterAll,
                    binding.filterLadies,
                    binding.filterGentlemen,
                    binding.filterFavorites
                )
                clearSearch()
                filterOne = PlayerFilterOne.FAVORITES
                reloadData()
                try {
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_players),
                        getString(R.string.metrics_sort),
                        getString(R.string.metrics_favorites)
                    )
                } catch (e: Exception) {
                    log(TAG, e)
                }
            }
        }

        // Add listener for sub filter change
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // The selected tab is found by comparing its label with the string resources. Any
                // other label, including a null tab, maps to AZ, the only branch that keeps the
                // search term.
                filterTwo = when (tab?.text) {
                    getString(R.string.player_filter_rankings) -> {
                        clearSearch()
                        PlayerFilterTwo.RANKINGS
                    }
                    getString(R.string.player_filter_seeds) -> {
                        clearSearch()
                        PlayerFilterTwo.SEEDS
                    }
                    getString(R.string.player_filter_countries) -> {
                        clearSearch()
                        PlayerFilterTwo.COUNTRIES
                    }
                    else -> {
                        PlayerFilterTwo.AZ
                    }
                }
                // Reloads even on the first, untracked selection.
                reloadData()
                if (userInteraction) {
                    try {
                        AnalyticsWrapper.trackAction(
                            getString(R.string.metrics_players),
                            getString(R.string.metrics_sort),
                            tab?.text.toString()
                        )
                    } catch (e: Exception) {
                        log(TAG, e)
                    }
                }
                userInteraction = true
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }

    private fun configureSearchView() {
        binding.searchView.setTypeFace(R.font.gotham_book)
        binding.searchView.setOnQueryTextListener(this)
        // The close button is found by its framework id name; when no view matches, ?. skips the
        // listener.
        val closeButtonId = resources.getIdentifier("android:id/search_close_btn", null, null)
        binding.searchView.findViewById<ImageView>(closeButtonId)?.setOnClickListener {
            metricsUserAction = false
            // Passing true makes the following change event perform a search instead of being
            // swallowed; see clearSearch.
            clearSearch(true)
        }
        metricsUserAction = false
    }

    /**
     * Maps each uppercase first letter of countryLong to the index of the first item with that
     * letter. For example, Argentina(0), Australia(1), Brazil(2) gives {A=0, B=2}. Blank or null
     * countries are skipped, and LinkedHashMap keeps the letters in list order.
     */
    private fun createCountryMapIndex(items: List<PlayerItem>): HashMap<String, Int> {
        log(TAG, "recyclerView [createMapIndex]")
        val map: LinkedHashMap<String, Int> = LinkedHashMap()
        items.forEachIndexed { index, playerItem ->
            if (!playerItem.countryLong.isNullOrBlank()) {
                val key = playerItem.countryLong?.substring(0, 1)?.uppercase(Locale.ROOT)
                if (key != null && !map.containsKey(key)) {
                    map[key] = index
                }
            }
        }
        return map
    }

    /**
     * Same index built on lastName, with null names skipped. Locale.ROOT makes the uppercasing
     * independent of the device language; for example, "de Minaur" gives "D".
     */
    private fun createMapIndex(items: List<PlayerItem>): HashMap<String, Int> {
        log(TAG, "recyclerView [createMapIndex]")
        val map: LinkedHashMap<String, Int> = LinkedHashMap()
        items.forEachIndexed { index, playerItem ->
            val key = playerItem.lastName?.substring(0, 1)?.uppercase(Locale.ROOT)
            if (key != null && !map.containsKey(key)) {
                map[key] = index
            }
        }
        return map
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(EXTRA_FILTER_ONE)?.let { name ->
                filterOne = PlayerFilterOne.valueOf(name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlayerListFragBinding.inflate(inflater, container, false)
        // Takes the first two tabs in layout order. Because they are captured before subscribe can
        // remove either one, both remain reachable.
        tabRankings = binding.tabLayout.getTabAt(0)
        tabSeeds = binding.tabLayout.getTabAt(1)
        return binding.root
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // showClearFavoritesDialog registers this fragment as the dialog's dismiss listener, so
        // every dismissal reloads the list.
        reloadData()
    }

    override fun onFavoritesClick(playerId: String, isChecked: Boolean) {
        if (isChecked) {
            onFavoritesAddClick(playerId)
        } else {
            onFavoritesRemoveClick(playerId)
        }
        // Sent after the add or remove, using the view model's current favourites list.
        AppPushNotificationHelper.getInstance()
            .updateFavoritePlayerAlerts(viewModel.getFavoritePlayers())
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    /**
     * When armed, this may send the search analytic, force the ALL filter and the tab at index 2,
     * and reload only if the text changed. Typing "fe" and then "fed" gives two reloads, and
     * repeating "fed" gives none. When disarmed, it only re-arms.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        log(TAG, "players [onQueryTextChange] $searchTerm ${filterOne.name} ${filterTwo.name}")
        if (shouldSearch) {
            if (metricsUserAction) {
                try {
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_players),
                        getString(R.string.metrics_search)
                    )
                } catch (e: Exception) {
                    log(TAG, e)
                }
                metricsUserAction = false
            }
            filterOne = PlayerFilterOne.ALL
            selectFilterOne(
                binding.filterAll,
                binding.filterLadies,
                binding.filterGentlemen,
                binding.filterFavorites
            )
            // Chosen by position, so it is whatever tab sits at index 2 after any swap made in
            // subscribe.
            val tab = binding.tabLayout.getTabAt(2)
            binding.tabLayout.selectTab(tab)
            if (searchTerm != newText) {
                searchTerm = newText
                reloadData()
            }
        } else {
            metricsUserAction = true
            shouldSearch = true
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        metricsUserAction = false
        // Returning false lets the SearchView run its default submit action; filtering already
        // happened during the change events.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before subscribe, because updateData writes into it.
        adapter = PlayerListAdapter(R.layout.player_list_item, this)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)

        // Add the fast scroll decoration
        val itemDecoration = FastScrollRecyclerViewItemDecoration()
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        binding.clearFavorites.setOnClickListener { showClearFavoritesDialog() }

        // Are we on the onboarding?
        val fragmentContainerView = (binding.root.parent as? FragmentContainerView)
        // Inside a container tagged "onboarding" the header is hidden. onItemClick checks the same
        // tag to block opening the player detail.
        if (fragmentContainerView?.tag == "onboarding") {
            binding.header.visibility = View.GONE
        } else {
            binding.header.text = getString(R.string.player_list_header)
            binding.header.visibility = View.VISIBLE
        }

        // Search is configured before the filters, and the first load is requested before
        // observers attach. LiveData still delivers the latest value when observe is called.
        configureSearchView()
        configureFilters()
        reloadData()
        subscribe()
    }

    private fun onFavoritesAddClick(playerId: String) {
        // Set before the view model changes, so the updateData call this triggers does not scroll
        // to the top.
        shouldScrollToTop = false
        viewModel.addFavoritePlayer(requireContext(), playerId, true)
        try {
            val eventDataMap: MutableMap<String, String?> =
                HashMap(AnalyticsWrapper.getContextVariables())
            eventDataMap[AnalyticsWrapper.CV_FAVORITE_ADD] = playerId
            AnalyticsWrapper.trackAction(
                eventDataMap,
                getString(R.string.metrics_players),
                getString(R.string.metrics_add)
            )
        } catch (e: Exception) {
            log(TAG, e)
        }
    }

    private fun onFavoritesRemoveClick(playerId: String) {
        // Same scroll rule as for adding.
        shouldScrollToTop = false
        viewModel.removeFavoritePlayer(playerId)
        try {
            val eventDataMap: MutableMap<String, String?> =
                HashMap(AnalyticsWrapper.getContextVariables())
            eventDataMap[AnalyticsWrapper.CV_FAVORITE_REMOVE] = playerId
            AnalyticsWrapper.trackAction(
                eventDataMap,
                getString(R.string.metrics_players),
                getString(R.string.metrics_remove)
            )
        } catch (e: Exception) {
            log(TAG, e)
        }
    }

    private fun reloadData() {
        // The only path to loading data; results come back through playerItems to updateData.
        viewModel.loadPlayers(
            searchTerm, filterOne, filterTwo
        )
    }

    /**
     * The favourites star always gets the unfilled image here, because choosing a text filter
     * means favourites is not selected.
     */
    private fun selectFilterOne(
        selected: PlayerFilterOneTabItemBinding,
        unselected1: PlayerFilterOneTabItemBinding,
        unselected2: PlayerFilterOneTabItemBinding,
        favorites: ImageView
    ) {
        selected.selectionIndicator.visibility = View.VISIBLE
        unselected1.selectionIndicator.visibility = View.INVISIBLE
        unselected2.selectionIndicator.visibility = View.INVISIBLE
        favorites.setImageResource(R.drawable.ic_star_green_unfilled)
        selected.text.setTypeFont(context, true)
        unselected1.text.setTypeFont(context, false)
        unselected2.text.setTypeFont(context, false)
    }

    private fun selectFilterOneFavorites(
        unselected1: PlayerFilterOneTabItemBinding,
        unselected2: PlayerFilterOneTabItemBinding,
        unselected3: PlayerFilterOneTabItemBinding,
        favorites: ImageView
    ) {
        unselected1.selectionIndicator.visibility = View.INVISIBLE
        unselected2.selectionIndicator.visibility = View.INVISIBLE
        unselected3.selectionIndicator.visibility = View.INVISIBLE
        favorites.setImageResource(R.drawable.ic_star_green_filled)
        unselected1.text.setTypeFont(context, false)
        unselected2.text.setTypeFont(context, false)
        unselected3.text.setTypeFont(context, false)
    }

    private fun setEmptyText(emptyText: String) {
        // setListFragmentVisibility(0) overwrites this text, so updateData sets the stub text only
        // after calling it.
        binding.listViewEmpty.text = emptyText
    }

    private fun setListFragmentVisibility(data: List<*>?) {
        // A null list is treated like an empty one and shows the empty text.
        if (data != null) {
            setListFragmentVisibility(data.size)
        } else {
            setListFragmentVisibility(0)
        }
    }

    private fun TextView.setTypeFont(context: Context?, isSelected: Boolean) {
        // A null context skips the change. A bold-looking medium face marks the selected item and
        // the book face the others, each loaded from assets on every call.
        context?.let {
            val typeface =
                if (isSelected) Typeface.createFromAsset(
                    requireContext().assets, "fonts/gotham_medium.otf"
                ) else Typeface.createFromAsset(requireContext().assets, "fonts/gotham_book.otf")
            this.typeface = typeface
        }
    }

    private fun setVisibility(v: View?, visibility: Int) {
        v?.visibility = visibility
    }

    private fun showClearFavorites(shouldShow: Boolean) {
        // Uses GONE rather than INVISIBLE, so the button takes up no space when hidden.
        if (shouldShow) {
            binding.clearFavorites.visibility = View.VISIBLE
        } else {
            binding.clearFavorites.visibility = View.GONE
        }
    }

    private fun showClearFavoritesDialog() {
        ClearFavoritesDialog().apply {
            // The listener is attached after show(); onDismiss then reloads the list.
            show(this@PlayerListFragment.childFragmentManager, "clear_favourites")
            setOnDismissListener(this@PlayerListFragment)
        }
    }

    private fun subscribe() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and a new view subscribes again.
        viewModel.playerItems.observe(viewLifecycleOwner) {
            updateData(it)
        }
        viewModel.hasSeeds.observe(viewLifecycleOwner) {
            try {
                // True removes the rankings tab and inserts seeds at index 0; false does the
                // reverse. The parent checks make repeated values harmless, because a removed tab
                // has no parent. Adding a tab that still belongs to a layout throws
                // IllegalArgumentException, which is logged.
                if (it!!) {
                    if (tabRankings?.parent == binding.tabLayout) {
                        binding.tabLayout.removeTab(tabRankings!!)
                    }
                    if (tabSeeds != null) {
                        if (tabSeeds?.parent == null) {
                            // add Seeds
                            binding.tabLayout.addTab(tabSeeds!!, 0)
                        }
                    }
                } else {
                    if (tabRankings != null) {
                        if (tabRankings?.parent == null) {
                            //add Rankings
                            binding.tabLayout.addTab(tabRankings!!, 0)
                        }
                    }
                    if (tabSeeds?.parent == binding.tabLayout) {
                        // remove Seeds
                        binding.tabLayout.removeTab(tabSeeds!!)
                    }
                }
            } catch (e: IllegalArgumentException) {
                log(TAG, e.localizedMessage)
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        // Leaving the loading state shows the list and hides the empty text whatever the item
        // count; updateData corrects this through setListFragmentVisibility.
        if (isLoading) {
            binding.listViewLoading.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.listViewEmpty.visibility = View.GONE
        } else {
            binding.listViewLoading.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.listViewEmpty.visibility = View.GONE
        }
    }

    fun updateData(items: List<PlayerItem>) {

        log(TAG, "[updateData] items: ${items.size}")

        // A stubbed page ignores the items entirely and shows the stub's text in the empty view.
        val stubItem = viewModel.getStubItem(getString(R.string.stub_players))
        if (stubItem != null && stubItem.isStubbed()) {
            setListFragmentVisibility(0)
            setEmptyText(stubItem.text.orEmpty())
        } else {
            setEmptyText(getString(R.string.players_list_empty_text))
            // The clear button appears only while favourites are shown and at least one exists.
            showClearFavorites(filterOne == PlayerFilterOne.FAVORITES && items.isNotEmpty())

            // Countries are indexed by country initial and every other sort by surname initial, so
            // the fast-scroll letters match the sort.
            val map =
                if (filterTwo == PlayerFilterTwo.COUNTRIES) createCountryMapIndex(items) else createMapIndex(
                    items
                )
            adapter.setItems(items, filterTwo, map)

            // Scrolls to the top unless a favourite toggle asked otherwise, then re-arms for the
            // next update.
            if (shouldScrollToTop) {
                binding.recyclerView.scrollToPosition(0)
            }
            shouldScrollToTop = true
            setListFragmentVisibility(items)
        }
    }

    override fun onItemClick(item: PlayerItem) {
        // Are we on the onboarding?
        val fragmentContainerView = (binding.root.parent as? FragmentContainerView)
        // Opens the detail screen with the "player_id" extra unless the list sits in the
        // onboarding container, where taps do nothing.
        if (fragmentContainerView?.tag != "onboarding") {
            Intent(activity, PlayerDetailActivity::class.java).apply {
                putExtra("player_id", item.id)
            }.run {
                startActivity(this)
            }
        }
    }

    private fun setListFragmentVisibility(count: Int) {
        // Always hides the loading view. A count of 0 shows the favourites-specific empty text
        // when FAVORITES is active and the generic text otherwise.
        setVisibility(binding.listViewLoading, View.GONE)
        if (count == 0) {
            binding.listViewEmpty.text =
                if (filterOne == PlayerFilterOne.FAVORITES) {
                    getString(R.string.player_list_empty_favorites)
                } else {
                    getString(R.string.players_list_empty_text)
                }
            setVisibility(binding.listViewEmpty, View.VISIBLE)
            setVisibility(binding.recyclerView, View.GONE)
        } else {
            setVisibility(binding.listViewEmpty, View.GONE)
            setVisibility(binding.recyclerView, View.VISIBLE)
        }
    }
}

/**
 * Extension function to easily configure the SearchView
 */
fun SearchView.setTypeFace(typefaceResId: Int) {
    // Finds the SearchView's internal query TextView by its framework id name and applies the font
    // and the two colours. If no view matches, run is skipped and nothing is styled.
    val typeFace = ResourcesCompat.getFont(context, typefaceResId)
    //Code snippet to change the default search_src_text
    val id: Int = context.resources.getIdentifier("android:id/search_src_text", null, null)
    val textView = this.findViewById<TextView>(id)
    textView?.run {
        setTypeface(typeFace)
        val blueGreen = ResourcesCompat.getColor(this@setTypeFace.resources, R.color.wim_grey_very_dark, null)
        val gray = ResourcesCompat.getColor(this@setTypeFace.resources, R.color.wim_grey_mid_darker, null)
        setTextColor(blueGreen)
        setHintTextColor(gray)
    }
}
