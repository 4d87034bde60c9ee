/*
 * Shows the alerts step of onboarding. The fragment shares the activity's OnboardingViewModel and
 * reports back through OnboardingAlertsListener, which the activity may or may not implement. Next
 * sets allAppAlertsEnabled, tracks the choice and hands control to the listener; onResume reports
 * the screen to analytics.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.FragOnboardingAlertsBinding
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel
import javax.inject.Inject

/**
 * Onboarding step that asks to turn on the app's alerts; next turns them all on, the host's close
 * button moves on without changing them.
 */
class OnboardingAlertsFragment : Fragment() {
    private lateinit var binding: FragOnboardingAlertsBinding

    /**
     * Scoped to the activity, so the onboarding steps share one model. The factory is only read on
     * first access, after onAttach has injected it.
     */
    private val viewModel: OnboardingViewModel by activityViewModels {
        abstractViewModelFactory.create(this)
    }

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Null when the activity does not implement the listener, or after detach. Each call uses ?.,
     * so in those cases it is skipped.
     */
    private var listener: OnboardingAlertsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragOnboardingAlertsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        listener = activity as? OnboardingAlertsListener
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnboardingAlertsListener
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detach.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        try {
            // Reports the screen each time it comes back, not only when it is created; analytics
            // errors are printed and ignored.
            AnalyticsWrapper.changeActivityState(
                viewModel.stateContextVars,
                getString(R.string.metrics_onboarding),
                getString(R.string.metrics_alerts)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.showCloseButton(true)
        // The title mixes two fonts: the italic part in the book italic face, then the medium
        // part.
        binding.title.text = AlertDialogUtils.getMyWText(
            "fonts/gotham_book_italic.otf",
            getString(R.string.onboarding_alerts_title_italics),
            "fonts/gotham_medium.otf",
            getString(R.string.onboarding_alerts_title_medium)
        )
        binding.text.setText(R.string.onboarding_alerts_text)
        // Nothing on this step starts the progress bar, so it is hidden from the start.
        binding.progressBarNext.visibility = View.GONE
        binding.next.setOnClickListener {
            // Set before the listener call, so the step that follows already sees alerts turned
            // on.
            viewModel.allAppAlertsEnabled = true
            try {
                AnalyticsWrapper.trackAction(
                    viewModel.stateContextVars,
                    getString(R.string.metrics_onboarding),
                    getString(R.string.metrics_alerts),
                    getString(R.string.metrics_alerts_on)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Without a listener, the tap only sets the flag and tracks it.
            listener?.onAlertsNextClick()
        }
    }

    interface OnboardingAlertsListener {
        fun onAlertsNextClick()
        fun showCloseButton(show: Boolean)
    }
}
