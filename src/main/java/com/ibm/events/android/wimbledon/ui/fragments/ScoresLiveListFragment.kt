/*
 * Shows the live match scores in a grid and lets the user search for players with an autocomplete
 * bar that highlights and scrolls to a player's match. Data comes from an activity-scoped
 * ScoresViewModel whose LiveData are observed from onCreate. Score lists go to loadList, which
 * rebuilds the player-to-row index and then refills or creates the adapter. Player lists fill the
 * name list and name-to-id map that the autocomplete adapter reads back through the listener
 * methods. Favorites highlighting starts from a shared preference and follows later view model
 * updates or toggle calls, and injection in onAttach must run before onCreate first uses the view
 * model.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.ClearableAutoCompleteTextView
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.ScoresListArrayAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppRecyclerFragment
import com.ibm.events.android.wimbledon.databinding.ScoresLiveListFragBinding
import com.ibm.events.android.wimbledon.viewmodel.ScoresViewModel

import javax.inject.Inject

import unnamed.hideKeyboard

/**
 * Fragment to show the list of scores for matches in live feed
 */
class ScoresLiveListFragment : AppRecyclerFragment(), ScoresListArrayAdapter.ScoresAdapterListener,
    AdapterView.OnItemClickListener, ClearableAutoCompleteTextView.OnClearListener,
    ScoresAutocompleteAdapter.ScoresAutocompleteListener {
    private val TAG = ScoresLiveListFragment::class.java.simpleName

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * The factory is produced lazily on first access, so abstractViewModelFactory must already be
     * injected by then. The model is shared with the host activity, so its LiveData and navigation
     * flags are the activity's.
     */
    private val viewModel by activityViewModels<ScoresViewModel>(
        factoryProducer = { abstractViewModelFactory.create(this) }
    )

    /**
     * Created when the first score list arrives and kept for the fragment's lifetime, so it
     * outlives a destroyed view and is reattached in onViewCreated.
     */
    private var adapter: ScoresListArrayAdapter? = null

    private var shouldHighlightFavorites: Boolean = false
    private var searchAdapter: ArrayAdapter<String?>? = null
    private var selectedPlayer: String? = null

    private lateinit var binding: ScoresLiveListFragBinding

    /**
     * Player id to the adapter row of that player's match, cleared and rebuilt on every score
     * list.
     */
    private val playerIndexMap = mutableMapOf<String, Int>()
    private var allPlayersList: List<String> = listOf()
    /**
     * Keys are the same "Last, First" labels as allPlayersList, mapped to player ids. A null id
     * becomes empty, and two players with the same label keep the later one.
     */
    private var allPlayersMap: Map<String, String> = mapOf()
    /**
     * Ids of every player in the current score list, read by shouldDismiss and getPlayersInScores.
     */
    private val playersInScoresSet = mutableSetOf<String>()

    /**
     * Injection here sets abstractViewModelFactory before onCreate subscribes through viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun shouldDismiss(): Boolean {
        // The "Player not found" label is never dismissed. Any other selection reports whether
        // that player's id appears in the current matches.
        return if (selectedPlayer == "Player not found") {
            return false
        } else {
            val playerId = allPlayersMap[selectedPlayer]
            playersInScoresSet.contains(playerId.orEmpty())
        }
    }

    override fun onPlayerNotFoundDisplay(isFound: Boolean) {
    }

    override fun getAllPlayerNames(): List<String> {
        return allPlayersList
    }

    override fun getAllPlayersMap(): Map<String, String> {
        return allPlayersMap
    }

    override fun getPlayersInScores(): Set<String> {
        return playersInScoresSet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Retrieve shared preferences to see if favorites will highlight favorite players given by user when scores list is shown
        shouldHighlightFavorites = PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean(
                getString(R.string.pref_filter_favsonly),
                shouldHighlightFavorites
            )

        // The observers use the fragment, not its view, as lifecycle owner. They survive view
        // recreation and start delivering once the fragment is started.
        subscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScoresLiveListFragBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyText(getString(R.string.scores_live_empty_text))
        configureSearchView()
        // The adapter is still null here until the first score list arrives. After a view
        // recreation it already exists and needs a new grid on the new list view.
        adapter?.let {
            listView.layoutManager =
                GridLayoutManager(context, resources.getInteger(R.integer.scores_columns))
            listView.adapter = it
            setListFragmentVisibility(it.itemCount)
        }
    }

    //Sets up the autocomplete view (configures the search bar in the scores fragment used to search for players)
    private fun configureSearchView() {
        // Suggestions open after a single typed character.
        binding.searchView.threshold = 1
        binding.searchView.onItemClickListener = this
        binding.searchView.onClearListener = this
        searchAdapter = ScoresAutocompleteAdapter(
            requireContext(),
            R.layout.spinner_player_search_item,
            android.R.id.text1,
            this
        )
        binding.searchView.setAdapter(searchAdapter)
    }

    /**
     * The deprecated overload runs the same injection as onAttach(Context).
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    //Allows player name from dropdown to be loaded into search bar
    //Also highlights player in the scores list
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Picking the "Player not found" label clears the text instead of filling it in.
        selectedPlayer = parent?.getItemAtPosition(position) as? String
        if (selectedPlayer != "Player not found") {
            binding.searchView.setText(selectedPlayer)
            binding.searchView.setSelection(binding.searchView.length())
            view?.let { hideKeyboard(this, it) }
            val playerId = allPlayersMap[selectedPlayer]
            if (playerId != null) {
                // A player who is not in the current match list has no index, so nothing is
                // highlighted or scrolled.
                val index = playerIndexMap[playerId]
                if (index != null) {
                    adapter?.highlightPlayer(playerId, index)
                    // GridLayoutManager extends LinearLayoutManager, so the cast holds for the
                    // grid set in loadList and onViewCreated. For example, index 3 scrolls row 3
                    // to 10 pixels below the top.
                    val layoutManager: LinearLayoutManager =
                        listView?.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(index, 10)
                }
            }
        } else {
            binding.searchView.setText("")
        }
    }

    //Clears the search bar and the highlighted player in the scores list
    override fun onClear() {
        binding.searchView.setText("")
        adapter?.clearHighlightSelection()
    }

    override fun onResume() {
        super.onResume()
        // The flags are set to true just before navigating in onPlayerClick and onStatsClick, and
        // they are reset here on return.
        viewModel.navigatedToPlayerDetail = false
        viewModel.navigatedToSlamTracker = false
    }

    override fun onFiltered(results: List<MatchItem>?, itemCount: Int, headerOnly: Boolean) {
    }

    // ----------------------
    // ScoresAdapterListener
    // ----------------------
    override fun onPlayerClick(playerId: String?) {
        viewModel.navigatedToPlayerDetail = true
        openPlayerDetail(playerId, null)
    }

    override fun onStatsClick(matchId: String?) {
        viewModel.navigatedToSlamTracker = true
        startSlamTracker(matchId, null)
    }

    private fun subscribe() {
        viewModel.scoreItems.observe(
            this
        ) { scoreItems -> loadList(scoreItems) }

        viewModel.playerItems.observe(this
        ) { playerItems ->
            allPlayersList = playerItems.map { "${it.lastName}, ${it.firstName}" }
            // For example, lastName "Last" and firstName "First" give "Last, First", which is both
            // the list entry and the map key, so a picked suggestion resolves to an id.
            allPlayersMap = playerItems.associate { "${it.lastName}, ${it.firstName}" to it.id.orEmpty()}
        }

        viewModel.favoritePlayerIds.observe(
            this
        ) { favPlayerIds -> adapter?.updateFavorites(favPlayerIds) }

        viewModel.shouldHighlightFavorites.observe(
            this
        ) { highlightFavorites -> highlightFavorites(highlightFavorites) }
    }

    fun toggleFavsOnly(favsOnly: Boolean) = highlightFavorites(favsOnly)

    private fun highlightFavorites(highlightFavs: Boolean) {
        // Repeated emissions of the same value are ignored. Before the adapter exists only the
        // flag changes, and loadList passes it to the new adapter.
        if (shouldHighlightFavorites != highlightFavs) {
            shouldHighlightFavorites = highlightFavs
            adapter?.setFavsOnly(highlightFavs)
        }
    }

    /**
     * Index i is the position in matchList, which the adapter shows in the same order. A player in
     * several matches keeps the index of the last one. Entries are rebuilt from each new list.
     */
    private fun updateSuggestions(matchList: List<MatchItem>?) {
        playersInScoresSet.clear()
        playerIndexMap.clear()
        // A null list leaves both the set and the map empty. The four checks cover both players of
        // each team, so doubles matches index all four ids.
        matchList?.forEachIndexed { i, matchItem ->
            matchItem.teamOne?.idA?.let {
                playersInScoresSet.add(it)
                playerIndexMap[it] = i
            }
            matchItem.teamOne?.idB?.let {
                playersInScoresSet.add(it)
                playerIndexMap[it] = i
            }
            matchItem.teamTwo?.idA?.let {
                playersInScoresSet.add(it)
                playerIndexMap[it] = i
            }
            matchItem.teamTwo?.idB?.let {
                playersInScoresSet.add(it)
                playerIndexMap[it] = i
            }
        }
    }

    private fun loadList(matchList: List<MatchItem>) {
        // The index is rebuilt before the adapter gets the list, so a search right after an update
        // scrolls to the new rows.
        updateSuggestions(matchList)

        // Copying the var into a local lets it be tested once. The adapter and grid are created on
        // the first list only, and later lists refill the same adapter. A recreated view gets the
        // adapter and a new grid in onViewCreated.
        val adapter = adapter
        adapter?.refill(matchList) ?: run {
            this.adapter = ScoresListArrayAdapter(
                R.layout.scores_list_item,
                matchList,
                true,
                this,
                shouldHighlightFavorites
            )
                .apply {
                    // RecyclerView refuses a stable-id change once the adapter has observers, so
                    // this runs before the adapter is set on the list view.
                    setHasStableIds(true)
                }
            val layout = GridLayoutManager(context, resources.getInteger(R.integer.scores_columns))
            listView.layoutManager = layout
            listView.adapter = this.adapter
        }

        // This runs after both a refill and a first creation, so the empty text shows or hides
        // with every new list.
        setListFragmentVisibility(matchList)
    }
}
