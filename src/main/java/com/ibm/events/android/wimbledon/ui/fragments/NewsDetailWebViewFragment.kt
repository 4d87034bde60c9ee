/*
 * Shows a news article in a WebView with JavaScript and DOM storage turned on, and with a custom
 * user agent that wraps the default one. The view model factory is injected on attach, and the
 * NewsViewModel is built from it in onCreate, so injection must come before creation.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.viewmodel.NewsViewModel
import javax.inject.Inject
import kotlin.jvm.JvmField

// News detail screen
open class NewsDetailWebViewFragment : WebViewFragment() {

    @Inject
    @JvmField
    var abstractViewModelFactory: InjectingViewModelFactory? = null

    private var viewModel: NewsViewModel? = null

    private val TAG = NewsDetailWebViewFragment::class.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext as AppApplication
        application.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException if injection has not set the factory; the fragment
        // lifecycle calls onAttach before onCreate.
        val viewModelFactory = abstractViewModelFactory!!.create(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewsViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // webView comes from the base class and may be null, so each setting is applied only when
        // settings exist.
        val webSettings = webView?.settings
        if (null != webSettings) {
            webSettings.javaScriptEnabled = true
        }
        if (null != webSettings) {
            // The existing user agent is passed as the format argument, so the default string is
            // embedded in the app's resource pattern rather than replaced.
            webSettings.userAgentString =
                String.format(getString(R.string.webview_user_agent), webSettings.userAgentString)
        }
        if (null != webSettings) {
            webSettings.domStorageEnabled = true
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        // Covers the Activity-based attach callback by performing the same injection as the
        // Context overload.
        super.onAttach(activity)
        val application = activity.applicationContext as AppApplication
        application.appComponent.inject(this)
    }
}
