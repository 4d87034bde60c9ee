/*
 * Shows one web page in a WebView with no leftover cache or cookies. newInstance puts the URL and
 * a title resource id into the arguments, and onCreate reads them back. onCreateView inflates the
 * layout, attaches the clients and settings, wipes the cache and cookies, and sets up the progress
 * bar. onViewCreated then loads the URL once a network check passes. Both clients and the load
 * path share the progress bar: each load or navigation resets it to 0 and shows it, and reaching
 * 100 hides it.
 */
package com.ibm.events.android.wimbledon.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.compose.runtime.internal.StabilityInferred

import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R

@StabilityInferred(parameters = 0)
class NoCacheWebViewFragment : AppFragment() {
    private var webView: WebView? = null
    private var progress: ProgressBar? = null
    private var titleResId = 0

    // Extra
    private var url: String? = null

    /**
     * Needs webView to be set already, or only the cookies are cleared. clearCache(true) also
     * deletes disk files, and CookieManager is process-wide, so cookies for every WebView in the
     * app are removed, not only this page's.
     */
    private fun clearCache() {
        if (webView != null) {
            webView!!.clearCache(true)
        }
        CookieManager.getInstance().removeAllCookie()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView?.webChromeClient = customWebChromeClient
        webView?.webViewClient = customWebViewClient

        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.domStorageEnabled = true

        //Configure WebView debugging if enabled by Core settings
        val enableDebugging = CoreSettings.getInstance().getSetting("enable_webview_debug", "false")
        // Only the exact string "true" turns debugging on, and the default is "false". The switch
        // is static, so it affects every WebView in the process, and nothing here turns it back
        // off.
        if (enableDebugging == "true") {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * The getter builds a new client on every read, so configureWebView's single read attaches one
     * instance.
     */
    private val customWebChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress?.progress = newProgress
                // Once hidden, the bar reappears only when a navigation or loadWebViewUrl shows it
                // again.
                if (newProgress >= 100) {
                    progress?.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }

    private val customWebViewClient: WebViewClient
        get() = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Utils.log("WebView", "[shouldOverrideUrlLoading] url=$url")
                progress?.progress = 0
                progress?.visibility = View.VISIBLE

                // Return false to allow the WebView to load the URL
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Resets the bar just like the older overload. super returns false, so the WebView
            // loads the request itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                progress?.progress = 0
                progress?.visibility = View.VISIBLE

                // Return false to allow the WebView to load the URL
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

    /**
     * The load runs only inside connectionSuccess, which the CheckNetworkConnection subclass
     * decides whether to call. url!! depends on the caller: onViewCreated calls this only for a
     * non-empty URL.
     */
    private fun loadWebViewUrl(url: String?) {
        this.url = url
        object : CheckNetworkConnection(activity) {
            override fun connectionSuccess() {
                webView?.loadUrl(url!!)
                progress?.progress = 0
                progress?.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always puts both keys, so a null URL passed there still passes containsKey,
        // and getString returns null. onViewCreated then skips the load.
        if (arguments != null && arguments!!.containsKey(EXTRA_URL)) {
            url = arguments!!.getString(EXTRA_URL)
        }
        // Without this key, titleResId stays 0.
        if (arguments != null && arguments!!.containsKey(EXTRA_TITLE_RES_ID)) {
            titleResId = arguments!!.getInt(EXTRA_TITLE_RES_ID)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.webview_frag, container, false)
        webView = rootView.findViewById(R.id.webView)
        configureWebView()
        // Runs before onViewCreated starts the first load, so that page begins with an empty cache
        // and no cookies.
        clearCache()
        progress = rootView.findViewById(R.id.progressBar)
        // Matches the 0–100 range that onProgressChanged reports, so 100 fills the bar.
        progress?.max = 100
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!TextUtils.isEmpty(url)) {
            loadWebViewUrl(url)
        }
    }

    override fun getTitleResource(): Int {
        return titleResId
    }

    companion object {
        const val EXTRA_URL: String = "url"
        const val EXTRA_TITLE_RES_ID: String = "titleResId"

        @JvmStatic
        fun newInstance(url: String?, titleResId: Int): NoCacheWebViewFragment {
            val b = Bundle()
            b.putString(EXTRA_URL, url)
            b.putInt(EXTRA_TITLE_RES_ID, titleResId)
            val frag = NoCacheWebViewFragment()
            frag.arguments = b
            return frag
        }
    }
}
