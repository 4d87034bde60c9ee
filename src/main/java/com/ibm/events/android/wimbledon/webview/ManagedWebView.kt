package com.ibm.events.android.wimbledon.webview

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * A WebView composable that uses a ManagedWebViewViewModel to manage navigation events for deep
 * link URLs.
 *
 * @param url The initial URL to load in the WebView.
 * @param modifier A modifier for the WebView composable.
 * @param onNavigate A callback to handle navigation events. Defaults to ignoring the URL.
 * @param events Listener for load events.
 * @param preferences Preferences for the configuration of the web view.
 * @param timeout The timeout for the WebView.
 * @param policy The policy to determine when the WebView content is considered complete for timeout purposes.
 * @param client A custom WebViewClient to handle navigation events.
 * @param javaScriptEnabled Whether to enable JavaScript in the WebView. Defaults to false.
 * @param onMessage Callback when receiving message from the Web page. Return `false` to continue processing.
 * @param retryOnTimeout Whether to retry loading the page when it times out.
 * @param networkObserver The `NetworkObserver` to trigger WebView reload on network reconnection.
 * @param reloadOnError Whether to reload the page when an error occurs or the page crashes.
 * @param userAgent Custom User Agent string to override the default WebView User Agent. Defaults to null.
 */
@Suppress("FunctionName", "LambdaParameterInTrailingLambdaPosition")
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ManagedWebView(
  url: String,
  modifier: Modifier = Modifier,
  onNavigate: (String) -> Unit = {},
  events: WebLoadEvents? = null,
  preferences: WebViewPreferences? = null,
  timeout: Long = 0,
  policy: WebViewCompletionPolicy = WebViewCompletionPolicy.OnPageFinished,
  client: CustomWebViewClient? = null,
  javaScriptEnabled: Boolean = false,
  model: ManagedWebViewViewModel = hiltViewModel(),
  onMessage: ((String) -> Boolean)? = null,
  retryOnTimeout: Boolean = false,
  networkObserver: NetworkObserver? = null,
  reloadOnError: Boolean = false,
  userAgent: String? = null,
) {
  // Keyed on Unit, so collection starts once when this enters composition and is cancelled when it
  // leaves; new url or callback values do not restart it.
  LaunchedEffect(Unit) {
    // A newer event cancels handling of the previous one still in progress.
    model.navigationEvents.collectLatest { route ->
      Timber.d("[ManagedWebView] Navigation event: $route")
      // Routes with this prefix go to onNavigate unchanged, prefix included, and are never parsed
      // for a url parameter.
      if (route.startsWith("external:")) {
        onNavigate(route)
      } else {
        val extractedUrl = Uri.parse(route).getQueryParameter("url")
        if (extractedUrl != null) {
          onNavigate(extractedUrl)
        } else {
          // No url parameter, so the whole route is forwarded as is.
          onNavigate(route)
        }
      }
    }
  }

  // The merged onMessage returns true if either the view model or the caller handled the message,
  // which stops further processing.
  WebViewWithTimeout(
    url = url,
    modifier = modifier,
    events = events,
    onMessage = { message ->
      // Both the view model and the custom callback always see the message.
      val isManagedDeepLink = model.processMessage(message)
      val isClientHandling = onMessage?.invoke(message) ?: false
      isManagedDeepLink || isClientHandling
    },
    preferences = preferences,
    timeout = timeout,
    policy = policy,
    client = client,
    javaScriptEnabled = javaScriptEnabled,
    retryOnTimeout = retryOnTimeout,
    networkObserver = networkObserver,
    userAgent = userAgent,
    reloadOnError = reloadOnError,
  )
}
