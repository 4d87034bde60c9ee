/*
 * Shows a ticket-resale web page whose address comes from the view model's resale role, with a
 * token added to it. Injection in onAttach supplies the factory behind the lazily created view
 * model. onCreateView hands the bound web view and progress bar to the base class. onViewCreated
 * then styles them and starts observing. Each role emission either closes the screen, or sets the
 * title and, when needed, loads the tokenized URL in a lifecycle-scoped coroutine.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.FragTicketResaleBinding
import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.viewmodel.TicketResaleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TicketResaleWebviewFragment: WebViewFragment() {
    @Inject lateinit var abstractViewModelFactory: InjectingViewModelFactory
    private lateinit var binding: FragTicketResaleBinding

    private val TAG = TicketResaleWebviewFragment::class.java.simpleName
    /**
     * Created lazily on first access in subscribe, which runs after onAttach has injected
     * abstractViewModelFactory; touching it earlier would throw because the factory is lateinit.
     */
    private val viewModel: TicketResaleViewModel by viewModels { abstractViewModelFactory.create(this) }

    override fun getBackButtonResId() = R.drawable.ic_arrow_back_white_24
    override fun getSponsorResource() = R.drawable.logo_ibm_white
    override fun isStatusBarLight() = false

    private fun processRole(configRole: ConfigRole?) {
        //if no resale role
        if (configRole == null || configRole.url.isNullOrBlank()) {
            // navigate back
            findNavController().navigateUp()
            return
        }

        // update title
        configRole.navigationBarTitle?.let{
            // requireView is safe here only because roles are observed with viewLifecycleOwner, so
            // this runs while the view exists.
            updateCustomTitle(requireView(), it)
        }

        // if url is invalid or already carries a token param
        if (!URLUtil.isValidUrl(mUrl) || mUrl?.contains("gigya_jwt") == true) {
            // When mUrl is already a valid URL without that parameter, this branch is skipped and
            // nothing is reloaded for the new role.
            lifecycleScope.launch {
                //add a token to url and load webview
                configRole.url.let{ url ->
                    mUrl = viewModel.addTokenToUrl(url)
                    // A tokenized URL that fails validation is kept in mUrl but not loaded,
                    // leaving the web view unchanged.
                    if(URLUtil.isValidUrl(mUrl)) {
                        loadWebViewUrl(mUrl)
                    }
                }
            }
        }
    }

    private fun subscribe() {
        // LiveData replays the current role to the new observer, so a role already held is
        // processed as soon as the view is created.
        viewModel.ticketResaleRole.observe(viewLifecycleOwner) { role ->
            this.processRole(role)
        }

        // Only logs token state; token changes don't reload the page.
        viewModel.jwtToken.observe(viewLifecycleOwner) {
            log("Current jwt timestamp", it?.timeStamp)
            log("Current jwt isExpired()", it?.let{it.isExpired.toString()})
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragTicketResaleBinding.inflate(inflater, container, false)
        // Assigned before onViewCreated so the base class and the background step below find them
        // set.
        webView = binding.webView
        progress = binding.progressBar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView?.let {
            // transparent while loading page
            it.setBackgroundColor(Color.TRANSPARENT)
        }

        //progress bar
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.progressTintList = ColorStateList.valueOf(resources.getColor(R.color.white_trans))
        }

        subscribe()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }
}
