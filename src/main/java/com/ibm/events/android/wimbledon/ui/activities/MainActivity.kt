/*
 * Hosts the main navigation screen: a NavHostFragment in R.id.main_container driven by a bottom
 * navigation bar, plus handling for incoming links and registration checks. In onCreate the
 * activity is injected first, then it observes the user account, reads match-insights links from
 * the launch intent, wires the bottom bar and routes any remaining deep link. Deep links go to
 * Storyteller, the slam tracker, or a list of NavDirections from MainViewModel that are applied
 * one by one. Results with ACTION_NAVIGATE and new intents re-enter the same routing, and the
 * intent's data is cleared once consumed so it is not handled twice.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.model.ExternalLinkListener
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.ui.fragments.AppDebugInfoDialogFragment
import com.ibm.events.android.wimbledon.ui.fragments.HomeFragment
import com.ibm.events.android.wimbledon.ui.fragments.RadioPlayer
import com.ibm.events.android.wimbledon.ui.fragments.SettingsFeedbackFragment
import com.ibm.events.android.wimbledon.ui.fragments.StubFragment
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface
import com.ibm.events.android.wimbledon.viewmodel.MainViewModel
import com.torsano.Storyteller
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity : AppActivity(),
    IBMSponsorInterface,
    StubFragment.OnStubClickListener,
    SettingsFeedbackFragment.OnFeedbackSubmittedListener,
    ExternalLinkListener,
    HomeFragment.HomeFragmentListener {

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * Built lazily through the injected factory, so the first access must come after
     * appComponent.inject(this); reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<MainViewModel>(
        factoryProducer = {
            abstractViewModelFactory.create(this)
        }
    )
    private val TAG = MainActivity::class.java.simpleName

    override fun getToolbarResource(): Int = 0

    override fun getActivityLayoutResource(): Int = R.layout.act_main

    /**
     * Returns the "from_loading" extra and removes it, so only the first call after launch can
     * return true; any later call returns false.
     */
    override fun isFromLoading(): Boolean {
        val intent = intent
        val b = intent != null && intent.getBooleanExtra("from_loading", false)
        getIntent().removeExtra("from_loading")
        return b
    }

    private fun subscribe() {
        // Null emissions are ignored; each non-null account is checked again, so a later update
        // can still trigger registration.
        viewModel.userAccount.observe(this) { userAccount ->
            if (userAccount != null) {
                Utils.log(TAG, "[getUserAccount] checkConsent")
                checkConsent(userAccount)
            }
        }
    }

    private fun checkConsent(account: UserAccount) {
        // Either flag starts RegistrationActivity with the account under the "Registration Data"
        // key; this activity is not finished and stays below it.
        if (account.isConsentExpired || account.isRegistrationPending) {
            Utils.log(
                TAG,
                "[checkConsent] isConsentExpired isRegistrationPending uid=" + account.UID + " token=" + account.regToken
            )
            val args = Bundle()
            args.putParcelable("Registration Data", account)
            val intent = Intent(this, RegistrationActivity::class.java)
            intent.putExtras(args)
            startActivity(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an ACTION_NAVIGATE result with RESULT_OK is routed; the stack is reset to
        // homeFragment (kept) before the returned directions are applied in order, so they stack
        // on top of home.
        if (data?.action == ACTION_NAVIGATE && resultCode == RESULT_OK) {
            val navDirections = viewModel.processDeepLink(data?.data)
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.main_container) as? NavHostFragment
            navHostFragment?.navController?.let { navController ->
                navController.popBackStack(R.id.homeFragment, false)
                navDirections.forEach { direction ->
                    navController.navigate(direction)
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        (application as AppApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        subscribe()
        // Runs before checkDeepLink, which sets intent.data to null at its end; in the other order
        // processExtras would never see the link.
        processExtras()
        setupBottomNav()
        checkDeepLink()
        configureDebugInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared RadioPlayer instance whenever this activity is destroyed, including on
        // configuration changes.
        RadioPlayer.getInstance().stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so checkDeepLink reads the new link rather than the launch
        // one.
        setIntent(intent)
        checkDeepLink()
    }

    override fun onFeedbackSubmitted() {
        // Pops the feedback fragment at once; an exception from analytics tracking is logged and
        // not rethrown.
        supportFragmentManager.popBackStackImmediate()
        try {
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_feedback),
                getString(R.string.metrics_submit)
            )
        } catch (ex: Exception) {
            Utils.log(TAG, ex)
        }
    }

    override fun onExternalLinkClick(url: String?) {
        startExternalWebpage(this, url)
    }

    override fun openInChrome(url: String?) {
        openChrome(this, url)
    }

    override fun onLinkClicked(url: String?) {
        startExternalWebpage(this, url)
    }

    override fun onLogoClick() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_container) as? NavHostFragment
        navHostFragment?.navController?.let { navController ->
            navController.popBackStack(R.id.homeFragment, false)
        }
    }

    private fun setupBottomNav() {
        val host: NavHostFragment? =
            supportFragmentManager.findFragmentById(R.id.main_container) as? NavHostFragment
        // Without a NavHostFragment in main_container nothing is wired and the bottom bar stays
        // inert.
        val navController = host?.navController ?: return
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNavigationView?.let { bottom ->
            NavigationUI.setupWithNavController(bottom, navController)
            // Replaces the item-selected listener installed by setupWithNavController; that call
            // still keeps the checked item in step with destination changes.
            bottom.setOnItemSelectedListener { item ->
                if (item.itemId == R.id.homeFragment) {
                    navController.popBackStack(R.id.homeFragment, false)
                } else {
                    // The menu item id doubles as the action or destination id; popUpTo
                    // homeFragment (not inclusive) means switching tabs leaves home plus the
                    // chosen tab, so the stack does not grow.
                    navController.navigate(
                        object : NavDirections {
                            override val actionId: Int
                                get() = item.itemId

                            override val arguments: Bundle
                                get() = Bundle.EMPTY
                        },
                        NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build()
                    )
                }
                // Returning true lets the bar show the item as selected.
                true
            }
            bottom.setOnItemReselectedListener { item ->
                navController.popBackStack(item.itemId, false)
            }
        }
    }

    /**
     * Each tab's resId must match a bottom_nav menu item id, since updateBottomNavigationHighlight
     * looks items up by it.
     */
    enum class BottomNavigationParent(@IdRes val resId: Int) {
        HOME(R.id.homeFragment),
        DRAWS(R.id.drawsFragment),
        SCORES(R.id.scoresFragment),
        ORDER(R.id.scheduleFragment),
        MORE(R.id.moreFragment)
    }


    fun updateBottomNavigationHighlight(parent: BottomNavigationParent) {
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Only marks the menu item checked; the NavController is not told to move.
        bottomNav?.menu?.findItem(parent.resId)?.isChecked = true
    }

    // opens match insights for links ending in .../en_GB/matchinsights/<matchId>.<ext>
    private fun processExtras() {
        val url = intent.data
        Utils.log(TAG, "[processExtras] intent: " + url?.path)

        intent.data?.let { data ->
            val raw = data.path
            if (raw != null) {
                val kv = raw.split("/")
                // Needs at least three segments; for the path "/a/en_GB/matchinsights/123.json"
                // the split gives ["", "a", "en_GB", "matchinsights", "123.json"], and
                // substringBefore(".") below yields "123".
                if (kv.size > 2 && kv[kv.size - 2] == "matchinsights" && kv[kv.size - 3] == "en_GB") {
                    val matchId = kv[kv.size - 1]
                    val matchIdVal = matchId.substringBefore(".")
                    Utils.log(TAG, "matchId=$matchIdVal")
                    MatchInsightsActivity.startMatchInsightsActivity(this, matchIdVal, null)
                }
            }
        }
    }

    override fun initCustomTitle() {}

    private fun checkDeepLink() {
        val intent = intent
        intent?.let {
            Utils.log(TAG, "[checkDeepLink] " + it.data + " " + it.dataString)
            // Storyteller links are checked first; otherwise a data string containing
            // "slamtracker" goes to the slam tracker, and anything else goes to the view model.
            if (it.data != null && Storyteller.isStorytellerDeepLink(it.data.toString())) {
                Storyteller.openDeepLink(this, it.data.toString())
            } else {
                val dataStr = intent.dataString
                if (dataStr != null && dataStr.contains("slamtracker")) {
                    // "matchId" is preferred and "id" is the fallback; if both are absent
                    // startSlamTracker gets null.
                    var matchId = it.data?.getQueryParameter("matchId")
                    if (matchId == null) {
                        matchId = it.data?.getQueryParameter("id")
                    }
                    startSlamTracker(matchId, null)
                    // Cleared here because the early return skips the clearing at the end of the
                    // method.
                    intent.data = null
                    return
                }

                // Unlike onActivityResult, the stack is not reset to home first, so the directions
                // stack on top of whatever is showing.
                val navDirections = viewModel.processDeepLink(it.data)
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.main_container) as? NavHostFragment
                navHostFragment?.navController?.let { navController ->
                    navDirections.forEach { direction ->
                        navController.navigate(direction)
                    }
                }
            }
        }
        // Clears the consumed link so a later call to checkDeepLink does not route the same data
        // again.
        intent.data = null
    }

    private fun configureDebugInfo(){
            // The debug info view is always hidden here; a layout without tv_debug_info is skipped
            // by the safe call.
            findViewById<TextView>(R.id.tv_debug_info)?.visibility = View.GONE
    }

    private fun onDebugInfoClick(view: View){
        // Shows AppDebugInfoDialogFragment under the "debugDialog" tag from a coroutine tied to
        // this activity's lifecycle.
        lifecycleScope.launch{
            val debugInfoDialog = AppDebugInfoDialogFragment.getDialogFragment("prod")
            debugInfoDialog.show(supportFragmentManager, "debugDialog")
        }
    }
}
