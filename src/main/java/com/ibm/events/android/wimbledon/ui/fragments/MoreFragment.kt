/*
 * Builds the "more" menu screen. A fixed set of rows is wired once in configureViews, and optional
 * rows appear or disappear as LiveData from the activity-scoped MoreViewModel changes. Most row
 * clicks navigate through the navigation graph with navigateSafely. The player-home and
 * members-home rows instead ask the view model for a URL with a token added and open it in a
 * Custom Tab. The account button switches between login, which starts RegistrationActivity for a
 * result handled in onActivityResult, and logout, which calls the view model and then shows a
 * dialog that leads back to home. onResume sends a screen analytics event unless a forward
 * navigation from the arguments has just happened.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ProgressBar

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.FragMoreBinding
import com.ibm.events.android.wimbledon.databinding.ItemMoreEntryBinding
import com.ibm.events.android.wimbledon.model.RoleButton
import com.ibm.events.android.wimbledon.ui.activities.RegistrationActivity
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.viewmodel.MoreViewModel
import com.ibm.events.android.wimbledon.viewmodel.PlayerListViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.navigateSafely

class MoreFragment : AppFragment() {

    companion object {
        /**
         * Argument key read by processExtras. A positive int stored under it is passed straight to
         * navigateForward as a navigation id.
         */
        const val EXTRAS_FORWARD_ACTION_ID="forwardActionId"

        @JvmStatic
        fun newInstance(): MoreFragment {
            // The bundle is empty, so processExtras reads 0 for the forward key and does not
            // navigate.
            val args = Bundle()
            val fragment = MoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val TAG = MoreFragment::class.java.simpleName

    /**
     * Shared guard for showPlayersHome and showMembersHome. While one URL lookup is running,
     * further taps on either row are ignored.
     */
    private var isLoading = false

    /**
     * Set by processExtras when it forwards elsewhere. The next onResume then skips its analytics
     * call once and clears the flag, so only that one resume goes untracked.
     */
    private var skipMetricsCall: Boolean = false

    private lateinit var binding: FragMoreBinding

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view. It is
     * created lazily on first access, and that needs abstractViewModelFactory, which is injected
     * in onAttach.
     */
    internal val viewModel: MoreViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    override fun getTitleResource() = R.string.more_list_heading_for_you

    override fun getBackButtonResId() = 0

    override val stubParentNavigationId: Int get() = R.id.homeFragment


    /**
     * Replaces the click listener on every call, so only one action is ever bound. It is called
     * from onViewCreated and from each onResume, so a login or logout that happened elsewhere
     * shows up when the screen returns.
     */
    private fun setupLogButton(isLoggedIn: Boolean) {
        if(isLoggedIn) {
            binding.moreButtonAccount.setText(R.string.more_logout)
            binding.moreButtonAccount.setOnClickListener {
                logout()
            }
        } else {
            binding.moreButtonAccount.setText(R.string.more_login)
            binding.moreButtonAccount.setOnClickListener {
                login()
            }
        }
    }

    private fun callActionAnalytics(itemClicked: String) {
        AnalyticsWrapper.trackAction(getString(R.string.metrics_more), itemClicked)
    }

    /**
     * The extra and the request code 1001 are both read back: 1001 is matched in onActivityResult.
     */
    private fun login() {
        val regIntent = Intent(requireContext(), RegistrationActivity::class.java)
        regIntent.putExtra("from_more", true)
        startActivityForResult(regIntent, 1001)
    }

    /**
     * Updates the button right away instead of waiting for the next onResume. The dialog's
     * positive action then resets the back stack to a fresh home screen.
     */
    private fun logout() {
        viewModel.logOut()
        binding.moreButtonAccount.setText(R.string.more_login)
        binding.moreButtonAccount.setOnClickListener {
            login()
        }

        val ctx = requireContext()

        val builder = AlertDialogUtils.getAlertDialog(ctx,
                getString(R.string.signin_successful_logout_title),
                getString(R.string.signin_successful_logout_message),
                getString(R.string.signin_successful_logout_action),{
                    val action = MoreFragmentDirections.actionMoreFragmentToHomeFragment()
                    // popUpTo homeFragment with inclusive set removes the existing home entry and
                    // everything above it before the new home is pushed, so pressing back does not
                    // return here.
                    findNavController().navigateSafely(action, navOptions {
                        popUpTo(R.id.homeFragment){ inclusive = true}
                    })
                }, {
            //On Cancel do nothing.
        })

        builder.show()
    }

    private fun subscribe() {
        // This observer only logs. The roles are not used elsewhere on this screen.
        viewModel.userValidRoles.observe(viewLifecycleOwner){
            Utils.log(TAG, "[subscribe] Received userRoles")
        }

        // Each optional row follows the latest value its LiveData emits. A null or blank URL hides
        // both the row and its separator, and any other value shows them with a click that uses
        // that URL.
        viewModel.catchupUrl.observe(viewLifecycleOwner){ url ->
            val shouldShow = !url.isNullOrBlank()
            showSection(shouldShow, binding.moreCatchup, binding.moreCatchupSeparator, getString(R.string.title_catchup) ,R.drawable.ic_more_player_profiles,{showCatchup(url)})
        }

        viewModel.ticketsEnabled.observe(viewLifecycleOwner){ enabled ->
            showSection(enabled, binding.moreTickets, binding.moreTicketsSeparator, getString(R.string.more_tickets), R.drawable.ic_more_tickets, { showTickets() })
        }

        // URLUtil.isValidUrl returns false for null, so a missing role or a role without a usable
        // URL hides the resale row. The title comes from the role itself.
        viewModel.ticketResaleRole.observe(viewLifecycleOwner){ role ->
            val shouldShow = URLUtil.isValidUrl(role?.url)
            showSection(shouldShow, binding.moreTicketResale, binding.moreTicketsResaleSeparator,
                    role?.buttonTitle, R.drawable.ic_more_ticket_resale, {showTicketResale(role)})
        }

        // Uses the same rule as the resale row: the row shows only when the role carries a valid
        // URL, and the role's buttonTitle becomes the row title.
        viewModel.queueButton.observe(viewLifecycleOwner){ role ->
            val shouldShow = URLUtil.isValidUrl(role?.url)
            showSection(shouldShow, binding.moreQueueStatus, binding.moreQueueStatusSeparator,
                    role?.buttonTitle, R.drawable.ic_more_queue_status, {showVirtualQueue(role)})
        }

        viewModel.azGuideUrl.observe(viewLifecycleOwner){ url ->
            val shouldShow = !url.isNullOrBlank()
            showSection(shouldShow, binding.moreAzguide, binding.moreAzguideSeparator, getString(R.string.more_azguide) ,R.drawable.ic_more_az_guide,{showAZGuide(url)})
        }

        viewModel.playersHomeUrl.observe(viewLifecycleOwner){ url ->
            val shouldShow = !url.isNullOrBlank()
            // The click records an analytics action before starting the tokenised URL lookup. The
            // row's own progress bar is passed in so showPlayersHome can show it during the
            // lookup.
            showSection(shouldShow, binding.morePlayerHome, binding.morePlayerHomeSeparator, getString(R.string.more_player_home) ,R.drawable.ic_more_player_home,{
                callActionAnalytics(getString(R.string.metrics_player_home))
                showPlayersHome(url, binding.morePlayerHome.progressBar)
            })
        }

        viewModel.membersHomeUrl.observe(viewLifecycleOwner){ url ->
            val shouldShow = !url.isNullOrBlank()
            // Works like the player-home row but with the members URL and metric. It shares the
            // same isLoading guard.
            showSection(shouldShow, binding.moreMembersHome, binding.moreMembersHomeSeparator, getString(R.string.more_members_home) ,R.drawable.ic_more_members_home,{
                callActionAnalytics(getString(R.string.metrics_member))
                showMembersHome(url, binding.moreMembersHome.progressBar)
            })
        }

        viewModel.matchInsightsEnabled.observe(viewLifecycleOwner){ enabled ->
            showSection(enabled, binding.moreMatchInsights, binding.moreMatchInsightsSeparator, getString(R.string.more_match_insights) ,R.drawable.ic_more_match_insights,{
                showMatchInsights()
            })
        }

        viewModel.powerIndexUrl.observe(viewLifecycleOwner){ url ->
            val shouldShow = !url.isNullOrBlank()
            showSection(shouldShow, binding.morePowerIndex, binding.morePowerIndexSeparator, getString(R.string.more_power_index) ,R.drawable.ic_more_power_index,{
                showPowerIndex(url)
            })
        }

        viewModel.liveEnabled.observe(viewLifecycleOwner){ enabled ->
            showSection(enabled, binding.moreLive, binding.moreLiveSeparator, getString(R.string.more_live) ,R.drawable.ic_more_live,{showLive() })
        }

        viewModel.shopUrl.observe(viewLifecycleOwner){ url ->
            val shouldShow = !url.isNullOrBlank()
            showSection(shouldShow, binding.moreShop, binding.moreShopSeparator, getString(R.string.more_shop) ,R.drawable.ic_more_shop,{
                showShop(url)
            })
        }
    }

    /**
     * A hidden debug entry. Each tap on the heading increments tapCounter on the main thread
     * through lifecycleScope. For example, taps one to six do nothing, the seventh opens the
     * dialog and resets the counter, and the fourteenth opens it again.
     */
    private fun configureDebugInfo() {
        // The counter resets whenever the view is recreated, so taps made before a view recreation
        // do not count.
        tapCounter = 0
        binding.moreListHeadingForYou.setOnClickListener {
            lifecycleScope.launch {
                tapCounter++
                if (tapCounter == DEBUG_TAP_COUNT) {
                    tapCounter = 0

                    val myDialogFragment = AppDebugInfoDialogFragment.getDialogFragment("prod")
                    val manager = childFragmentManager
                    myDialogFragment.show(manager, "debugDialog")
                }
            }
        }
    }

    internal val DEBUG_TAP_COUNT = 7
    internal var tapCounter = 0

    /**
     * Show a section with an icon and a title if the feature is enabled
     */
    private fun showSection(shouldShowSection: Boolean, layout: ItemMoreEntryBinding, separator: View, text: String? = null, icon: Int, onClickListener: View.OnClickListener){
        if(shouldShowSection){
            layout.container.visibility = View.VISIBLE
            layout.container.setOnClickListener(onClickListener)
            layout.title.setText(text)
            layout.icon.setImageResource(icon)
            separator.visibility = View.VISIBLE
        } else{
            layout.container.visibility = View.GONE
            separator.visibility = View.GONE
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    /**
     * Injection has to run here, before viewModel is first touched, because the factory is
     * lateinit and the lazy activityViewModels delegate calls it on first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned only here. Every other method that uses it must run after
        // onCreateView, which the fragment lifecycle ensures for onViewCreated and onResume.
        binding = FragMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Utils.log(TAG, "[onResume]")
        setupLogButton(viewModel.isUserLoggedIn())

        if(!skipMetricsCall){
            Utils.log(TAG, "[onResume] moreFragment metrics call")

            try {
                // The shared context variables are copied into a new HashMap, so adding login and
                // favourites values does not change the map that AnalyticsWrapper returns. Any
                // exception is logged and swallowed, so an analytics failure does not break
                // onResume.
                val metricsContextMap = HashMap(AnalyticsWrapper.getContextVariables())
                metricsContextMap[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
                metricsContextMap[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
                AnalyticsWrapper.changeActivityState(
                        metricsContextMap,
                        getString(R.string.metrics_more))
            } catch (e: Exception){
                Utils.log(TAG, e)
            }
        } else {
            // Clearing the flag here means only the resume right after a forward navigation is
            // skipped.
            skipMetricsCall = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarCustomTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.wim_purple, null))
        // Fixed rows are set up first, then the account button and debug tap. Forwarding comes
        // next, and subscribe attaches the observers last. Those observers are tied to
        // viewLifecycleOwner, so they stop when this view is destroyed.
        configureViews()
        setupLogButton(viewModel.isUserLoggedIn())
        configureDebugInfo()
        processExtras()
        subscribe()
    }

    private fun processExtras() {
        arguments?.let {bundle ->
            val actionResId = bundle.getInt(EXTRAS_FORWARD_ACTION_ID)
            if (actionResId > 0) {
                skipMetricsCall = true
                navigateForward(actionResId)
            }
        }
        // Removing the key means that when the view is recreated, for example after coming back to
        // this screen, the same forward navigation does not run again.
        arguments?.remove(EXTRAS_FORWARD_ACTION_ID)
    }


    /**
     * These rows are always visible, and their titles, icons and clicks do not depend on any
     * LiveData.
     */
    private fun configureViews() {
        updateSection(binding.moreYourFavorites, getString(R.string.more_your_favorites), R.drawable.ic_more_favorites_unselected, {showPlayers(PlayerListViewModel.PlayerFilterOne.FAVORITES)})
        updateSection(binding.moreMyW, getString(R.string.more_my_w), R.drawable.ic_more_myw, {showMyW()})
        updateSection(binding.moreMap, getString(R.string.more_map), R.drawable.ic_more_map, {showMap()})
        updateSection(binding.moreVideo, getString(R.string.more_video), R.drawable.ic_more_video, {showVideos()})
        updateSection(binding.moreNews, getString(R.string.more_news), R.drawable.ic_more_news, {showNews()})
        updateSection(binding.morePlayers, getString(R.string.more_players), R.drawable.ic_more_player_profiles, {showPlayers(PlayerListViewModel.PlayerFilterOne.ALL)})
        updateSection(binding.moreResults, getString(R.string.more_results), R.drawable.ic_more_scores, {showResults()})
    }

    private fun updateSection(layout: ItemMoreEntryBinding, title: String, icon: Int, onClickListener: View.OnClickListener){
        layout.title.setText(title)
        layout.icon.setImageResource(icon)
        layout.container.setOnClickListener(onClickListener)
    }

    private fun showCatchup(url: String?){
        val action = MoreFragmentDirections.actionMoreFragmentToCatchupFragment(url)
        findNavController().navigateSafely(action)
    }

    private fun showLive(){
        val action = MoreFragmentDirections.actionMoreFragmentToLiveFragment()
        findNavController().navigateSafely(action)
    }

    private fun showTickets(){
        val action = MoreFragmentDirections.actionMoreFragmentToTicketsMasterFragment()
        findNavController().navigateSafely(action)
    }

    private fun showTicketResale(role: RoleButton?){
        val action = MoreFragmentDirections.actionMoreFragmentToTicketResaleWebviewFragment(
                role?.url,
                role?.buttonTitle?: getString(R.string.more_ticket_resale))
        findNavController().navigateSafely(action)
    }

    private fun showVirtualQueue(role: RoleButton?){
        val action = MoreFragmentDirections.actionMoreFragmentToVirtualQueueWebviewFragment(
            role?.url,
            role?.buttonTitle?: getString(R.string.more_queue))
        findNavController().navigateSafely(action)
    }

    /**
     * The lookup runs on the main thread inside lifecycleScope, with the progress bar visible
     * around the addTokenToUrl call. A null result opens nothing. The finally block clears
     * isLoading even if the call throws or the coroutine is cancelled, so later taps keep working.
     */
    private fun showPlayersHome(playerUrl: String?, progressBar: ProgressBar){
        if(!isLoading) {
            isLoading = true
            lifecycleScope.launch {
                try {
                    progressBar.visibility = View.VISIBLE
                    val urlWithToken = viewModel.addTokenToUrl(playerUrl)
                    if (urlWithToken != null) openChromeTab(urlWithToken)
                    progressBar.visibility = View.GONE
                } finally {
                    isLoading = false
                }
            }
        }
    }

    /**
     * Mirrors showPlayersHome for the members URL. Because both share isLoading, a lookup started
     * here also blocks taps on the player-home row.
     */
    private fun showMembersHome(memberUrl: String?, progressBar: ProgressBar){
        if(!isLoading) {
            isLoading = true
            lifecycleScope.launch {
                try {
                    progressBar.visibility = View.VISIBLE
                    val urlWithToken = viewModel.addTokenToUrl(memberUrl)
                    if (urlWithToken != null) openChromeTab(urlWithToken)
                    progressBar.visibility = View.GONE
                } finally {
                    isLoading = false
                }
            }
        }
    }

    private fun showVideos(){
        val action = MoreFragmentDirections.actionMoreFragmentToAllVideosIndexFragment()
        findNavController().navigateSafely(action)
    }

    private fun showMatchInsights(){
        val action =MoreFragmentDirections.actionGlobalMatchInsightsActivity(null, "more")
        findNavController().navigateSafely(action)
    }

    private fun showNews(){
        val action = MoreFragmentDirections.actionMoreFragmentToNewsIndexFragment()
        findNavController().navigateSafely(action)
    }

    private fun showMyW(){
        val action = MoreFragmentDirections.actionMoreFragmentToSettingsFragment()
        findNavController().navigateSafely(action)
    }

    /**
     * Navigates by raw action id with defaultTabIndex 1 in the arguments. popUpTo homeFragment
     * with inclusive false keeps home but removes every entry above it, this screen included.
     */
    private fun showResults(){
        findNavController().navigateSafely(
            R.id.action_moreFragment_to_scoresFragment,
            bundleOf("defaultTabIndex" to 1),
            navOptions {
                popUpTo(R.id.homeFragment){inclusive = false}
            }
        )
    }

    private fun showPlayers(filterOne: PlayerListViewModel.PlayerFilterOne){
        val action = MoreFragmentDirections.actionMoreFragmentToPlayerFragment()
        // The enum is passed by its name as a String, so FAVORITES arrives as "FAVORITES".
        action.filterOne = filterOne.name
        findNavController().navigateSafely(action)
    }

    private fun showMap(){
        val action = MoreFragmentDirections.actionMoreFragmentToVenueMapFragment()
        findNavController().navigateSafely(action)
    }

    @Suppress("OverridingDeprecatedMember")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code matches the one in login. Only RESULT_OK resets the stack to a fresh
        // home screen. Any other result leaves the user on this screen, and onResume then
        // refreshes the account button.
        if(requestCode == 1001 && resultCode== Activity.RESULT_OK) {
            val action = MoreFragmentDirections.actionMoreFragmentToHomeFragment()
            findNavController().navigateSafely(action, navOptions {
                popUpTo(R.id.homeFragment){ inclusive = true}
            })
        }
    }

    private fun showAZGuide(url: String?) {
        val action = MoreFragmentDirections.actionMoreFragmentToAZGuideFragment(url, false, R.string.act_nav_guide, true)
        findNavController().navigateSafely(action)
    }

    private fun showShop(shopUrl: String?) {
        val action = MoreFragmentDirections.actionMoreFragmentToShopWebViewFragment(shopUrl, false, R.string.act_nav_shop, true)
        findNavController().navigateSafely(action)
    }

    private fun showPowerIndex(url: String?) {
        val action = MoreFragmentDirections.actionMoreFragmentToPowerRankingsFragment(url)
        findNavController().navigateSafely(action)
    }

    private fun navigateForward(actionResId: Int){
        // The id comes straight from the arguments and is used without any further check.
        findNavController().navigateSafely(actionResId)
    }

    internal fun openChromeTab(url: String?) {
        // An invalid or null URL is silently ignored. Otherwise the Custom Tab uses a white
        // toolbar, a back-arrow close icon and a visible page title, and the URL bar hides as the
        // page scrolls.
        if(URLUtil.isValidUrl(url)) {
            val builder = CustomTabsIntent.Builder()
            val closeBtn = BitmapFactory.decodeResource(resources, R.drawable.ic_arrow_back_black_24)

            builder.setCloseButtonIcon(closeBtn)
            builder.setShowTitle(true)
            builder.enableUrlBarHiding()
            builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.white))

            val intent = builder.build()
            intent.launchUrl(requireContext(), Uri.parse(url))
        }
    }

}
