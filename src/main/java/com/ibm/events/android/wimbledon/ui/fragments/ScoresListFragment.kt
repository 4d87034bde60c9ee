/*
 * Shows the match scores for one chosen day in a grid, with a day spinner, an event spinner and a
 * player search box. subscribe() observes the shared view model, and each eventDays emission goes
 * to loadDaySpinner, which builds labels with main draw and qualifying header rows and hands them
 * to ScoresDayFilterHelper. That helper's filterList picks the day from items and calls loadList.
 * loadList rebuilds the event spinner, refreshes the search maps and fills or refills the adapter.
 * The saved event, saved day and favorites-only flag are shared by both helpers and survive
 * recreation through the instance state. onResume, the feed broadcast and toggleFavsOnly each
 * clear userinteraction and ask the view model to reload event days.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ibm.events.android.core.adapter.FilterArrayAdapter
import com.ibm.events.android.core.adapter.FilterHelper2
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.ClearableAutoCompleteTextView
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.EventDayItem
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.ScoresListArrayAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppRecyclerFragment
import com.ibm.events.android.wimbledon.databinding.ScoresListFragBinding
import com.ibm.events.android.wimbledon.viewmodel.ScoresViewModel

import javax.inject.Inject

import unnamed.hideKeyboard

/**
 * Acts as listener for the list adapter, the autocomplete click, the clear button and the
 * autocomplete adapter, so each of these reports back into the shared filter state here.
 */
class ScoresListFragment : AppRecyclerFragment(), ScoresListArrayAdapter.ScoresAdapterListener, AdapterView.OnItemClickListener, ClearableAutoCompleteTextView.OnClearListener, ScoresAutocompleteAdapter.ScoresAutocompleteListener {
    private val TAG = ScoresListFragment::class.java.simpleName

    /**
     * Display names for the event spinner, rebuilt on each loadList; entry 0 is the default match
     * filter when it is set, so spinner positions index this list directly.
     */
    private var eventFilterList: MutableList<String>? = null
    /**
     * Day labels without header rows; an index into this list is used as a position into items
     * when a day is chosen.
     */
    private var dayFilterList: MutableList<String>? = null
    /**
     * Day labels with header rows placed among them; the day spinner shows this list, so its
     * positions index this list and not dayFilterList.
     */
    private var dayFilterListWithHeaders: MutableList<String>? = null
    /**
     * Last chosen event name, written to the instance state and reapplied by loadList as the
     * preselected spinner entry and as the adapter filter.
     */
    private var mEventFilterSaved: String? = null
    /**
     * Last chosen day label; filterList stores it, and it is passed to the adapter on create and
     * refill.
     */
    private var mDayFilterSaved: String? = null
    /**
     * Filled by the favoritePlayerIds observer, which replaces its contents in place; loadList
     * hands it to the adapter only when it creates the adapter.
     */
    private val favorites = mutableListOf<String>()

    /**
     * Search suggestions in "last, first" form, replaced on each playerItems emission.
     */
    private var allPlayersList: List<String> = emptyList()

    private var searchAdapter: ArrayAdapter<String?>? = null
    /**
     * Maps each "last, first" name to its player id, or to an empty string when the id is null;
     * when two players share a name, the later one wins.
     */
    private var allPlayersMap: Map<String, String> = emptyMap()
    private var selectedPlayer: String? = null

    private var defaultMatchFilter: String? = null
    /**
     * Cleared before each reload; the event helper sets it after its first pass, so analytics and
     * empty text only run for later selections.
     */
    private var userinteraction = false
    private var userinteraction2 = false

    // Keeps track of all players with matches in scores feed
    private var playersInScoresSet: MutableSet<String> = mutableSetOf()
    /**
     * Maps a player id to the position of that player's last match in the list last passed to
     * loadList.
     */
    private val playerIndexMap: MutableMap<String, Int> = mutableMapOf<String, Int>()

    private val mEventFilter = ScoresEventFilterHelper()
    private val mDayFilter = ScoresDayFilterHelper()

    /**
     * The view model is shared with the host activity and built through the injected factory, so
     * injection in onAttach must run before subscribe first reads it in onCreate.
     */
    private val viewModel: ScoresViewModel? by activityViewModels<ScoresViewModel> {
        abstractViewModelFactory.create(this)
    }
    private var adapter: ScoresListArrayAdapter? = null
    /**
     * All event days from the latest eventDays emission; the day helper indexes into it.
     */
    private var items: List<EventDayItem>? = null
    private var mFavsOnly = false

