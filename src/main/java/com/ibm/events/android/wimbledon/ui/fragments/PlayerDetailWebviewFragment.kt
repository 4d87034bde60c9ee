/*
 * Shows a player's profile in the shared web view base, loading whichever URL the activity-scoped
 * view model publishes. The view model is built from the base factory using this fragment's
 * arguments. Observation is tied to the view lifecycle, so URL updates stop when the view is
 * destroyed.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel

class PlayerDetailWebviewFragment : WebViewFragment() {
    /**
     * With activity scope, the factory and these arguments are used only if the activity has no
     * instance yet.
     */
    private val viewModel: PlayerDetailViewModel by activityViewModels {
        viewModelFactory.create(
            this,
            arguments
        )
    }

    override fun shouldConfigureEdgeToEdge() = false

    /**
     * The location used when posting Analytics
     */
    override fun getLocation(): String? {
        return getString(R.string.metrics_player_profile)
    }

    /**
     * subscribe vm
     */
    private fun subscribe() {
        viewModel.playerUrl.observe(
            viewLifecycleOwner,
            Observer(::loadWebViewUrl)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes after the base setup, and each emitted URL is loaded.
        subscribe()
    }
}
