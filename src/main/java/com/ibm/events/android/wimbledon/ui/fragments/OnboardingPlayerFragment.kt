/*
 * Shows the favorite-players onboarding step and hands navigation back to the host activity. When
 * attached, it keeps the host as its listener if the host implements the interface, and injects
 * the factory used to build the view model lazily. Once the view exists, it asks the host to show
 * the close button, builds the header from two differently fonted strings, and passes Next taps to
 * the host. Each resume reports a page view tagged with login and favorites state.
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
import com.ibm.events.android.wimbledon.databinding.FragOnboardingPlayerBinding
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.viewmodel.OnboardingViewModel
import javax.inject.Inject

class OnboardingPlayerFragment : Fragment() {
    private lateinit var binding: FragOnboardingPlayerBinding

    /**
     * Scoped to the activity, so every onboarding fragment shares one instance. The factory is
     * only read on first access, which comes after injection in onAttach.
     */
    private val viewModel: OnboardingViewModel by activityViewModels {
        abstractViewModelFactory.create(this)
    }

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private var listener: OnboardingPlayerListener? = null

    private val TAG = PlayerFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragOnboardingPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that does not implement the listener leaves this null, and every callback is then
        // skipped.
        listener = activity as? OnboardingPlayerListener
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnboardingPlayerListener
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so later callbacks cannot reach an activity that has gone.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        callPageAnalytics()
    }

    private fun callPageAnalytics() {
        // Any failure is printed and swallowed, so analytics can never break onResume.
        try {
            // Copying into a new map lets the two keys below be added without changing the shared
            // context variables.
            val map = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            map[AnalyticsWrapper.CV_LOGIN_STATUS] = viewModel.isLoggedIn().toString()
            map[AnalyticsWrapper.CV_HAS_FAVES] = viewModel.hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(
                map,
                getString(R.string.metrics_onboarding),
                getString(R.string.metrics_favorite_players)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.showCloseButton(true)
        // The italic string is joined with the medium string, and each part gets its own font
        // asset.
        binding.header.text = AlertDialogUtils.getMyWText(
            "fonts/gotham_book_italic.otf",
            getString(R.string.onboarding_player_title_italics),
            "fonts/gotham_medium.otf",
            getString(R.string.onboarding_player_title_medium)
        )
        binding.next.setOnClickListener {
            listener?.onPlayerNextClick()
        }
    }

    /**
     * Implemented by the host activity to advance onboarding and to toggle its close button.
     */
    interface OnboardingPlayerListener {
        fun onPlayerNextClick()
        fun showCloseButton(show: Boolean)
    }
}