    private lateinit var binding: ScoresListFragBinding

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Injection happens here so the factory is ready before onCreate runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        (applicationContext as AppApplication).appComponent.inject(this)
    }

    /**
     * Runs the same injection on the older Activity-based callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val applicationContext = activity.applicationContext
        (applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment as lifecycle owner, so they are registered once per
        // instance and not per view.
        subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read here because getString needs an attached fragment; choosing this entry clears the
        // event filter.
        defaultMatchFilter = getString(R.string.filter_default_match_type)
        // Restores the three values that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            mEventFilterSaved = savedInstanceState.getString("mEventFilterSaved")
            mDayFilterSaved = savedInstanceState.getString("mDayFilterSaved")
            mFavsOnly = savedInstanceState.getBoolean("mFavsOnly", false)
        }

        binding = ScoresListFragBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyText(getString(R.string.scores_empty_text_results))

        configureSearchView()
    }

    private fun configureSearchView() {
        // A threshold of 1 starts suggestions from the first typed character.
        binding.searchView.threshold = 1


        binding.searchView.setOnItemClickListener(this)
        binding.searchView.onClearListener = this
        // Passing this gives the autocomplete adapter the getAllPlayerNames, getAllPlayersMap,
        // getPlayersInScores and shouldDismiss callbacks below.
        searchAdapter = ScoresAutocompleteAdapter(requireContext(), R.layout.spinner_player_search_item, android.R.id.text1, this)

        binding.searchView.setAdapter(searchAdapter)
    }

    /**
     * Called from the eventDays observer. It builds the day labels and hands them to the day
     * helper, whose filterList picks a day and calls loadList.
     */
    private fun loadDaySpinner(items: List<EventDayItem>?) {
        if (!isAdded) {
            return
        }
        if (items == null) {
            return
        }
        // When the new list has as many entries as the day list already built, the spinner is
        // kept as it is. The stored days are replaced and the current position is filtered again.
        if (dayFilterList != null && items.size == dayFilterList!!.size) {
            this.items = items
            mDayFilter.filterList(mDayFilter.getCurrentPosition())
            return
        }
        // Example: days [D1 main, D2 main, Q1 quals] give headers [Main Draw, D1, D2, Qualifying,
        // Q1] and dayFilterList [D1, D2, Q1].
        val dayFilter: MutableList<EventDayItem?> = items.toMutableList()
        dayFilterListWithHeaders = mutableListOf<String>()
        dayFilterList = mutableListOf<String>()
        for (i in dayFilter.indices) {
            // list with headers is only for displaying headers
            val item = dayFilter[i]
            val lastItem: EventDayItem? = if (i > 0) dayFilter[i - 1] else null
            // A main draw header is only ever added before the first day; a qualifying header is
            // added before the first day or where the days switch from main to qualifying.
            if (lastItem == null && !item!!.quals) {
                dayFilterListWithHeaders?.add(getString(R.string.scores_spinner_main_draw))
            } else if (lastItem == null) {
                dayFilterListWithHeaders?.add(getString(R.string.scores_spinner_quals))
            } else {
                if (item!!.quals && !lastItem.quals) {
                    dayFilterListWithHeaders?.add(getString(R.string.scores_spinner_quals))
                }
            }
            // Days with no short message get no label, so dayFilterList can hold fewer entries
            // than items.
            if (item!!.messageShort != null) {
                dayFilterListWithHeaders?.add(item.messageShort!!)
                dayFilterList?.add(item.messageShort!!)
            }
        }

        // Without a saved day the position defaults to 1
        val pos = if (mDayFilterSaved != null) dayFilterListWithHeaders?.indexOf(mDayFilterSaved) ?: 1 else 1

        if (pos >= 0) {
            mDayFilter.setDefaultValue(pos)
        }
        // The helper gets the list with headers, so the positions it reports count header rows.
        mDayFilter.initFilterHelper(context, dayFilterListWithHeaders, binding.spinnerDay)
        this.items = items
    }

    /**
     * Both arguments default to null, so loadBlankList from either helper takes the early return
     * below and shows the empty state.
     */
    private fun loadList(events: List<String?>? = null, items: List<MatchItem>? = null) {
        Utils.log(TAG, "loadList: isAdded()?" + isAdded + " item count: " + if ((items != null)) items.size.toString() else "null!!!")

        // A detached fragment, or null or empty matches, shows the empty state with a count of 0.
        if (!(isAdded && items != null) || items.isEmpty() ) {
            Utils.log(TAG, "Items are null - this should not happen!")
            setListFragmentVisibility(0)
            return
        }

        // The search maps are rebuilt first so their positions match the matches passed in here.
        updateSuggestions(items)
        // Update event spinner.
        val map: MutableMap<String?, String?> = LinkedHashMap()
        for (item in items) {
            map[item.eventCode] = item.shortEventName
        }
        eventFilterList = mutableListOf<String>()
        // Names follow the order of the day's events, and codes with no match that day are
        // dropped. For example, events [A, B, C] with matches only in A and C give [nameA, nameC],
        // and the default entry then goes in front.
        if (events != null) {
            for (event in events) {
                val item = map[event]
                if (item != null) {
                    eventFilterList?.add(item)
                }
            }
        }
        val defaultFilter = defaultMatchFilter
        if (defaultFilter != null) {
            eventFilterList?.add(0, defaultFilter)
        }
        if (mEventFilterSaved != null) {
            // Append the saved event if it is no longer in the list.
            val listContainsItem = eventFilterList?.contains(mEventFilterSaved)
            if (listContainsItem == false) {
                eventFilterList?.add(mEventFilterSaved!!)
            }
            // After the append above, the saved event is always in the list, so it is preselected.
            val spinnerFilter = eventFilterList?.indexOf(mEventFilterSaved)
            if (spinnerFilter != null) {
                if (spinnerFilter >= 0) {
                    mEventFilter.setDefaultValue(spinnerFilter)
                }
            }
        }
        mEventFilter.initFilterHelper(requireActivity(), eventFilterList, binding.spinnerEvent)

        // Update and display list data.
        val itemsCopy = ArrayList<MatchItem>()
        itemsCopy.addAll(items)
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var spanCount = 1
                // Returns one column when detached, because reading resources would fail then.
                if (activity == null || !isAdded || context == null) {
                    return spanCount
                }
                val viewType = adapter?.getItemViewType(position)
                // this view type spans all columns
                if (viewType == -999999) {
                    spanCount = resources.getInteger(R.integer.scores_columns)
                }
                return spanCount
            }
        }
        // The column count comes from resources, so it can differ by configuration.
        val gridLayoutManager = GridLayoutManager(activity, resources.getInteger(R.integer.scores_columns))
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        // The first call builds the adapter with favorites, the saved day and the favorites-only
        // flag. Later calls keep the adapter and refill it with a copy of the list.
        if (adapter == null) {
            adapter = ScoresListArrayAdapter(R.layout.scores_list_item, R.layout.scores_day_header, items, false, this, mDayFilterSaved, mFavsOnly)
            adapter?.setHasStableIds(true)
            adapter?.updateFavorites(favorites)
        } else {
            adapter?.refill(itemsCopy, mDayFilterSaved)
        }
        // filter by event only if a specific event is selected - any other value will bring all items.
        if (mEventFilterSaved != null && mEventFilterSaved != defaultMatchFilter) {
            adapter?.getFilter()?.filter(mEventFilterSaved)
        }
        listView.layoutManager = gridLayoutManager
        listView.adapter = adapter
        // Visibility is set from the current count; onFiltered sets it again when the adapter
        // reports filter results.
        setListFragmentVisibility(adapter?.getItemCount() ?: 0)
    }

    /**
     * ScoresAdapterListener interface
     */
    override fun onStatsClick(matchId: String) {
        // The flag is set before navigating away and cleared again in onResume.
        viewModel?.navigatedToSlamTracker = true
        startSlamTracker(matchId, null)
    }

    override fun onPlayerClick(playerId: String) {
        viewModel?.navigatedToPlayerDetail = true
        openPlayerDetail(playerId, null)
    }

    /**
     * When filtering leaves only a header row, the empty state is shown instead of that lone
     * header.
     */
    override fun onFiltered(items: List<MatchItem>, itemCount: Int, headerOnly: Boolean) {
        if (headerOnly) {
            setListFragmentVisibility(0)
        } else {
            setListFragmentVisibility(itemCount)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mEventFilterSaved", mEventFilterSaved)
        outState.putString("mDayFilterSaved", mDayFilterSaved)
        outState.putBoolean("mFavsOnly", mFavsOnly)
    }

    /**
     * The receiver is registered only between onResume and onPause; the reload in onResume covers
     * updates missed while paused.
     */
    override fun onPause() {
        super.onPause()
        val lbm = LocalBroadcastManager.getInstance(requireContext())
        lbm.unregisterReceiver(feedsUpdatedReceiver)
    }

    override fun onResume() {
        forgoAnalyticsCall()
        super.onResume()
        // Cleared so that the spinner passes from this reload don't count as user actions.
        userinteraction = false
        viewModel?.loadEventDays()
        viewModel?.navigatedToPlayerDetail = false
        viewModel?.navigatedToSlamTracker = false

        // feeds
        val intentFilter = IntentFilter()
        // Only the feed_cmatch update action triggers a reload.
        intentFilter.addAction("com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED.feed_cmatch")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(feedsUpdatedReceiver, intentFilter)
    }

    /**
     * Called from the shouldHighlightFavorites observer. When detached, only the flag changes, and
     * loadList passes it on when it creates the adapter.
     */
    fun toggleFavsOnly(favsOnly: Boolean) {
        mFavsOnly = favsOnly
        if (isAdded) {
            userinteraction = false
            adapter?.setFavsOnly(favsOnly)
            viewModel?.loadEventDays()
        }
    }

    /**
     * Each feed update reloads event days, which goes again through loadDaySpinner and the day
     * helper.
     */
    private val feedsUpdatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            userinteraction = false
            viewModel?.loadEventDays()
        }
    }

    private fun scrollToTop() {
        listView?.smoothScrollToPosition(0)
    }

    /**
     * Maps event spinner positions to eventFilterList entries and applies them as the adapter
     * filter.
     */
    inner class ScoresEventFilterHelper : FilterHelper2<String?>() {
        override fun loadBlankList() {
            loadList()
        }

        /**
         * Returns false on every path. Choosing the current event again (ignoring case) does
         * nothing. Otherwise the choice is stored even without an adapter, but filtering, the
         * analytics call and setting userinteraction need an adapter.
         */
        override fun filterList(itemPosition: Int): Boolean {
            if (!(mEventFilterSaved.equals(eventFilterList?.get(itemPosition), ignoreCase = true))) {
                mEventFilterSaved = eventFilterList?.get(itemPosition)
                if (adapter != null) {
                    scrollToTop()

                    // The default entry clears the filter with null so every match shows.
                    if ((mEventFilterSaved == defaultMatchFilter)) {
                        adapter?.getFilter()?.filter(null)

                        try {
                            if (userinteraction) {
                                AnalyticsWrapper.trackAction(getString(R.string.act_results),
                                    getString(R.string.scores_filter_event),
                                    mEventFilterSaved)
                            }
                        } catch (e: Exception) {
                            Utils.log(TAG, e)
                        }
                    } else {
                        adapter?.getFilter()?.filter(mEventFilterSaved)

                        try {
                            if (userinteraction) {
                                AnalyticsWrapper.trackAction(getString(R.string.act_results), getString(R.string.scores_filter_event), mEventFilterSaved)
                            }
                        } catch (e: Exception) {
                            Utils.log(TAG, e)
                        }
                    }

                    if (userinteraction) {
                        setEmptyText(getString(R.string.scores_empty_text_results))
                    }

                    // Set after the first pass so that later choices count as user actions.
                    userinteraction = true
                }
            }
            return false
        }

        override fun makeSpinAdapter(c: Context?, list: List<String?>?): FilterArrayAdapter<String?> {
            val adapter: FilterArrayAdapter<String?> = object : FilterArrayAdapter<String?>(c, R.layout.spinner_selected_item_white, list) {
                override fun getDropDownDisplayText(item: String?): String? {
                    return item
                }

                // this method displays the interior list items, it's not used for
                // display spinner button
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = LayoutInflater.from(parent.getContext()).inflate(this.dropDownResource,
                        parent, false)

                    val checkmark = v.findViewById<ImageView?>(R.id.checkmark)
                    val text: TextView? = v.findViewById(android.R.id.text1)
                    text?.setText(getDropDownDisplayText(items[position]));

                    // The checkmark goes on the row that equals the saved event; with no saved
                    // event, row 0, the default entry, is marked.
                    val index = if (!TextUtils.isEmpty(mEventFilterSaved) && eventFilterList != null) eventFilterList!!.indexOfFirst { it== mEventFilterSaved } else 0
                    if (position == index) {
                        checkmark?.visibility = View.VISIBLE
                    } else {
                        checkmark?.visibility = View.INVISIBLE
                    }
                    return v
                }

                override fun getDisplayText(item: String?): String {
                    // The selected-item text gets a down arrow after the name.
                    return String.format("%s \u25be", item) // add arrow
                }
            }
            adapter.setDropDownViewResource(R.layout.spinner_item)
            return adapter
        }


    }


    /**
     * Maps day spinner positions, which include header rows, to a day in items and loads that
     * day's matches.
     */
    inner class ScoresDayFilterHelper : FilterHelper2<String?>() {
        override fun loadBlankList() {
            loadList()
        }

        override fun filterList(itemPosition: Int): Boolean {
            // A detached fragment, no label list yet or a position past its end leaves all state
            // as it is.
            if (!isAdded || dayFilterListWithHeaders == null || dayFilterListWithHeaders!!.size <= itemPosition) return false

            // skip reloading when the same day is selected again
            if((mDayFilterSaved != null
                        && (dayFilterList == null || dayFilterList!!.indexOfFirst { it==  mDayFilterSaved } != 0))
                && (mDayFilterSaved.equals(dayFilterListWithHeaders!![itemPosition], ignoreCase = true))
                && adapter != null) {
                // The skip does not apply when the saved day is the first entry of dayFilterList
                // or when there is no adapter yet, so those cases reload.
                return false
            }

            // The stored value comes from the list with headers, so it is whatever label sits at
            // that spinner position.
            mDayFilterSaved = dayFilterListWithHeaders!![itemPosition]
            // The label is looked up again in dayFilterList, and that index is used as a position
            // in items. Example: headers [Main Draw, D1, D2, Qualifying, Q1] and position 2 give
            // D2, index 1 and items[1].
            var index = if (dayFilterList != null) dayFilterList!!.indexOfFirst { it== mDayFilterSaved } else -1
            if (items != null && items!!.size > index && index > 0) {
                scrollToTop()
                val selectedItem = items!![index]
                loadList(selectedItem.events, selectedItem.matchItems)
            }
            // fall back to the first day
            else if (items != null && !items!!.isEmpty()) {
                scrollToTop()
                val selectedItem = items!![0]
                loadList(selectedItem.events, selectedItem.matchItems)
            }

            // Only selections after the first pass set the empty text and send the day to
            // analytics.
            if (userinteraction) {
                setEmptyText(getString(R.string.scores_empty_text_results))
                try {
                    AnalyticsWrapper.trackAction(getString(R.string.act_results), getString(R.string.scores_filter_day),
                        mDayFilterSaved)
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
            }
            return false
        }

        override fun makeSpinAdapter(c: Context?, list: List<String?>?): FilterArrayAdapter<String?> {
            val adapter: FilterArrayAdapter<String?> = object : FilterArrayAdapter<String?>(c, R.layout.spinner_selected_item_white, list) {
                override fun getDropDownDisplayText(item: String?): String {
                    return item ?: ""
                }

                // this method displays the interior list items, it's not used for display
                // spinner button!!! for day
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    var v: View
                    // Rows whose text equals either header string (ignoring case) use the header
                    // layout.
                    if (getDropDownDisplayText(items[position]).equals(context.resources.getString(R.string.scores_spinner_main_draw), ignoreCase = true) || getDropDownDisplayText(items[position]).equals(context.resources.getString(R.string.scores_spinner_quals), ignoreCase = true)) {
                        v = LayoutInflater.from(parent.context)
                            .inflate(R.layout.spinner_header, parent, false)
                        v.visibility = View.VISIBLE
                    } else {
                        v = LayoutInflater.from(parent.context)
                            .inflate(dropDownResource, parent, false)
                    }
                    val checkmark = v.findViewById<ImageView?>(R.id.checkmark)
                    val text: TextView? = v.findViewById(android.R.id.text1)
                    text?.text = getDropDownDisplayText(items[position])

                    // Marks the row that equals the saved day in the list with headers; with no
                    // saved day, row 0 is marked.
                    val index = if (!TextUtils.isEmpty(mDayFilterSaved) && dayFilterListWithHeaders != null) dayFilterListWithHeaders!!.indexOfFirst{it==mDayFilterSaved}  else 0

                    if (position == index) {
                        checkmark?.visibility = View.VISIBLE
                    } else {
                        checkmark?.visibility = View.INVISIBLE
                    }
                    return v
                }

                override fun isEnabled(position: Int): Boolean {
                    // Header rows are disabled so they can't be chosen.
                    return !getDropDownDisplayText(items[position]).equals(context.resources.getString(R.string.scores_spinner_main_draw), ignoreCase = true) && !getDropDownDisplayText(items[position]).equals(context.resources.getString(R.string.scores_spinner_quals), ignoreCase = true)
                }

                override fun getDisplayText(item: String?): String {
                    return String.format("%s \u25be", item)
                }
            }
            adapter.setDropDownViewResource(R.layout.spinner_item)
            return adapter
        }
    }


    // TOGGLE FROM SEARCH BOX DISMISS BUTTON
    override fun onClear() {
        binding.searchView.setText("")
        // Clearing the box also removes any player highlight in the list.
        adapter?.clearHighlightSelection()
    }

    /**
     * The "Player not found" entry only empties the box. Any other name maps to an id, then to the
     * position of that player's last match from updateSuggestions; that row is highlighted and
     * scrolled into view 10 pixels from the top.
     */
    override fun onItemClick(listView: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        selectedPlayer = listView?.getItemAtPosition(position) as? String
        if (selectedPlayer != "Player not found") {
            binding.searchView.setText(selectedPlayer)
            binding.searchView.setSelection(binding.searchView.length())
            if (selectedView != null) {
                hideKeyboard(this, selectedView)
            }

            val playerId = allPlayersMap[selectedPlayer]
            if (playerId != null) {
                val index = playerIndexMap[playerId]
                if (index != null) {
                    adapter?.highlightPlayer(playerId, index)
                    (this.listView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 10)
                }
            }
        } else {
            binding.searchView.setText("")
        }
    }

    override fun getAllPlayerNames(): List<String> {
        return allPlayersList
    }

    override fun getAllPlayersMap(): Map<String, String> {
        return allPlayersMap
    }

    /**
     * Ids of players with a match in the list last passed to loadList.
     */
    override fun getPlayersInScores(): Set<String> {
        return playersInScoresSet
    }

    /**
     * True only when the chosen name maps to a player with a match in the current list; a name
     * missing from the map is looked up as an empty id.
     */
    override fun shouldDismiss(): Boolean {
        if (selectedPlayer == "Player not found") {
            return false
        }
        val playerId = allPlayersMap[selectedPlayer]
        return if (playersInScoresSet.contains(playerId ?: "")) true else false
    }

    override fun onPlayerNotFoundDisplay(isFound: Boolean) {}

    /**
     * The set and the map are cleared on each call, so they hold only players from the given list.
     */
    private fun updateSuggestions(items: List<MatchItem>) {
        playersInScoresSet.clear()
        playerIndexMap.clear()
        // i is the match's position in items, so a player in several matches keeps the position of
        // the last one.
        var i = 0
        for (item in items) {
            if (item.teamOne != null) {
                if (item.teamOne!!.idA != null) {
                    playersInScoresSet.add(item.teamOne!!.idA!!)
                    playerIndexMap[item.teamOne!!.idA!!] = i
                }
            }
            if (item.teamOne != null) {
                if (item.teamOne!!.idB != null) {
                    playersInScoresSet.add(item.teamOne!!.idB!!)
                    playerIndexMap[item.teamOne!!.idB!!] = i
                }
            }
            if (item.teamTwo != null) {
                if (item.teamTwo!!.idA != null) {
                    playersInScoresSet.add(item.teamTwo!!.idA!!)
                    playerIndexMap[item.teamTwo!!.idA!!] = i
                }
            }
            if (item.teamTwo != null) {
                if (item.teamTwo!!.idB != null) {
                    playersInScoresSet.add(item.teamTwo!!.idB!!)
                    playerIndexMap[item.teamTwo!!.idB!!] = i
                }
            }
            i++
        }
    }

    private fun subscribe() {
        // Each new day list builds the day spinner, or refreshes the current day when the count is
        // unchanged.
        viewModel?.eventDays?.observe(this, Observer { items ->
            loadDaySpinner(items)
        })

        // Names use the same "last, first" format in the list and as map keys, so a clicked
        // suggestion finds its id.
        viewModel?.playerItems?.observe(this, Observer { items ->
            allPlayersList = items!!.map { player ->
                "${player.lastName}, ${player.firstName}"
            }
            allPlayersMap = items.associate { player ->
                "${player.lastName}, ${player.firstName}" to (player.id ?: "")
            }
        })

        // The list is replaced in place, not reassigned.
        viewModel?.favoritePlayerIds?.observe(this, Observer { items ->
            favorites.clear()
            favorites.addAll(items!!)
        })
        // Each emission switches favorites-only mode and, when attached, reloads event days.
        viewModel?.shouldHighlightFavorites?.observe(this) { isActive ->
            toggleFavsOnly(isActive!!)
        }
    }

}
