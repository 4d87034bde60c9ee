/*
 * Shows a feedback page in a web view whose URL comes from SettingsFeedbackViewModel, with a
 * status text view over it. onAttach injects the view model factory and keeps the host as an
 * OnFeedbackSubmittedListener if it implements one. onCreate then subscribes to the feedbackUrl
 * LiveData, which is the first read of the lazy view model and so needs that injection done first.
 * A received URL is stored in mUrl and loaded, while loading and error states write text into
 * binding.message. The web clients hide that message when the page finishes and show it again when
 * a navigation starts.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.databinding.SettingsFeedbackFragBinding
import com.ibm.events.android.wimbledon.viewmodel.SettingsFeedbackViewModel
import javax.inject.Inject

class SettingsFeedbackFragment : WebViewFragment() {

    interface OnFeedbackSubmittedListener {
        fun onFeedbackSubmitted()
    }

    private var listener: OnFeedbackSubmittedListener? = null

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * The factory is only read when viewModel is first accessed, which is in subscribe from
     * onCreate, after onAttach has injected it.
     */
    private val viewModel: SettingsFeedbackViewModel by viewModels { abstractViewModelFactory.create(this) }

    private lateinit var binding: SettingsFeedbackFragBinding

    private val TAG = javaClass.simpleName

    override fun getBackButtonResId(): Int = R.drawable.ic_arrow_back_black_24

    override fun getTitleResource(): Int = R.string.title_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar = false

        subscribe()
    }

    private fun subscribe() {

        // With the fragment as lifecycle owner, LiveData delivers values only once the fragment is
        // started, which is after onCreateView has set binding.
        viewModel.feedbackUrl.observe(this, { resource ->

            when {
                // Only the first matching branch runs, so the data check takes precedence over the
                // loading and error checks.
                resource.isNotNull() -> {
                    Utils.log(TAG, "[subscribe] feedbackUrl: " + resource.data)
                    mUrl = resource.data
                    loadWebViewUrl(mUrl)
                }
                resource.isLoading() -> {
                    binding.message.visibility = View.VISIBLE
                    binding.message.text = getString(R.string.list_view_loading)
                }
                resource.isErrorOrNull() -> {
                    binding.message.visibility = View.VISIBLE
                    binding.message.text = resource.message
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the soft keyboard hidden when the page opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding = SettingsFeedbackFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun callPageAnalytics() {
        super.callPageAnalytics()
        try {
            // Copies the shared context variables into a new map so the login and favorites values
            // are added without changing the map getContextVariables returned.
            val contextVariables = HashMap(AnalyticsWrapper.getContextVariables())
            contextVariables[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            AnalyticsWrapper.changeActivityState(contextVariables,
                                                 getString(R.string.metrics_settings),
                                                 getString(R.string.metrics_feedback));
        } catch (e: Exception) {
            // Any failure while reporting is logged and swallowed so it cannot stop the page from
            // showing.
            Utils.log(TAG, e)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the host once the fragment leaves it.
        listener = null
    }

    /**
     * Hides the loading message once the page has fully loaded.
     */
    override fun getCustomWebChromeClient(): CustomWebChromeClient {
        return object : CustomWebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // WebView reports progress from 0 to 100, so 100 means the page is fully loaded.
                if (newProgress >= 100)
                    binding.message.visibility = View.GONE
            }
        }
    }

    override fun getCustomWebViewClient(): CustomWebViewClient {
        return object : CustomWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.message.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Shows the message when a new navigation starts; onPageFinished or full progress
                // hides it again. The base client's result still decides whether the WebView loads
                // the URL itself.
                binding.message.visibility = View.VISIBLE
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                binding.message.visibility = View.VISIBLE
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
        if (activity is OnFeedbackSubmittedListener) {
            listener = activity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
        if (context is OnFeedbackSubmittedListener) {
            listener = context
        }
    }
}
