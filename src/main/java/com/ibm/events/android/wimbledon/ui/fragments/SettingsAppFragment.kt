/*
 * Shows the app settings screen: it inflates a preference list from XML, sends analytics when
 * certain boolean preferences are toggled, and shows account and consent details from the view
 * model. onAttach injects the view model factory, and the view model is built lazily from it on
 * first use. onViewCreated fills the header and toolbar and then subscribes to the user LiveData,
 * and each value it emits drives setAccount, which sets the visibility and click handlers of the
 * delete and consent views. The preference listener is registered in onResume and removed in
 * onPause, so toggles are tracked only while the screen is resumed.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class SettingsAppFragment : PreferenceAppFragment() {

    /**
     * Log tag for every exception this fragment catches and logs.
     */
    private val TAG = SettingsAppFragment::class.java.simpleName


    // viewmodel
    private val viewModel: SettingsViewModel by viewModels {
        // Runs on the first access to viewModel, so abstractViewModelFactory must already be
        // injected by then, which onAttach does.
        abstractViewModelFactory.create(this)
    }

    /**
     * Kept in a property so that onResume registers and onPause unregisters the very same
     * instance; a new lambda each time would never match on unregister.
     */
    private val onSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (!isAdded) return@OnSharedPreferenceChangeListener
            // Keys are matched against string resources at call time; any key not listed here is
            // ignored.
            when (key) {
                getString(R.string.pref_temp_units) -> {
                    try {
                        val value = sharedPreferences.getBoolean(key, false)
                        // For example, switching pref_temp_units on sends metrics_alerts,
                        // metrics_alerts_temp and metrics_alerts_on; switching it off sends
                        // metrics_alerts_off as the last value.
                        AnalyticsWrapper.trackAction(
                            getString(R.string.metrics_alerts),
                            getString(R.string.metrics_alerts_temp),
                            if (value) getString(R.string.metrics_alerts_on)
                            else getString(R.string.metrics_alerts_off)
                        )
                    } catch (e: Exception) {
                        // Errors from reading the value (such as a key stored as a non-boolean) or
                        // from tracking are logged and swallowed, so a toggle never crashes the
                        // screen.
                        Utils.log(TAG, e)
                    }

                }

                getString(R.string.pref_local_time) -> {
                    try {
                        val value = sharedPreferences.getBoolean(key, false)
                        AnalyticsWrapper.trackAction(
                            getString(R.string.metrics_alerts),
                            getString(R.string.metrics_alerts_time),
                            if (value) getString(R.string.metrics_alerts_on)
                            else getString(R.string.metrics_alerts_off)
                        )
                    } catch (e: Exception) {
                        Utils.log(TAG, e)
                    }
                }

                getString(R.string.pref_miles_units) -> {
                    try {
                        val value = sharedPreferences.getBoolean(key, false)
                        AnalyticsWrapper.trackAction(
                            getString(R.string.metrics_alerts),
                            getString(R.string.metrics_alerts_miles),
                            if (value) getString(R.string.metrics_alerts_on)
                            else getString(R.string.metrics_alerts_off)
                        )
                    } catch (e: Exception) {
                        Utils.log(TAG, e)
                    }
                }
            }
        }

    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }

    override fun getBackButtonResId(): Int {
        // Returns 0 instead of a drawable id only when the device is both a tablet and in
        // landscape; phones, and tablets in portrait, get the back arrow.
        return if (resources.getBoolean(R.bool.is_tablet) && resources.getBoolean(R.bool.is_landscape)) 0 else R.drawable.ic_arrow_back_white_24
    }

    override fun getTitleResource(): Int {
        return R.string.title_preferences
    }

    override val isStatusBarLight: Boolean
        get() = false

    //region Lifecycle methods ******************************************************************************
    override fun onAttach(context: Context) {
        // Injection must finish before onViewCreated, because subscribe() reads viewModel there.
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    /**
     * Performs the same injection as the Context overload for the Activity form of the callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Builds the preference hierarchy from R.xml.app_pref, rooted at rootKey when one is
        // given.
        setPreferencesFromResource(R.xml.app_pref, rootKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Clearing the drawable and setting the height to 0 removes the dividers between
        // preference rows.
        setDivider(null)
        setDividerHeight(0)
        return root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the listener is never registered twice and
        // no analytics are sent while paused.
        PreferenceManager.getDefaultSharedPreferences(activity)
            .unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    override fun onResume() {
        super.onResume()
        PreferenceManager.getDefaultSharedPreferences(activity)
            .registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
        // Runs on every resume, including a return from the browser, so the page view is reported
        // each time.
        callPageAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. calls skip these steps quietly when the inflated layout lacks the ids.
        view.findViewById<TextView>(R.id.settings_heading)?.text = getString(R.string.settings_heading_app)
        view.findViewById<ImageView>(R.id.settings_header_image)?.apply {
            setImageDrawable(ResourcesCompat.getDrawable(this@SettingsAppFragment.resources, R.drawable.settings_header_background_app, null))
        }
        updateCustomTitle(view, getTitleResource())
        initSponsorView(view)
        configureEdgeToEdge(view)
        // Comes last because it needs viewLifecycleOwner, which exists only once the view has been
        // created.
        subscribe()
    }
    //endregion

    //region Private helper methods *****************************************************************************
    private fun callPageAnalytics() {
        try {
            // Copies the shared context variables into a new map, so adding the login and
            // favourites entries leaves the original unchanged.
            val contextVariables = HashMap(AnalyticsWrapper.getContextVariables())
            // Values are stored as the strings "true" or "false".
            contextVariables[AnalyticsWrapper.CV_LOGIN_STATUS] = viewModel.isLoggedIn().toString()
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = viewModel.hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(
                contextVariables, getString(R.string.metrics_settings),
                getString(R.string.metrics_consents_and_preferences)
            )
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }

    }

    private fun initSponsorView(view: View) {
        view.findViewById<ImageView>(R.id.toolbar_sponsor)?.apply {
            setImageResource(getSponsorResource())
        }
    }

    //Initialize
    private fun setAccount(result: UserAccount?) {
        // If the user is not logged in, the list doesn't show delete account
        view?.findViewById<TextView>(R.id.action_delete)?.apply {
            // A null account means no user is logged in, so the delete action is hidden.
            visibility = if (result == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The click handler is set whether or not the view is visible; if the
            // url_delete_account setting is null, a click does nothing.
            setOnClickListener {
                val url = CoreSettings.getInstance().getSetting("url_delete_account")
                url?.let {
                    listener?.openInChrome(it)
                }
            }
        }

        // Consents are only shown when the user is logged in and has granted them
        result?.preferences?.privacy?.PrivacyPolicy?.let {
            // Comparing with == true treats a null isConsentGranted as not granted, so the consent
            // rows stay hidden.
            if (it.isConsentGranted == true) {
                val checkboxDisabled = ResourcesCompat.getDrawable(resources, R.drawable.ic_checkbox_disabled, null)
                // requireView and requireViewById both throw instead of returning null if the view
                // or the id is missing.
                requireView().requireViewById<TextView>(R.id.privacyPolicyLabel).apply {
                    setCompoundDrawablesWithIntrinsicBounds(checkboxDisabled, null, null, null)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val url = CoreSettings.getInstance().getSetting("url_privacy_policy")
                        url?.let {
                            listener?.openInChrome(it)
                        }
                    }
                }
                requireView().requireViewById<TextView>(R.id.privacyPolicyVersion).apply {
                    visibility = View.VISIBLE
                    // The policy's docDate and lastConsentModified are shown as one line of text.
                    setConsentVersion(this, it.docDate, it.lastConsentModified)
                }
            }
        }
        result?.preferences?.terms?.TermsOfService?.let {
            if (it.isConsentGranted == true) {
                val checkboxDisabled = ResourcesCompat.getDrawable(resources, R.drawable.ic_checkbox_disabled, null)
                requireView().requireViewById<TextView>(R.id.termsOfServiceLabel).apply {
                    setCompoundDrawablesWithIntrinsicBounds(checkboxDisabled, null, null, null)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val url = CoreSettings.getInstance().getSetting("url_terms_and_conditions")
                        url?.let {
                            listener?.openInChrome(it)
                        }
                    }
                }
                requireView().requireViewById<TextView>(R.id.termsOfServiceVersion).apply {
                    visibility = View.VISIBLE
                    setConsentVersion(this, it.docDate, it.lastConsentModified)
                }
            }
        }
        // Unlike the consent rows, the border and the labels below it are shown for any result,
        // including null.
        requireView().requireViewById<View>(R.id.greenBorder).apply {
            visibility = View.VISIBLE
        }
        requireView().requireViewById<TextView>(R.id.consentsFullListLabel).apply {
            visibility = View.VISIBLE
        }
        requireView().requireViewById<TextView>(R.id.consentsVisitLabel).apply {
            visibility = View.VISIBLE
        }
        requireView().requireViewById<TextView>(R.id.consentsDomainLabel).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Opens the consents page in Chrome (or any browser) once the network check succeeds
                object: CheckNetworkConnection(activity) {
                    override fun connectionSuccess() {
                        // Launched in the fragment's lifecycleScope, so the work is cancelled once
                        // the fragment is destroyed.
                        lifecycleScope.launch {
                            // If the view model has no consents URL (null), the click does
                            // nothing.
                            viewModel.getConsentsUrl()?.let {
                                val uri: Uri = Uri.parse(it)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // Chrome is tried first; if it is not installed, the catch below
                                // clears the package and lets any app that handles the URL open
                                // it.
                                intent.setPackage("com.android.chrome")
                                try {
                                    startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    intent.setPackage(null)
                                    // This second attempt is not wrapped, so it throws if no app
                                    // at all can open the URL.
                                    startActivity(intent)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    private fun setConsentVersion(textView: TextView, docDate: String?, approvalDate: String?) {
        // Both dates must be non-empty; otherwise the text view keeps whatever text it already
        // had.
        if (!TextUtils.isEmpty(docDate) && !TextUtils.isEmpty(approvalDate)) {
            // The input patterns the dates may arrive in, handed to DateTimeUtils together with
            // the output format string for each date.
            val dateFormats = listOf(
                getString(R.string.consent_doc_date_format),
                getString(R.string.consent_approval_date_format),
                getString(R.string.consent_approval_date_z_format)
            )
            val dateA = DateTimeUtils.displayLocalisedDateTime(requireContext(), docDate, dateFormats, getString(R.string.consent_doc_format))
            val dateB = DateTimeUtils.displayLocalisedDateTime(requireContext(), approvalDate, dateFormats, getString(R.string.consent_approval_format))
            // The formatted document date fills the first slot of consent_display_format and the
            // approval date fills the second.
            textView.text = String.format(getString(R.string.consent_display_format), dateA, dateB)
        }
    }

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    //stream
    private fun subscribe(){
        // The view is the lifecycle owner here, so updates arrive only while it is started, and
        // each new view gets the latest value. This is why requireView() in setAccount has a view
        // to return.
        viewModel.user.observe(viewLifecycleOwner) {
            // Each emitted value, including null when no user is logged in, re-runs setAccount and
            // updates the account and consent views.
            setAccount(it)
        }
    }
    //endregion

}
