/*
 * Shows the alert switches from an XML preference screen and keeps them in step with the default
 * shared preferences. Between onResume and onPause the fragment listens for preference changes;
 * onResume also copies stored values onto the switches and reports page analytics. When
 * notifications are enabled, each change to an alert key goes to the view model. Turning "all" on
 * or off copies that value to every other switch, and turning one alert off also turns "all" off.
 * The shouldPropagateFromAll flag stops that second write from resetting the other switches.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.preference.TwoStatePreference
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils.log
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.CustomSwitchPreference
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel
import java.util.HashMap
import javax.inject.Inject

class SettingsAlertsFragment : PreferenceAppFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    private val TAG = SettingsAlertsFragment::class.java.simpleName

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * Built lazily by the injected factory, so it must not be read before onAttach has run inject.
     */
    val viewModel : SettingsViewModel by viewModels() {
        abstractViewModelFactory.create(this)
    }

    // Cleared while the "all" switch is turned off because of a single alert, so the others are not reset
    private var shouldPropagateFromAll = true

    override fun getBackButtonResId(): Int {
        return R.drawable.ic_arrow_back_white_24
    }

    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }

    override fun getTitleResource(): Int {
        return R.string.title_alerts
    }

    override val isStatusBarLight: Boolean
        get() = false

    /**
     * Reports the settings/alerts page with the shared context variables plus login and favourites
     * state; any exception is only logged, so a failure here cannot break onResume.
     */
    private fun callPageAnalytics() {
        try {
            val map = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            map[AnalyticsWrapper.CV_LOGIN_STATUS] = viewModel.isLoggedIn().toString()
            map[AnalyticsWrapper.CV_HAS_FAVES] = viewModel.hasFavorites.toString()

            AnalyticsWrapper.changeActivityState(
                map,
                getString(R.string.metrics_settings),
                getString(R.string.metrics_alerts)
            )
        } catch (e: Exception) {
            log(TAG, e)
        }
    }

    private fun initSponsorView(view: View) {
        view.findViewById<ImageView>(R.id.toolbar_sponsor)?.let {
            it.setImageResource(getSponsorResource())
        }
    }

    /**
     * Skips the "all" key so that the cascade does not write back to the switch that started it.
     */
    private fun setAllPreferences(value: Boolean) {
        viewModel.allPreferencesKeys.forEach { key ->
            if(key == viewModel.keyAlertsAll) return@forEach
            findPreference<CustomSwitchPreference>(key)?.let {
                it.isChecked = value
            }
        }
    }

    /**
     * Unset keys read as false; this picks up values changed while the listener was unregistered.
     */
    private fun updateCurrentValues() {
        viewModel.allPreferencesKeys.forEach { key ->
            val isPreferenced = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(key, false)
            log(TAG, "[updateCurrentValues] $isPreferenced")
            findPreference<CustomSwitchPreference>(key)?.let {
                it.isChecked = isPreferenced
            }
        }
    }

    /**
     * Both attach overloads inject so that the factory is set before viewModel is first used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.alerts_pref, rootKey)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Removes the list dividers.
        setDivider(null)
        setDividerHeight(0)
        return view
    }

    /**
     * Paired with the registration in onResume, so changes are only heard while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this)
        updateCurrentValues()
        callPageAnalytics()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Ignores any key outside the alert set, including a null key.
        if(!viewModel.allPreferencesKeys.contains(key)) return

        val isPreferenced = sharedPreferences.getBoolean(key, false)
        log(TAG, "[onSharedPreferenceChanged] $key: $isPreferenced")
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            viewModel.setPreferenceValue(key, isPreferenced)

            // Example: with "all" on, the user turns one alert off. The third branch sees false
            // for that alert and true for "all", clears the flag and unchecks "all". When that
            // change is reported, the second branch only restores the flag, so the other alerts
            // keep their values.
            if(key == viewModel.keyAlertsAll && shouldPropagateFromAll) {
                setAllPreferences(isPreferenced)
            } else if(!shouldPropagateFromAll) {
                shouldPropagateFromAll = true
            } else {
                val isAllPreferenced = sharedPreferences.getBoolean(viewModel.keyAlertsAll, false)
                if(!isPreferenced && isAllPreferenced) {
                    shouldPropagateFromAll = false
                    findPreference<CustomSwitchPreference>(viewModel.keyAlertsAll)?.let {
                        it.isChecked = false
                    }
                }
            }
        } else if(!isPreferenced) {
            // With notifications disabled and a stored value of false, a dialog offers the app's
            // system details page; its confirm action also unchecks the switch.
            val dialog = AlertDialogUtils.getAlertDialog(
                requireContext(),
                getString(R.string.alerts_permissions_notifications_title),
                "Please enable Push Notifications in the App Settings",
                "Go to Settings",
                { dialog ->
                    findPreference<CustomSwitchPreference>(key!!)?.let {
                        it.isChecked = false
                    }

                    // startActivity can throw IllegalStateException when the fragment is no longer
                    // attached; it is only logged.
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:" + context?.packageName)
                        intent.data = uri
                        startActivity(intent)
                    } catch (e: IllegalStateException) {
                        log(TAG, e)
                    }
                },
                null,
                "Cancel",
                {dialog ->

                }
            )
            dialog.show()
        } else {
            // With notifications disabled and a stored value of true, the switch is unchecked and
            // the view model is not updated.
            findPreference<CustomSwitchPreference>(key!!)?.let {
                it.isChecked = false
            }
        }
    }

    /**
     * Fills the shared settings header with the alerts heading and image, then sets the title and
     * sponsor logo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.settings_heading)?.let {
            it.text = getString(R.string.settings_heading_alerts)
        }

        view.findViewById<ImageView>(R.id.settings_header_image)?.let {
            it.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.settings_header_background_alerts, null))
        }

        updateCustomTitle(view, getTitleResource())
        initSponsorView(view)
    }
}
