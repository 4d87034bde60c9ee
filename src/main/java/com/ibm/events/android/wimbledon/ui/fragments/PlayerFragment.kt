/*
 * Hosts the player list as a child fragment inside R.id.frag_all_players and decides which
 * first-level filter that list starts with. During onCreate it checks the arguments for a
 * non-blank "player_id" and, when one is present, passes it with the optional "metricsCall" value
 * to openPlayerDetail. Once the view exists, onViewCreated turns the filter argument into a
 * PlayerFilterOne and builds the list from it. filterFavsOnly later rebuilds the child the same
 * way. callPageAnalytics reports the page with login and favourites flags added.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.PlayerFragBinding
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel

/**
 * Fragment for player list/detail views
 */
class PlayerFragment : AppFragment() {
    override val stubParentNavigationId: Int get() = R.id.moreFragment
    override val stubId: String get() = getString(R.string.stub_players)
    fun getBottomNavigationParentId() = MainActivity.BottomNavigationParent.MORE
    override fun getTitleResource() = R.string.title_players

    private val TAG: String = PlayerFragment::class.java.simpleName
    /**
     * Read lazily from the fragment arguments on first access, which happens in onViewCreated.
     */
    private val safeArgs: PlayerFragmentArgs by navArgs()

    private lateinit var binding: PlayerFragBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the player-id check does not depend on the list being
        // shown.
        processExtras()
    }

    /**
     * Process intent extras to see if we have to set a page depending on
     * external parameters
     */
    private fun processExtras() {
        // A missing key or a value such as " " fails the isNullOrBlank check, and the list alone
        // is shown; a value such as "123" is passed on.
        val playerId = arguments?.getString("player_id")
        if (!playerId.isNullOrBlank()) {
            openPlayerDetail(playerId, arguments?.getString("metricsCall"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = PlayerFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the start filtering
        var argFilterOne = safeArgs.filterOne ?: arguments?.getString("filter_one")
        // The navigation argument wins over the plain "filter_one" bundle value, and each is
        // compared with the enum's key. Any other value, null included, falls through to ALL; for
        // example, null from both sources gives ALL.
        val filterOne =
            if (argFilterOne == PlayerListViewModel.PlayerFilterOne.LADIES.key) {
                PlayerListViewModel.PlayerFilterOne.LADIES
            } else if (argFilterOne == PlayerListViewModel.PlayerFilterOne.GENTLEMEN.key) {
                PlayerListViewModel.PlayerFilterOne.GENTLEMEN
            } else if (argFilterOne == PlayerListViewModel.PlayerFilterOne.FAVORITES.key) {
                PlayerListViewModel.PlayerFilterOne.FAVORITES
            } else {
                PlayerListViewModel.PlayerFilterOne.ALL
            }

        // Show the list
        updateFragment(PlayerListFragment.newInstance(filterOne))
    }

    fun filterFavsOnly(favsOnly: Boolean) {
        // Every call builds a new child, so its search term and second-level filter start over at
        // their defaults.
        updateFragment(PlayerListFragment.newInstance(
            if (favsOnly) PlayerListViewModel.PlayerFilterOne.FAVORITES else PlayerListViewModel.PlayerFilterOne.ALL))
    }

    fun getMetricsPrefix(): String = getString(R.string.metrics_players)

    /**
     * Update the main fragment with a new one
     */
    private fun updateFragment(newFragment: Fragment) {
        // replace removes whichever list fragment is in the container before adding the new one.
        // commit() schedules the transaction, so the swap happens after this method returns.
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.frag_all_players, newFragment)
        ft.commit()
    }

    /**
     * Make the page call for analytics, with default data
     */
    override fun callPageAnalytics() {
        try {
            // Add extra context variables
            val contextVariables: MutableMap<String, String> = HashMap(AnalyticsWrapper.getContextVariables())
            contextVariables[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()

            // Notify the activity name
            AnalyticsWrapper.changeActivityState(contextVariables, getString(R.string.metrics_players))
        } catch (e: java.lang.Exception) {
            // Any analytics failure is logged and swallowed, so reporting can never break the
            // screen.
            Utils.log(TAG, e)
        }
    }
}
