/*
 * Shows the catch-up page in a full-screen web view with white header artwork, and closes itself
 * once the shared setting turns catch-up off. onAttach injects the factory that the lazy view
 * model needs. onCreateView hands the bound web view and progress bar to the base class, and
 * onViewCreated styles them and then starts observing. The view model is scoped to the activity,
 * so its state is shared with any other fragment of that activity that asks for it.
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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.FragCatchupBinding
import com.ibm.events.android.wimbledon.viewmodel.CatchupViewModel

open class CatchupWebviewFragment : WebViewFragment() {
    private val TAG = CatchupWebviewFragment::class.java.simpleName

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by onAttach;
     * here that first access is subscribe, called from onViewCreated.
     */
    private val viewModel: CatchupViewModel by activityViewModels { viewModelFactory.create(this) }

    private lateinit var binding: FragCatchupBinding

    private fun subscribe() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again each time the view is recreated.
        viewModel.isCatchupEnabled.observe(viewLifecycleOwner, {
            // Leave the screen once catch-up is switched off
            if (!it) {
                findNavController().navigateUp()
            }
        })
        viewModel.catchupConfig.observe(viewLifecycleOwner, {
            Utils.log(TAG, "[subscribe] ${it?.fullUrl}")
        })
    }

    override fun getTitle(): String? {
        return getString(R.string.title_catchup)
    }

    override fun getBackButtonResId(): Int {
        return R.drawable.ic_arrow_back_white_24
    }

    override fun isStatusBarLight(): Boolean = false

    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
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
        binding = FragCatchupBinding.inflate(inflater, container, false)
        // Fills the base class's webView and progress fields from the binding; onViewCreated below
        // relies on webView being set by then.
        webView = binding.webView
        progress = binding.progressBar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        view.findViewById<ProgressBar?>(R.id.progressBar)?.apply {
            progressTintList = ColorStateList.valueOf(resources.getColor(R.color.white_trans))
        }
        subscribe()
    }
}
