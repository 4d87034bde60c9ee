/*
 * Runs onboarding as a chain of pages (interests, alerts, favorites, home preferences) shown one
 * at a time in a single fragment container. Each fragment's "next" callback lands here, and the
 * activity picks the following page by asking the view model whether it should be shown. The last
 * step finishes the activity. Intent extras set the starting page, whether the close button shows,
 * whether home preferences are allowed, and whether finishing opens MainActivity. currentPage is
 * the shared state that the back and close handlers read to decide where to go.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.ActOnboardingBinding
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingAlertsFragment
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingHomePreferencesFragment
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingInterestsFragment
import com.ibm.events.android.wimbledon.ui.fragments.OnboardingPlayerFragment
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.AppUtils
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel
import javax.inject.Inject

/**
 * Manages navigation between onboarding fragments.
 */
class OnboardingActivity:
    AppCompatActivity(),
    OnboardingPlayerFragment.OnboardingPlayerListener,
    OnboardingInterestsFragment.OnboardingPlayerListener,
    OnboardingAlertsFragment.OnboardingAlertsListener,
    OnboardingHomePreferencesFragment.OnboardingHomePreferencesListener {

    private val TAG = OnboardingActivity::class.java.simpleName

    /**
     * Created lazily through the injected factory, so it must not be read before inject runs in
     * onCreate.
     */
    private val viewModel: OnboardingViewModel by viewModels { abstractViewModelFactory.create(this) }

    /** Factory to inject view model */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Set in onCreate. Calling showCloseButton before that throws, because the property is still
     * uninitialized.
     */
    lateinit var binding: ActOnboardingBinding
    // Flag for whether or not this activity is being navigated to from the loading activity.
    private var fromLoading = false
    // Flag for configurable feature to remove or add home preferences onboarding fragment.
    private var homePreferencesEnabled = false
    // Flag for configurable feature to remove or add dialogs that allow closing of onboarding
    // screens.
    private var showCloseButton = false
    /**
     * Each show method updates this before swapping the fragment, so back and close always act on
     * the page on screen.
     */
    private var currentPage = OnboardingPage.INTERESTS

    /** List of all the possible pages for Onboarding. */
    enum class OnboardingPage {
        /**
         * Callers pass these names as strings in EXTRA_PAGE, and onCreate matches them with
         * toString. Renaming a constant changes which page an existing caller lands on.
         */
        INTERESTS,
        ALERTS,
        FAVORITES,
        HOME_PREFERENCES
    }

    /**
     * After selecting the field selection, continue to the player notifications if enabled.
     */
    override fun onAlertsNextClick() {
        // With favorites hidden, this goes straight on to the home-preferences decision.
        if (viewModel.shouldShow(OnboardingPage.FAVORITES)) {
            showFavorites()
        } else {
            onPlayerNextClick()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back never pops fragments; it acts as "next". For example, back on ALERTS with favorites
        // hidden goes to onPlayerNextClick, which opens home preferences or finishes. Only
        // INTERESTS shows the close dialog instead.
        when (currentPage) {
            OnboardingPage.INTERESTS -> showCloseDialog()
            OnboardingPage.ALERTS -> onAlertsNextClick()
            OnboardingPage.FAVORITES -> onPlayerNextClick()
            OnboardingPage.HOME_PREFERENCES -> onHomePreferencesNextClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AppApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; other screen types keep rotating.
        if (AppUtils.getScreenType(this) == "Phone") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each missing extra falls back to the field's initial false.
        fromLoading = intent.getBooleanExtra("from_loading", fromLoading)
        showCloseButton = intent.getBooleanExtra(EXTRA_SHOW_CLOSE_BUTTON, showCloseButton)
        homePreferencesEnabled = intent.getBooleanExtra(
            EXTRA_HOME_PREFERENCES_ENABLED,
            homePreferencesEnabled
        )

        // This is only the starting visibility; fragments can change it later through
        // showCloseButton.
        binding.close.visibility = if (showCloseButton) View.VISIBLE else View.INVISIBLE
        binding.close.setOnClickListener {
            // Unlike back, close on INTERESTS moves forward instead of showing the dialog.
            when (currentPage) {
                OnboardingPage.INTERESTS -> onInterestsNextClick(false)
                OnboardingPage.ALERTS -> onAlertsNextClick()
                OnboardingPage.FAVORITES -> onPlayerNextClick()
                OnboardingPage.HOME_PREFERENCES -> onHomePreferencesNextClick()
            }
        }

        // A missing or unknown page, and INTERESTS itself, all open the interests page.
        when(intent.getStringExtra(EXTRA_PAGE)) {
            OnboardingPage.HOME_PREFERENCES.toString() -> showHomePreferences()
            OnboardingPage.FAVORITES.toString() -> showFavorites()
            OnboardingPage.ALERTS.toString() -> showAlerts()
            else -> showInterests()
        }
        subscribe()
    }

    /**
     * Continue to the main screen if onboarding was opened from the loading screen, then close
     * onboarding.
     */
    override fun onHomePreferencesNextClick() {
        // Only a launch from the loading screen opens MainActivity, which is started in a new task
        // with the stack above it cleared. Every path ends at finish.
        if (fromLoading) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("from_loading", fromLoading)
            startActivity(intent)
        }
        finish()
    }

    /**
     * After selecting interests, continue to alerts if enabled.
     */
    override fun onInterestsNextClick(shouldSaveSeen: Boolean) {
        // Alerts need both the view model's approval and a first run recorded in the data store.
        // Otherwise onboarding ends at once, skipping favorites and home preferences too.
        if (viewModel.shouldShow(OnboardingPage.ALERTS)
            && viewModel.isFirstRunFromDataStore()) {
            showAlerts()
        } else {
            onHomePreferencesNextClick()
        }
    }

    /**
     * After player notifications, continue to home preferences if enabled.  Finish onboarding if
     * not enabled.
     */
    override fun onPlayerNextClick() {
        // showHomePreferences checks this again, together with homePreferencesEnabled, so either
        // check can end onboarding here.
        if (viewModel.shouldShow(OnboardingPage.HOME_PREFERENCES)) {
            showHomePreferences()
        } else {
            onHomePreferencesNextClick()
        }
    }

    /**
     * Shows or hides the close button.
     *
     * @param show True if the close button is to be shown, false to hide it.
     */
    override fun showCloseButton(show: Boolean) {
        // Fragments call this to change the button set up in onCreate.
        binding.close.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun showAlerts() {
        currentPage = OnboardingPage.ALERTS
        // The view model records the page as seen before the fragment is shown.
        viewModel.saveSeen(currentPage)
        val fragment = OnboardingAlertsFragment()
        updateFragment(fragment)
    }

    private fun showCloseDialog() {
        // Passes no title and a positive action that does nothing, so dismissing it leaves
        // onboarding open.
        val alert = AlertDialogUtils.getAlertDialog(
            this,
            null,
            getString(R.string.onboarding_close_message),
            getString(R.string.onboarding_close_positive),
            {
                // Do nothing.
            }
        )
        alert.show()
    }

    /**
     * Shows the player notification selection screen.
     */
    private fun showFavorites() {
        currentPage = OnboardingPage.FAVORITES
        viewModel.saveSeen(currentPage)
        val fragment = OnboardingPlayerFragment()
        updateFragment(fragment)
    }

    private fun showHomePreferences() {
        // Both checks must pass. For example, the intent flag may be false, but if
        // mywHomePreferencesEnabled later emits true, a later call shows the page; otherwise
        // onboarding finishes.
        if (homePreferencesEnabled && viewModel.shouldShow(OnboardingPage.HOME_PREFERENCES)) {
            currentPage = OnboardingPage.HOME_PREFERENCES
            // The fragment is told whether onboarding came from the loading screen.
            val fragment = OnboardingHomePreferencesFragment.newInstance(fromLoading)
            updateFragment(fragment)
        } else {
            onHomePreferencesNextClick()
        }
    }

    /**
     * Shows the field selection screen.
     */
    private fun showInterests() {
        currentPage = OnboardingPage.INTERESTS
        viewModel.saveSeen(currentPage)
        val fragment = OnboardingInterestsFragment.newInstance(fromLoading)
        updateFragment(fragment)
    }

    private fun subscribe() {
        // LiveData delivers only once the activity is started. So a home-preferences page chosen
        // in onCreate uses the intent value, and each later emission overwrites it.
        viewModel.mywHomePreferencesEnabled.observe(this) { homePreferencesEnabled = it }
    }

    /**
     * Replaces the fragment shown in the container.
     */
    private fun updateFragment(fragment: Fragment) {
        // The replace is not added to the back stack, which is why onBackPressed routes forward
        // rather than popping.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frag_container, fragment)
        transaction.commit()
    }

    companion object {
        const val EXTRA_HOME_PREFERENCES_ENABLED = "home_preferences_enabled"
        const val EXTRA_PAGE = "page"
        const val EXTRA_SHOW_CLOSE_BUTTON = "show_close_button"

        /**
         * Builds the launch intent; onCreate reads back each extra under the same key. The page
         * travels by its enum name, and home preferences stay disabled unless asked for.
         */
        fun newInstance(
            context: Context?,
            fromLoading: Boolean,
            onboardingPage: OnboardingPage,
            showCloseButton: Boolean,
            homePreferencesEnabled: Boolean = false
        ) = Intent(context, OnboardingActivity::class.java).apply {
            putExtra("from_loading", fromLoading)
            putExtra(EXTRA_PAGE, onboardingPage.name)
            putExtra(EXTRA_SHOW_CLOSE_BUTTON, showCloseButton)
            putExtra(EXTRA_HOME_PREFERENCES_ENABLED, homePreferencesEnabled)
        }
    }
}
