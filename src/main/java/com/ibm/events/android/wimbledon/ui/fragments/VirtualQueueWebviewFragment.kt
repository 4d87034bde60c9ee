/*
 * Shows a virtual queue web page inside the shared web view base class. Dependencies are injected
 * on attach, and the layout comes from view binding. Its web view and progress bar are handed to
 * the base class. Once the view exists, view model observers start. Each emitted role either
 * closes the screen, when null, or sets the title and loads the role URL after the view model adds
 * a token; the JWT stream is only logged.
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
import androidx.navigation.fragment.NavHostFragment
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.FragVirtualQueueBinding
import com.ibm.events.android.wimbledon.model.RoleButton
import com.ibm.events.android.wimbledon.viewmodel.VirtualQueueViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class VirtualQueueWebviewFragment : WebViewFragment() {

    private val TAG = VirtualQueueWebviewFragment::class.java.simpleName

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Created lazily on first access, so the factory injected in onAttach must already be set;
     * subscribe in onViewCreated makes that first access.
     */
    private val viewModel: VirtualQueueViewModel by viewModels {
        abstractViewModelFactory.create(this)
    }

    private lateinit var binding: FragVirtualQueueBinding

    private fun processRole(roleButton: RoleButton?) {
        if (roleButton == null) {
            // A null role means there is nothing to show, so the screen leaves the back stack
            // instead of loading a page.
            NavHostFragment.findNavController(this@VirtualQueueWebviewFragment).popBackStack()
        } else {
            roleButton.navigationBarTitle?.let { updateCustomTitle(requireView(), it) }
            // A valid URL without a token is already loaded; only (re)fetch when a token is needed
            if (URLUtil.isValidUrl(mUrl) && mUrl?.contains("gigya_jwt") != true) {
                return
            }
            // Tokenizing is a suspend call, so it runs in the fragment's lifecycle scope; an
            // invalid result is still stored in mUrl but is not loaded.
            lifecycleScope.launch {
                mUrl = viewModel.addTokenToUrl(roleButton.url)
                if (URLUtil.isValidUrl(mUrl)) {
                    loadWebViewUrl(mUrl)
                }
            }
        }
    }

    override fun getBackButtonResId(): Int {
        return R.drawable.ic_arrow_back_white_24
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }

    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }

    private fun subscribe() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and a
        // recreated view receives the latest role again.
        viewModel.virtualQueueRole.observe(viewLifecycleOwner) { roleButton ->
            processRole(roleButton)
        }

        viewModel.jwtToken.observe(viewLifecycleOwner) { gigyaToken ->
            log("Current jwt timestamp", gigyaToken?.timeStamp)
            log("Current jwt isExpired()", gigyaToken?.isExpired?.toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the base class fields webView and progress before returning, so later base class
        // code finds them.
        binding = FragVirtualQueueBinding.inflate(inflater, container, false)
        webView = binding.webView
        progress = binding.progressBar
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.setBackgroundColor(Color.TRANSPARENT)

        // Tints the progress bar with a translucent white.
        view.findViewById<ProgressBar>(R.id.progressBar)?.progressTintList = ColorStateList.valueOf(resources.getColor(R.color.white_trans))
        subscribe()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }
}
