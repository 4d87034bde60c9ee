/*
 * Embeds a catch-up widget page in a web view and passes catch-up data that the page posts back
 * into the activity-shared CatchupViewModel. Each emission of catchupConfig loads its homeUrl, so
 * a new config reloads the widget. Messages from the page arrive through
 * processOtherWebviewMessage, and only those typed CATCHUP are parsed and handed on.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.FragCatchupWidgetBinding
import com.ibm.events.android.wimbledon.util.JSBaseMessage
import com.ibm.events.android.wimbledon.util.JSCatchupMessage
import com.ibm.events.android.wimbledon.viewmodel.CatchupViewModel

class CatchupWidgetWebviewFragment : WebViewFragment() {
    private val TAG = CatchupWidgetWebviewFragment::class.java.simpleName

    private val viewModel: CatchupViewModel by activityViewModels { viewModelFactory.create(this) }

    private lateinit var binding: FragCatchupWidgetBinding

    private fun subscribe() {
        // Runs on every config change while the view exists, and on subscribe if a value is
        // already held; a null config passes a null url to loadWebViewUrl.
        viewModel.catchupConfig.observe(viewLifecycleOwner, {
            Utils.log(TAG, "[subscribe] ${it?.homeUrl}")
            loadWebViewUrl(it?.homeUrl)
        })
    }

    override fun isStatusBarLight(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragCatchupWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        subscribe()
    }

    override fun processOtherWebviewMessage(message: String?, type: String?) {
        super.processOtherWebviewMessage(message, type)

        // Other types are left to the base handling above; if fromJson returns null, the message
        // is dropped.
        if (type == JSBaseMessage.Type.CATCHUP.key) {
            JSCatchupMessage.fromJson(message)?.let {
                viewModel.updateCatchupData(it.data)
            }
        }
    }

    /**
     * Loads mUrl again rather than reading catchupConfig, so the page can be refreshed without a
     * new config.
     */
    fun reload() {
        loadWebViewUrl(mUrl)
    }
}
