/*
 * Shows the Amex benefits web page. onAttach injects dependencies, so viewModelFactory is ready
 * before the lazy viewModel is first read. onCreateView inflates the binding and hands its web
 * view and progress bar to the inherited fields, and onViewCreated then styles them. The remaining
 * overrides supply the title, a white back arrow, a white sponsor logo and a status bar setting
 * for this screen.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.FragAmexWebviewBinding
import com.ibm.events.android.wimbledon.viewmodel.AmexVerifyViewModel

@StabilityInferred(parameters = 0)
class AmexWebviewFragment : WebViewFragment() {

    private lateinit var binding: FragAmexWebviewBinding

    private val TAG = AmexWebviewFragment::class.java.simpleName

    /**
     * This is created on first access, which fails if the injection in onAttach has not yet run.
     */
    val viewModel: AmexVerifyViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    override fun getTitle(): String? {
        return getString(R.string.title_amex_benefits)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves adding the view to the container to the fragment framework. The
        // inherited webView and progress fields are set here, before onViewCreated calls super.
        binding = FragAmexWebviewBinding.inflate(inflater, container, false)
        webView = binding.webView
        progress = binding.progressBar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.let {
            // A transparent background lets the fragment's own layout show behind the page.
            webView.let { webView ->
                webView?.setBackgroundColor(Color.TRANSPARENT)
            }
            // This is looked up by id rather than taken from binding, and safe calls skip the tint
            // if the id is missing.
            val progressBar: ProgressBar? = view.findViewById(R.id.progressBar)
            progressBar.let { progressBar ->
                progressBar?.progressTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.white_trans))
            }
        }

    }

    override fun getBackButtonResId(): Int {
        return R.drawable.ic_arrow_back_white_24
    }

    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }
}
