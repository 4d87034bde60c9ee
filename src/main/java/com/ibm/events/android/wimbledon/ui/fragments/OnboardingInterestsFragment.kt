/*
 * Shows four three-state interest switches during onboarding or registration, keeps the next/save
 * button disabled until every switch has left UNSET, sends the four values to the activity-scoped
 * OnboardingViewModel and hands control back to the host through OnboardingPlayerListener.
 * onAttach captures the host listener and injects the view-model factory, and onCreate reads the
 * from_loading argument, which picks the button label and the analytics state. onViewCreated then
 * runs configureUI, subscribe and updateInterests in that order. The updateProfileResult observer
 * re-enables the button and either lets the host continue or shows a dialog that offers to skip.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.FragOnboardingInterestsBinding
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.ThreeStateSwitch
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class OnboardingInterestsFragment : Fragment(),
    ThreeStateSwitch.OnValueChangeListener {

    /**
     * Filled by appComponent.inject in onAttach; the viewModel delegate reads it on first access,
     * so viewModel must not be touched before the fragment is attached.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragOnboardingInterestsBinding

    /**
     * Ordered list of onboarding interest keys.
     */
    enum class Interests(val key: String) {
        /**
         * These keys match the ticketsAndBallots, merchandise and museum display-text fields that
         * configureUI reads for the first three switches.
         */
        INTEREST_1("ticketsAndBallots"),
        INTEREST_2("merchandise"),
        INTEREST_3("museum"),
    }

    companion object {
        private const val KEY_FROM_LOADING = "from_loading"

        @JvmStatic
        fun newInstance(fromLoading: Boolean = false): OnboardingInterestsFragment = OnboardingInterestsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_FROM_LOADING, fromLoading)
            }
        }
    }

    private val TAG = OnboardingInterestsFragment::class.java.simpleName
    /**
     * activityViewModels scopes the view model to the host activity, so this fragment shares one
     * OnboardingViewModel instance with anything else in that activity.
     */
    private val viewModel: OnboardingViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    interface OnboardingPlayerListener {
        fun showCloseButton(show: Boolean)
        fun onInterestsNextClick(shouldSaveSeen: Boolean)
    }

    var listener: OnboardingPlayerListener? = null

   private var fromLoading = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null when the host does not implement the interface, and every
        // later call uses ?. so it is then skipped.
        this.listener = context as? OnboardingPlayerListener
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        listener = activity as? OnboardingPlayerListener
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback to the field default applies only when arguments is null; a Bundle without
        // the key gives false.
        this.fromLoading = arguments?.getBoolean(KEY_FROM_LOADING) ?: fromLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragOnboardingInterestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that host callbacks are not reached after detachment.
        this.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configureUI must run first: it disables next and registers the switch listeners before
        // updateInterests and the result observer can change the button state.
        configureUI()
        subscribe()
        updateInterests()
    }

    override fun onResume() {
        super.onResume()
        callPageAnalytics()
    }

    private fun callPageAnalytics() {
        // Track page
        try {
            // fromLoading true reports the onboarding state, otherwise the registration state; the
            // page name is always interests.
            val state = if (this.fromLoading) {
                getString(R.string.metrics_onboarding)
            } else {
                getString(R.string.metrics_registration)
            }

            // The context variables are copied into a new HashMap, so adding the login and
            // favourites entries leaves the map returned by getContextVariables unchanged.
            val data: MutableMap<String, String?> = HashMap(
                AnalyticsWrapper.getContextVariables(),
            )
            data[AnalyticsWrapper.CV_LOGIN_STATUS] = viewModel.isLoggedIn().toString()
            data[AnalyticsWrapper.CV_HAS_FAVES] = viewModel.hasFavorites.toString()

            AnalyticsWrapper.changeActivityState(
                data,
                state,
                getString(R.string.metrics_interests),
            )
        } catch (e: Exception) {
            // Analytics failures are printed and swallowed so that tracking cannot break onResume.
            e.printStackTrace()
        }
    }

    private fun callNextActionAnalytics() {
        // Call action
        try {
            val value: MutableMap<String, String?> = HashMap(
                AnalyticsWrapper.getContextVariables(),
            )
            // Each metrics label is followed directly by that switch's currentValue.value, and the
            // four label-value pairs are joined with " | ".
            value[AnalyticsWrapper.CV_ON_BOARDING_PREF] = getString(R.string.metrics_AttendingChampionships) + binding.interest1.currentValue.value +
                    " | " + getString(R.string.metrics_WimShop) + binding.interest2.currentValue.value +
                    " | " + getString(R.string.metrics_YearRoundVisitor) + binding.interest3.currentValue.value +
                    " | " + getString(R.string.metrics_NewsandOffers) + binding.interest4.currentValue.value

            // Runs on every tap of next, including taps where doNext skipped submission because a
            // switch was still UNSET.
            AnalyticsWrapper.trackAction(
                value,
                getString(R.string.metrics_onboarding),
                getString(R.string.metrics_interests),
                getString(R.string.metrics_preference_selected),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configureEdgeToEdge(view: View) {
        // Lets content draw behind the system bars; the listener replaces only the bottom padding
        // with the system-bar inset, keeps the other three paddings, and returns CONSUMED so child
        // views receive no insets.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Configure the initial layout / style of the UI
     */
    private fun configureUI() {
        // Configure the display names for each interest.

        viewModel.getPrompts()?.interests?.subscriptionDisplayText?.ticketsAndBallots?.let {
            // A missing or blank prompt keeps the label defined in the layout; the same rule
            // applies to the three switches below.
            if (it.isNotBlank()) binding.interest1.findViewById<TextView?>(R.id.text)?.text = it
        }
        viewModel.getPrompts()?.interests?.subscriptionDisplayText?.merchandise?.let {
            if (it.isNotBlank()) binding.interest2.findViewById<TextView?>(R.id.text)?.text = it
        }
        viewModel.getPrompts()?.interests?.subscriptionDisplayText?.museum?.let {
            if (it.isNotBlank()) binding.interest3.findViewById<TextView?>(R.id.text)?.text = it
        }
        viewModel.getPrompts()?.interests?.subscriptionDisplayText?.partnersAndSuppliers?.let {
            if (it.isNotBlank()) binding.interest4.findViewById<TextView?>(R.id.text)?.text = it
        }

        // Hide the close button.
        listener?.showCloseButton(false)

        // Update the label of the next button.
        binding.next.text =
            if (this.fromLoading) getString(R.string.onboarding_next) else getString(R.string.onboarding_save)

        binding.title.text = AlertDialogUtils.getMyWText(
            "fonts/gotham_book_italic.otf",
            getString(R.string.onboarding_interest_title_italics),
            "fonts/gotham_medium.otf",
            getString(R.string.onboarding_interest_title_medium)
        )


        binding.progressBarNext.visibility = View.GONE
        // Edge-to-edge handling is skipped only when the device is both a tablet and in landscape.
        if (!this.resources.getBoolean(R.bool.is_tablet) || !this.resources.getBoolean(R.bool.is_landscape)) {
            val root: ConstraintLayout = binding.actionContainer
            // Tell the system we are handling the gaps manually
            configureEdgeToEdge(root)
        }
        // Starts disabled; onValueChange, updateSubscriptions and the result observer are what
        // turn it back on.
        binding.next.isEnabled = false
        binding.next.setOnClickListener {
            doNext()
        }

        binding.scrollView?.apply {
            // A fixed bottom padding of 200 pixels, with clipToPadding false, lets the last
            // switches scroll clear of the action container.
            setPadding(paddingLeft, paddingTop, paddingRight, 200)
        }

        binding.scrollView?.clipToPadding = false
        binding.scrollView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // Subscribe to interest changes.
        binding.interest1.listener = this
        binding.interest2.listener = this
        binding.interest3.listener = this
        binding.interest4.listener = this
    }

    private fun doNext() {
        // Submission happens only when all four switches are set; the progress bar stays visible
        // and next stays disabled until updateProfileResult emits.
        if (binding.interest1.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
            binding.interest2.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
            binding.interest3.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
            binding.interest4.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET
        ) {
            // Block the user from resubmitting while the request is being actioned.

            binding.progressBarNext.visibility = View.VISIBLE
            binding.next.isEnabled = false

            viewModel.submit(
                interest1 = binding.interest1.currentValue,
                interest2 = binding.interest2.currentValue,
                interest3 = binding.interest3.currentValue,
                interest4 = binding.interest4.currentValue,
            )
        }
        callNextActionAnalytics()
    }

    override fun onValueChange(currentValue: ThreeStateSwitch.ThreeStateValue) {
        // For example, three switches ON and one UNSET gives false; setting that last switch to
        // OFF makes it true.
        binding.next.isEnabled =
            binding.interest1.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
                binding.interest2.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
                binding.interest3.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
                binding.interest4.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET
    }

    /**
     * Enable the button again once the backend has processed the update.
     */
    private fun subscribe() {

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is not touched after that.
        viewModel.updateProfileResult.observe(viewLifecycleOwner) { result: Resource<String> ->

            lifecycleScope.launch {
                // Re-enabled for both outcomes, so the user can retry or continue.
                binding.next.isEnabled = true

                // A non-null result continues with onInterestsNextClick(true); otherwise the
                // dialog's Skip action continues with false.
                if (result.isNotNull()) {
                    listener?.onInterestsNextClick(true)
                } else {
                    AlertDialogUtils.getAlertDialog(
                        requireContext(),
                        "No logged in user","A user needs to logged in to save your subscriptions.", "Skip",
                        {
                            listener?.onInterestsNextClick(false)
                        }
                    ).show()
                }
            }
        }
    }

    private fun updateInterests() {
        // There is no point in trying to update interests if the user isn't logged in.
        if (viewModel.isUserLoggedIn()) {
            // The switches are disabled and the progress bar shown while getUserAccount suspends,
            // then restored; the bar ends INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            lifecycleScope.launch {
                binding.progressBarNext.visibility = View.VISIBLE
                binding.interest1.isEnabled = false
                binding.interest2.isEnabled = false
                binding.interest3.isEnabled = false
                binding.interest4.isEnabled = false


                // The result may be null; the safe call then passes null data on.
                val resource = viewModel.getUserAccount()

                // updateSubscriptions does not read the account it is given; it only recomputes
                // the next button state from the current switch values.
                updateSubscriptions(resource?.data)

                binding.progressBarNext.visibility = View.INVISIBLE
                binding.interest1.isEnabled = true
                binding.interest2.isEnabled = true
                binding.interest3.isEnabled = true
                binding.interest4.isEnabled = true

            }
        }
    }

    private fun updateSubscriptions(user: UserAccount?) {
        //Have to update ui
        binding.next.isEnabled =
            binding.interest1.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
                binding.interest2.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
                binding.interest3.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET &&
                binding.interest4.currentValue != ThreeStateSwitch.ThreeStateValue.UNSET
    }

    /**
     * Maps a nullable Boolean to a switch value: true gives ON, false gives OFF and null gives
     * UNSET.
     */
    private fun updateSwitch(tss: ThreeStateSwitch, isChecked: Boolean?) {
        if (isChecked == true) {
            tss.setCurrentValue(ThreeStateSwitch.ThreeStateValue.ON)
        } else if (isChecked == false) {
            tss.setCurrentValue(ThreeStateSwitch.ThreeStateValue.OFF)
        } else {
            // isChecked is null
            tss.setCurrentValue(ThreeStateSwitch.ThreeStateValue.UNSET)
        }
    }

}
