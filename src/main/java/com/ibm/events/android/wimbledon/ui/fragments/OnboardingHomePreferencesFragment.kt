/*
 * Shows two home-screen preference switches, one for scores and one for channels, during
 * onboarding or from settings. Each flip is saved to a DataStore under a boolean key and reported
 * to analytics. The caller passes from_loading through newInstance; onCreate reads it back, and it
 * chooses the button label and whether the footer shows. onAttach takes the host as the callback
 * listener and injects the factory before the activity-scoped view model is first used.
 * configureUI reads the stored values once, sets both switches and only then attaches their
 * listeners; the action button hands control back to the host.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.FragHomePreferencesBinding
import com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity
import com.ibm.events.android.wimbledon.util.ThreeStateCenterSwitch
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import javax.inject.Inject

class OnboardingHomePreferencesFragment : Fragment() {
	//
	// DI
	//
	@Inject
	lateinit var abstractViewModelFactory: InjectingViewModelFactory

	//
	// ViewModels
	//
	private val viewModel: OnboardingViewModel by activityViewModels {
		// The factory is injected in onAttach, and this lazy delegate first resolves in
		// callPageAnalytics from onResume, which runs later. Being activity-scoped, the same view
		// model is shared with other fragments of the host activity.
		abstractViewModelFactory.create(this)
	}

	//
	// Properties
	//
	private val TAG = OnboardingHomePreferencesFragment::class.java.simpleName
	/**
	 * Set from the arguments in onCreate. When true, the button reads "next" and the footer shows;
	 * otherwise the button reads "save" and the footer is gone.
	 */
	private var fromLoading: Boolean = false
	/**
	 * Null when the host does not implement the interface, and every call goes through ?., so the
	 * screen still works without a listener, only without close or next handling.
	 */
	private var listener: OnboardingHomePreferencesListener? = null

	//
	// DataBinding
	//
	internal lateinit var binding: FragHomePreferencesBinding

	companion object {
		/**
		 * Read once in configureUI and written by the switch listeners. A key that was never
		 * written reads as false, so the switch starts off.
		 */
		val KEY_HOME_PREFERENCE_SCORES = booleanKey("home_pref_scores")
		val KEY_HOME_PREFERENCE_CHANNELS = booleanKey("home_pref_channels")

		@JvmStatic
		fun newInstance(fromLoading: Boolean = false): OnboardingHomePreferencesFragment {
			val bundle = Bundle()
			bundle.putBoolean("from_loading", fromLoading)
			val fragment = OnboardingHomePreferencesFragment()
			fragment.arguments = bundle
			return fragment
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// handle the callback
		listener = if (context is OnboardingHomePreferencesListener) context else null

		// inject the viewmodel factory
		(context.applicationContext as AppApplication).appComponent.inject(this)
	}

	/**
	 * Has the same body as the Context overload, so the listener and injection are set up
	 * whichever overload the framework calls.
	 */
	@Deprecated("Deprecated in Java")
	override fun onAttach(activity: Activity) {
		super.onAttach(activity)

		// handle the callback
		listener = if (activity is OnboardingHomePreferencesListener) activity else null

		// inject the viewmodel factory
		(activity.applicationContext as AppApplication).appComponent.inject(this)
	}

	override fun onDetach() {
		super.onDetach()
		// Dropping the host here stops a later click or coroutine from calling back into an
		// activity the fragment has left.
		listener = null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// If the key is missing, getBoolean returns false.
			fromLoading = it.getBoolean("from_loading")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// fragment view
		binding = FragHomePreferencesBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		configureUI()
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so coming back to this screen reports the page view again.
		callPageAnalytics()
	}

	//
	// Util
	//
	private fun configureUI() {
		// show close
		listener?.showCloseButton(true)

		// loading
		binding.progressBar.visibility = View.VISIBLE

		// edge-to-edge
		if (!resources.getBoolean(R.bool.is_tablet) || !resources.getBoolean(R.bool.is_landscape)) configureEdgeToEdge(binding.actionContainer)

		// set button text
		val buttonText = if (fromLoading) getString(R.string.onboarding_next) else getString(R.string.onboarding_save)
		binding.action.text = buttonText

		// set switches
		lifecycleScope.launch {
			// The stored values are read once. Missing keys count as off, and the switches are set
			// before any listener is attached, so restoring saved values cannot write back or
			// record analytics.
			context?.getDataStore()?.data?.first()?.let { data ->
				val scoresBoolean = data[KEY_HOME_PREFERENCE_SCORES] ?: false
				// Only the ON and OFF states of the three-state switch are ever set here.
				val scores = if (scoresBoolean) ThreeStateCenterSwitch.ThreeStateValue.ON else ThreeStateCenterSwitch.ThreeStateValue.OFF
				binding.switchScores.setCurrentValue(scores)
				val channelsBoolean = data[KEY_HOME_PREFERENCE_CHANNELS] ?: false
				val channels = if (channelsBoolean) ThreeStateCenterSwitch.ThreeStateValue.ON else ThreeStateCenterSwitch.ThreeStateValue.OFF
				binding.switchChannels.setCurrentValue(channels)
			}
			binding.switchScores.listener = object : ThreeStateCenterSwitch.OnValueChangeListener {
				override fun onValueChange(currentValue: ThreeStateCenterSwitch.ThreeStateValue) {
					// The analytics event is sent at once, while the write runs in its own
					// coroutine on the lifecycle scope. If the fragment is destroyed before that
					// coroutine runs, the write is cancelled.
					val isOn = currentValue.value!!
					callActionAnalytics(isOn, getString(R.string.metrics_scores))
					lifecycleScope.launch {
						context?.getDataStore()?.edit { data ->
							data[KEY_HOME_PREFERENCE_SCORES] = isOn
						}
					}
				}
			}
			// Follows the same pattern as the scores switch, but writes the channels key.
			binding.switchChannels.listener = object : ThreeStateCenterSwitch.OnValueChangeListener {
				override fun onValueChange(currentValue: ThreeStateCenterSwitch.ThreeStateValue) {
					val isOn = currentValue.value!!
					callActionAnalytics(isOn, getString(R.string.metrics_channels))
					lifecycleScope.launch {
						context?.getDataStore()?.edit { data ->
							data[KEY_HOME_PREFERENCE_CHANNELS] = isOn
						}
					}
				}
			}

			// footer
			binding.footer.visibility = if (fromLoading) View.VISIBLE else View.GONE

			// landscape
			binding.extraWhite?.visibility = if (resources.getBoolean(R.bool.is_landscape)) View.VISIBLE else View.GONE

			// actions
			binding.action.setOnClickListener {
				// The host decides what "next" does. Analytics then records the switch values as
				// they stand at the time of the click.
				listener?.onHomePreferencesNextClick()
				callNextActionAnalytics()
			}
		}

		// hide loading
		binding.progressBar.visibility = View.GONE
	}

	private fun configureEdgeToEdge(view: View) {
		// Lets the window draw behind the system bars, so the inset listener below has to keep the
		// action container clear of them.
		WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
		ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
			val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
			// Keeps the existing left, top and right padding and sets the bottom padding to the
			// system-bar inset. For example, a 48px navigation bar gives 48px of bottom padding,
			// which lifts the buttons above it.
			v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
			// Returning CONSUMED stops these insets from being passed down to child views.
			WindowInsetsCompat.CONSUMED
		}
	}

	//
	// Analytics
	//
	private fun callPageAnalytics() {
		var folder = getString(R.string.metrics_settings)
		// The page is filed under onboarding only when the host is OnboardingActivity; any other
		// host reports it under settings.
		if (activity is OnboardingActivity) folder = getString(R.string.metrics_onboarding)
		try {
			// Copying into a new HashMap lets login status and favourites be added without
			// changing the map that getContextVariables returns.
			val data: MutableMap<String, String?> = HashMap(AnalyticsWrapper.getContextVariables())
			data[AnalyticsWrapper.CV_LOGIN_STATUS] = viewModel.isLoggedIn().toString()
			data[AnalyticsWrapper.CV_HAS_FAVES] = viewModel.hasFavorites.toString()
			AnalyticsWrapper.changeActivityState(data, folder, getString(R.string.metrics_home_preferences))
		} catch (e: Exception) {
			Utils.log(TAG, e)
		}
	}

	private fun callNextActionAnalytics() {
		try {
			val data: MutableMap<String, String?> = HashMap(AnalyticsWrapper.getContextVariables())
			// Produces, for example, "<scores label>true | <channels label>false", where ON prints
			// true and OFF prints false.
			data[AnalyticsWrapper.CV_ON_BOARDING_PREF] = getString(R.string.metrics_ScoresPrefs) + binding.switchScores.currentValue.value + " | " + getString(R.string.metrics_VideoAndRadioChannels) + binding.switchChannels.currentValue.value
			AnalyticsWrapper.trackAction(data, getString(R.string.metrics_onboarding), getString(R.string.metrics_home_preferences), getString(R.string.metrics_preference_selected))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun callActionAnalytics(
		isOn: Boolean,
		section: String,
	) {
		// Unlike the next-button event, this call sends no context variables: only the category,
		// the section and the on or off label.
		AnalyticsWrapper.trackAction(
			getString(R.string.metrics_preferences),
			section,
			if (isOn) getString(R.string.metrics_alerts_on) else getString(R.string.metrics_alerts_off)
		)
	}

	//
	// Callback
	//
	interface OnboardingHomePreferencesListener {
		/**
		 * Called when the action button is tapped, whether it reads next or save.
		 */
		fun onHomePreferencesNextClick()

		/**
		 * Called with true from configureUI each time the view is built.
		 */
		fun showCloseButton(show: Boolean)
	}
}
