/*
 * Shows the user's favorite players as a list in settings, where each player can be unfavorited or
 * opened in detail. The activity's injector sets the view-model factory in onAttach, and the view
 * model is built from it only when first used. onViewCreated shows the loading state, builds the
 * adapter with this fragment as its listener, wires the edit button and then subscribes. Each
 * playerItems emission feeds the adapter and chooses between the list and the empty text. Checkbox
 * toggles from the adapter go to the view model and to analytics, then push alerts for favorite
 * players are refreshed.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.PlayerListAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.SettingsFavPlayerFragBinding
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import com.ibm.events.android.wimbledon.viewmodel.SettingsFavPlayerViewModel

import javax.inject.Inject

import unnamed.navigateSafely

class SettingsFavPlayerFragment : AppFragment(), PlayerListAdapter.SettingsFavoriteListener {

    /**
     * Set in onAttach, and must be set before viewModel is first read, because the lazy delegate
     * calls create on it.
     */
    @Inject
    lateinit var abstractViewModelFactory : InjectingViewModelFactory
    /**
     * Assigned in onViewCreated before subscribe, so updateData always finds it set.
     */
    private lateinit var adapter: PlayerListAdapter
    lateinit var binding: SettingsFavPlayerFragBinding

    private val TAG = SettingsFavPlayerFragment::class.java.simpleName

    /**
     * Created lazily on first access, which happens in subscribe.
     */
    private val viewModel : SettingsFavPlayerViewModel by viewModels { abstractViewModelFactory.create(this) }

    /**
     * The bottom padding of 100 pixels, with clipping off, lets the last row scroll clear of the
     * bottom edge, and scrollbars draw over that padding.
     */
    private fun configureActionButton() {
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft, binding.recyclerView.paddingTop, binding.recyclerView.paddingRight,
            100
        )

        binding.recyclerView.setClipToPadding(false)
        binding.recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)

        // The edit button leaves settings for the full player list through the settings navigation
        // graph.
        binding.editFavorites.setOnClickListener {
            findNavController().navigateSafely(SettingsFragmentDirections.actionSettingsFragmentToPlayerFragment())
        }
    }

    private fun onFavoritesAddClick(playerId: String) {
        viewModel.addFavoritePlayer(requireContext(), playerId,true)
        // An analytics failure is only logged, so it never undoes the favorite already added.
        try {
            AnalyticsWrapper.trackAction(getString(R.string.metrics_preferences),
                getString(R.string.act_players),
                getString(R.string.metrics_add),
                playerId)
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    private fun onFavoritesRemoveClick(playerId: String) {
        viewModel.removeFavoritePlayer(playerId)

        // The shared context variables are copied into a new map, so adding the removed player's
        // id does not change the shared map.
        val contextData = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
        contextData[AnalyticsWrapper.CV_FAVORITE_REMOVE] = playerId

        try {
            AnalyticsWrapper.trackAction(contextData, getString(R.string.metrics_preferences),
                    getString(R.string.act_players),
                    getString(R.string.metrics_remove))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    private fun setEmptyText(text: String) {
        binding.listViewEmpty.text = text
    }

    /**
     * A null list counts as zero, so the empty text is shown.
     */
    private fun setListFragmentVisibility(data: List<*>?) {
        if (data != null) {
            setListFragmentVisibility(data.size)
        } else
            setListFragmentVisibility(0)
    }

    private fun subscribe() {
        viewModel.playerItems.observe(viewLifecycleOwner) { list -> updateData(list) }
    }


    /**
     * Runs on every emission. Loading is hidden first, then setListFragmentVisibility settles list
     * versus empty. For example, an empty list leaves the empty text visible and the list
     * INVISIBLE.
     */
    private fun updateData(items: List<PlayerItem>) {
        showLoading(false)
        adapter.setItems(items)
        setListFragmentVisibility(items)
    }


    override fun callPageAnalytics() {
        try {
            val contextData = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            // isLoggedIn and hasFavorites come from the base fragment and are sent as strings such
            // as "true".
            contextData[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            contextData[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(contextData, getString(R.string.metrics_myWimbledon), getString(R.string.metrics_favorites))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsFavPlayerFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * After the favorite set changes, the current enable flag is passed back, so favorite-player
     * alerts follow the new set.
     */
    override fun onFavoritesClick(playerId: String, isChecked: Boolean) {
        if (isChecked) onFavoritesAddClick(playerId)
        else
            onFavoritesRemoveClick(playerId)
        AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(
                AppPushNotificationHelper.getInstance().isFavPlayerEnabled)
    }

    override fun onItemClick(item: PlayerItem) {
        openPlayerDetail(item.id, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(true)
        setEmptyText(getString(R.string.players_list_empty_text))

        // init adapter
        adapter = PlayerListAdapter(R.layout.player_list_item, this)
        binding.recyclerView.adapter = adapter

        configureActionButton()
        subscribe()
    }

    /**
     * Both branches hide the empty text. Only setListFragmentVisibility ever shows it.
     */
    fun showLoading(isLoading : Boolean){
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
    /**
     * An empty list makes the list INVISIBLE, so it keeps its layout space, whereas showLoading
     * uses GONE.
     */
    private fun setListFragmentVisibility(count : Int) {
        binding.listViewLoading.visibility = View.GONE
        if (count == 0) {
            binding.listViewEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        } else {
            binding.listViewEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * This older overload runs the same injection as onAttach(Context).
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun getBackButtonResId(): Int {
        return R.drawable.ic_arrow_back_white_24
    }

    /**
     * Returns false, so the status bar is not treated as light.
     */
    override fun isStatusBarLight(): Boolean = false
    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }
}
