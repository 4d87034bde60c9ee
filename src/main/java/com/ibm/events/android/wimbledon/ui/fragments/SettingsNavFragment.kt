/*
 * Shows the settings menu and sends each item to its detail screen. On tablets the detail fragment
 * is placed in a child container; otherwise the nav graph navigates with navigateSafely. Injection
 * runs in onAttach, before the lazy viewModels delegate first reads the lateinit factory. The view
 * model's home-preferences LiveData sets whether that row is visible and the flag passed to
 * OnboardingActivity. The inbox row shows only when the "inbox_enabled" setting is "true", and the
 * inbox can also open once at creation when newInstance set the show_inbox argument.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.ralbevio.mobile.push.sdk.plugin.inbox.InboxMessagesClient
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.SettingsNavFragBinding
import com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel
import javax.inject.Inject
import unnamed.navigateSafely

class SettingsNavFragment : Fragment() {

    private lateinit var binding: SettingsNavFragBinding

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * The delegate is lazy, so the factory is read on first access. That happens in onCreate or
     * later, after onAttach has injected it; an earlier access would throw because the factory is
     * lateinit.
     */
    private val viewModel: SettingsViewModel by viewModels { abstractViewModelFactory.create(this) }

    /**
     * Holds the last value observed from the view model. It starts false, so the home preferences
     * row stays hidden until the LiveData emits true.
     */
    private var homePreferencesEnabled = false

    companion object {
        const val EXTRA_SHOW_INBOX = "show_inbox"

        /**
         * showInbox goes into the arguments Bundle rather than a field, so onCreate can read it
         * after the framework rebuilds the fragment.
         */
        fun newInstance(showInbox: Boolean) : SettingsNavFragment {
            val arguments = Bundle()
            arguments.putBoolean(EXTRA_SHOW_INBOX, showInbox)
            val fragment = SettingsNavFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Marks a nav item as the shown one; selecting it clears the other items of its row.
         */
        @JvmStatic
        fun updateNavItem(activity: Activity?, navItem: View?, selected: Boolean) {
            // A null activity or item makes the call a no-op.
            if (activity == null || navItem == null) return
            // Only selecting clears the siblings; deselecting changes just navItem. If the parent
            // is not a ViewGroup, only navItem is updated.
            if (selected) {
                (navItem.parent as? ViewGroup)?.let { row ->
                    for (i in 0 until row.childCount) row.getChildAt(i).isSelected = false
                }
            }
            navItem.isSelected = selected
        }
    }

    /**
     * Replaces whatever the detail container holds and adds no back stack entry, so Back does not
     * return to the previous detail. commitAllowingStateLoss still commits after state is saved,
     * but the change may be lost on restore.
     */
    private fun loadDetail(fragment: Fragment) {
        childFragmentManager.beginTransaction()
                .replace(R.id.settings_nav_container_detail, fragment)
                .commitAllowingStateLoss()
    }

    private fun subscribe() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and must
        // be added after binding exists. A null value fails the == true test and hides both views.
        viewModel?.mywHomePreferencesEnabled?.observe(viewLifecycleOwner, Observer {
            homePreferencesEnabled = it
            binding.settingsNavItemHomePreferences.visibility = if (it == true) {View.VISIBLE} else {View.GONE}
            binding.settingsNavItemHomePreferencesSeparator.visibility = if (it == true) {View.VISIBLE} else {View.GONE}
        })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application object is not an AppApplication.
        val app = context.applicationContext as AppApplication
        app.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments survive recreation, so the inbox opens only when this fragment is
        // first created with the flag set. The analytics step comes first, and its failure is only
        // logged, so the inbox still opens.
        if (savedInstanceState == null && arguments?.getBoolean(EXTRA_SHOW_INBOX, false) == true) {
            try {
                // Copies the shared context variables so that adding login and favourites entries
                // leaves the source map unchanged; null view model results become empty strings.
                var contextVariables = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
                contextVariables.put(AnalyticsWrapper.CV_LOGIN_STATUS, (viewModel?.isLoggedIn()?.toString() ?: ""))
                contextVariables.put(AnalyticsWrapper.CV_HAS_FAVES, (viewModel?.hasFavorites?.toString() ?: ""))
                AnalyticsWrapper.changeActivityState(contextVariables, getString(R.string.metrics_preferences), getString(R.string.metrics_inbox))
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }
            InboxMessagesClient.showInbox(requireContext().applicationContext)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit; every listener and the observer read it only after this assignment.
        binding = SettingsNavFragBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Runs on every resume, so returning from the inbox or onboarding reports the settings screen
     * again.
     */
    override fun onResume() {
        super.onResume()

        try {
            var contextVariables = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            contextVariables.put(AnalyticsWrapper.CV_LOGIN_STATUS, (viewModel?.isLoggedIn()?.toString() ?: ""))
            contextVariables.put(AnalyticsWrapper.CV_HAS_FAVES, (viewModel?.hasFavorites?.toString() ?: ""))
            AnalyticsWrapper.changeActivityState(contextVariables, getString(R.string.metrics_myWimbledon), getString(R.string.metrics_settings))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsNavItemApp.setOnClickListener {
            // if tablet
            if (resources.getBoolean(R.bool.is_tablet)) {
                this.loadDetail(SettingsAppFragment())
            } else {
                val action = SettingsFragmentDirections.actionSettingsFragmentToSettingsAppFragment()

                findNavController().navigateSafely(action)
            }
        }

        binding.settingsNavItemAlerts.setOnClickListener {
            // if tablet
            if (resources.getBoolean(R.bool.is_tablet)) {
                this.loadDetail(SettingsAlertsFragment())
            } else {
                val action = SettingsFragmentDirections.actionSettingsFragmentToSettingsAlertsFragment()
                findNavController().navigateSafely(action)
            }
        }

        binding.settingsNavItemHomePreferences.setOnClickListener {
            // Opens onboarding at the home preferences page with a close button, passing the flag
            // as last observed.
            startActivity(OnboardingActivity.newInstance(
                    context, fromLoading = false,
                    onboardingPage = OnboardingActivity.OnboardingPage.HOME_PREFERENCES,
                    showCloseButton = true,
                    homePreferencesEnabled = homePreferencesEnabled))
        }



    // Applies the stored flag at once. On first creation it is false, so the row is hidden until
    // subscribe() delivers the LiveData value.
    if (homePreferencesEnabled) {
        binding.settingsNavItemHomePreferencesSeparator.visibility =  View.VISIBLE
        binding.settingsNavItemHomePreferences.visibility = View.VISIBLE
    } else {
        binding.settingsNavItemHomePreferencesSeparator.visibility =  View.GONE
        binding.settingsNavItemHomePreferences.visibility = View.GONE
    }

        binding.settingsNavItemFeedback.setOnClickListener {
            // if tablet
            if (resources.getBoolean(R.bool.is_tablet)) {
                this.loadDetail(SettingsFeedbackFragment())
            } else {
                val action = SettingsFragmentDirections.actionSettingsFragmentToSettingsFeedbackFragment()
                findNavController().navigateSafely(action)
            }
        }

        // Exact string match: a missing setting falls back to "false", and any value other than
        // "true" hides the row and sets no click listener.
        if ("true" == CoreSettings.getInstance().getSetting("inbox_enabled", "false")) {
            binding.settingsNavItemInbox.visibility = View.VISIBLE
            binding.settingsNavItemInboxSeparator.visibility = View.VISIBLE
            binding.settingsNavItemInbox.setOnClickListener {
                try {
                    var contextVariables = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
                    contextVariables.put(AnalyticsWrapper.CV_LOGIN_STATUS, (viewModel?.isLoggedIn()?.toString() ?: ""))
                    contextVariables.put(AnalyticsWrapper.CV_HAS_FAVES, (viewModel?.hasFavorites?.toString() ?: ""))
                    AnalyticsWrapper.changeActivityState(contextVariables, getString(R.string.metrics_settings), getString(R.string.metrics_inbox))
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }

                // Opens the inbox with the application context taken from the clicked view.
                InboxMessagesClient.showInbox(it.context.applicationContext)
            }
        } else {
            binding.settingsNavItemInbox.visibility = View.GONE
            binding.settingsNavItemInboxSeparator.visibility = View.GONE
        }

        // Called last, so the LiveData value delivered on observe overrides the visibility set
        // above.
        subscribe()

    }

    /**
     * An instance property, initialized when the fragment is constructed, so it is ready before
     * any lifecycle callback logs with it.
     */
    private val TAG = SettingsNavFragment::class.java.simpleName

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val app = activity.applicationContext as AppApplication
        app.appComponent.inject(this)
    }
}
