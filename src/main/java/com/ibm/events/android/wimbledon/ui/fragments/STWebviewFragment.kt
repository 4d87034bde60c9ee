/*
 * Hosts a web page in a WebView and links it to a live scoring messaging client. Page JavaScript
 * calls the JSInterface bridge to connect, subscribe or unsubscribe through the client, and the
 * fragment, as the client's listener, pushes connection and message events back into the page by
 * running JavaScript on the UI thread. The client is built in onStart and disconnected in onPause,
 * onStop, onDetach and onDestroy. onViewCreated enables JavaScript and registers the bridge before
 * onResume loads the activity's URL.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.scores.SlamtrackerScoringClient
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.WebViewFragment
import com.ibm.events.android.wimbledon.ui.activities.SlamTrackerActivity
import com.ibm.events.android.wimbledon.viewmodel.SlamTrackerViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class STWebviewFragment : WebViewFragment(), SlamtrackerScoringClient.OnClientListener {

    private val TAG = STWebviewFragment::class.java.simpleName

    private var mHost: String? = null
    private var clientId: String? = null
    private var mqClient: SlamtrackerScoringClient? = null
    /**
     * When true, suppresses this fragment's logging and is passed to each new client as its
     * quietMode.
     */
    private var quietMode: Boolean = false

    /**
     * Must be injected before viewModel is first read, since the lazy delegate calls create on it
     * at that moment.
     */
    @Inject lateinit var abstractViewModelFactory: InjectingViewModelFactory
    private val viewModel: SlamTrackerViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    /**
     * WebView invokes these methods on its own background thread, not the UI thread, which is why
     * the favorite calls post to runOnUiThread.
     */
    inner class JavaScriptInterface {
        @JavascriptInterface
        fun liveScores(scores: String?) {
            onLiveScores(scores)
        }

        @JavascriptInterface
        fun webviewMessage(message: String?) {
            onWebviewMessage(message)
        }

        @RequiresApi(Build.VERSION_CODES.N)
        @JavascriptInterface
        fun connect(host: String) {
            if (!quietMode) {
                Utils.log(TAG, "[connect] host=$host")
            }

            mHost = host
            // If mqClient is null, because onStart has not run or had no context, the connect
            // request is silently dropped.
            mqClient?.establishConnection()
        }

        @RequiresApi(Build.VERSION_CODES.N)
        @JavascriptInterface
        fun disconnect() {
            mqClient?.disconnect()
        }

        @RequiresApi(Build.VERSION_CODES.N)
        @JavascriptInterface
        fun subscribe(topic: String) {
            if (!quietMode) {
                Utils.log(TAG, "[subscribe] topic=$topic")
            }

            mqClient?.subscribeTopic(topic)
            val topics: ArrayList<String> = java.util.ArrayList<String>()
            topics.add(topic)
        }

        @RequiresApi(Build.VERSION_CODES.N)
        @JavascriptInterface
        fun unsubscribe(topic: String) {
            if (!quietMode) {
                Utils.log(TAG, "[unsubscribe] topic=$topic")
            }

            mqClient?.unsubscribeTopic(topic)
        }

        @JavascriptInterface
        fun addPlayerFavorite(playerId: String?) {
            Utils.log(TAG, "[addPlayerFavorite] $playerId")
            // When the fragment is detached, activity is null and the favorite change is dropped
            // without an error.
            activity?.runOnUiThread {
                webViewViewModel.addFavoritePlayer(requireContext(), playerId, false)
            }
        }

        @JavascriptInterface
        fun removePlayerFavorite(playerId: String?) {
            Utils.log(TAG, "[removePlayerFavorite] $playerId")
            activity?.runOnUiThread {
                webViewViewModel.removeFavoritePlayer(playerId, false)
            }
        }
    }

    /**
     * Inside SlamTrackerActivity the page's request ends the activity with RESULT_OK and a
     * navigate intent for the scores URI, so the caller can route there; any other host hands the
     * scores to the base class.
     */
    private fun onLiveScores(scores: String?) {
        if (activity is SlamTrackerActivity) {
            activity?.setResult(Activity.RESULT_OK, Intent(AppActivity.ACTION_NAVIGATE, Uri.parse("wimbledon:///scores")))
            activity?.finish()
        } else {
            liveScores(scores)
        }
    }

    private fun onWebviewMessage(message: String?) {
        webviewMessage(message)
    }

    /**
     * The client reports the connection off the UI thread, so the page callback is posted, and
     * only while the fragment is still attached.
     */
    override fun onConnected(clientId: String?) {
        if (!quietMode) {
            Utils.log(TAG, "[onConnected] client is connected with clientId=$clientId")
        }
        if (activity != null && isAdded) {
            requireActivity().runOnUiThread(Runnable {
                webView?.loadUrl("javascript:messageSightAndroidConnected()")
            })
        }
    }

    override fun onConnectionLost(cause: Throwable?) {
        if (!quietMode) {
            Utils.log(TAG, "connection lost " + cause?.message)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onDestroy() {
        super.onDestroy()
        mqClient?.disconnect()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onDetach() {
        super.onDetach()
        mqClient?.disconnect()
    }

    /**
     * The time and qos arguments are not forwarded; only topic and payload reach the page.
     */
    override fun onMessageReceived(time: String?, topic: String?, payload: String?, qos: Int) {
        if (activity != null && isAdded) {
            requireActivity().runOnUiThread(Runnable {
                if (!quietMode) {
                    Utils.log(TAG, "message received " + topic + " : " + payload)
                }
                // Payload is embedded in a single-quoted JS string literal
                webView?.evaluateJavascript(
                    "messsageSightAndroidReceived('" + toJsStringContent(topic) + "','" +
                        toJsStringContent(payload) + "')",
                    null
                )
            })
        }
    }

    private fun toJsStringContent(value: String?): String {
        val text = value.toString()
        val sb = StringBuilder(text.length + 16)
        for (c in text) {
            when {
                c == '\\' -> sb.append("\\\\")
                c == '\'' -> sb.append("\\'")
                c == '"' -> sb.append("\\\"")
                c < ' ' || c == '\u007f' || c == '\u2028' || c == '\u2029' || c == '<' || c == '>' ->
                    sb.append(String.format(java.util.Locale.ROOT, "\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * The connection is dropped on every pause, so the page must call connect again after it
     * reloads in onResume.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onPause() {
        super.onPause()
        mqClient?.disconnect()
    }

    override fun onResume() {
        super.onResume()

        // The URL is loaded again on each resume, which reruns the page's script and gives it the
        // chance to reconnect.
        if (isAdded) {
            val url = (requireActivity() as SlamTrackerActivity).slamtrackerUrl
            if (url != null) {
                webView?.loadUrl(url)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onStart() {
        super.onStart()
        // A fresh client replaces any earlier one on each start; without a context mqClient stays
        // null and every bridge call does nothing.
        mqClient = context?.let {
            SlamtrackerScoringClient(
                quietMode = quietMode,
                context = it,
                useCompression = true,
                clientId = "",
                appName = getString(R.string.app_name)
            )
        }
        // Routes the client's callbacks to onConnected, onConnectionLost and onMessageReceived.
        mqClient?.scoringListener = this
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onStop() {
        super.onStop()
        mqClient?.disconnect()
    }

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(webView?.settings) {
            this?.javaScriptEnabled = true
            // Inserts the WebView's default user agent into the app's template string.
            this?.userAgentString =
                String.format(getString(R.string.webview_user_agent), this?.userAgentString)
            this?.domStorageEnabled = true
        }
        // The page reaches these methods through window.JSInterface; the bridge is in place for
        // the URL loaded later in onResume.
        webView?.addJavascriptInterface(JavaScriptInterface(), "JSInterface")
    }
}
