/*
 * Hosts one WebView per url in Compose, with a centred spinner shown until the load counts as
 * complete, and ties it to time-outs, reloads and camera permission prompts. The state kept by
 * remember(url) is shared by the client callbacks, the JavaScript bridge, the time-out effect and
 * the network watcher. completeLoad marks a load done, and reloadPage starts a new one and bumps
 * loadCount, which restarts the time-out effect. Camera requests from the page go through
 * CameraWebChromeClient, the system permission launcher and an in-app dialog, and the answer is
 * stored per origin in preferences.
 */
package com.ibm.events.android.wimbledon.webview

import android.annotation.SuppressLint
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A WebView that reports its load through [events] and calls [WebLoadEvents.onTimeout] when the
 * page is not complete [timeout] ms after a load starts (0 turns the time-out off). With
 * [WebViewCompletionPolicy.OnPageFinished] the page is complete when it finishes loading; with
 * [WebViewCompletionPolicy.Manual] when [onMessage] returns true for a message of the page.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun WebViewWithTimeout(
    url: String,
    modifier: Modifier = Modifier,
    events: WebLoadEvents? = null,
    onMessage: ((String) -> Boolean)? = null,
    preferences: WebViewPreferences? = null,
    timeout: Long = 0,
    policy: WebViewCompletionPolicy = WebViewCompletionPolicy.OnPageFinished,
    client: CustomWebViewClient? = null,
    javaScriptEnabled: Boolean = false,
    retryOnTimeout: Boolean = false,
    networkObserver: NetworkObserver? = null,
    userAgent: String? = null,
    reloadOnError: Boolean = false,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // Keyed on url, so a new url gets fresh load state along with the new WebView that
    // remember(url) builds below.
    val finishedLoad = remember(url) { mutableStateOf(false) }
    val showLoading = remember(url) { mutableStateOf(true) }
    // Each load (first, retry or reload) gets a number, so its time-out is started anew.
    val loadCount = remember(url) { mutableIntStateOf(0) }
    // An error reloads the page once; a network restore allows it again.
    val reloadedOnError = remember(url) { mutableStateOf(false) }
    // Not keyed on url, so a pending camera request and its dialog outlive a url change.
    val pendingPermissionRequest = remember { mutableStateOf<PermissionRequest?>(null) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    // The WebView's callbacks are created once per url; these let them reach the latest onMessage
    // and events passed in later recompositions.
    val currentOnMessage by rememberUpdatedState(onMessage)
    val currentEvents by rememberUpdatedState(events)

    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            CameraWebChromeClient.launchPermissionCheck(pendingPermissionRequest, showPermissionDialog, preferences)
        } else {
            // When the system permission is refused, the page's request is denied and forgotten
            // without showing the in-app dialog.
            pendingPermissionRequest.value?.deny()
            pendingPermissionRequest.value = null
        }
    }

    // Settings, client and bridge are set up once per url. Later changes to javaScriptEnabled,
    // userAgent, client, policy or reloadOnError for the same url do not reach this WebView.
    val webView = remember(url) {
        WebView(context).apply {
            settings.javaScriptEnabled = javaScriptEnabled
            settings.domStorageEnabled = true
            userAgent?.let { settings.userAgentString = it }
            // A caller-supplied client replaces this one entirely. None of these callbacks then
            // run, so completion on page finish and reload on error both depend on the default
            // client.
            webViewClient = client ?: CustomWebViewClient(
                onStarted = { currentEvents?.onStarted() },
                onFinished = {
                    if (!finishedLoad.value && policy == WebViewCompletionPolicy.OnPageFinished) {
                        // The finishedLoad check makes completion fire once per load even if
                        // onFinished runs again; under Manual, only the bridge completes a load.
                        completeLoad(finishedLoad, showLoading, currentEvents)
                    }
                },
                onMainFrameError = { message ->
                    Timber.d("[WebViewWithTimeout] error: $message")
                    currentEvents?.onError(message)
                    if (reloadOnError && !reloadedOnError.value) {
                        // Set before reloading so that a second error does not reload again; only
                        // the network watcher clears it.
                        reloadedOnError.value = true
                        reloadPage(this, finishedLoad, showLoading, loadCount)
                    }
                },
                onCanGoBackChanged = {},
            )
            webChromeClient = CameraWebChromeClient(
                context, this, cameraPermissionLauncher, pendingPermissionRequest, preferences, showPermissionDialog
            )
            // Page scripts reach the bridge as JSInterface; a message counts only when it is
            // non-null and onMessage returns true.
            addJavascriptInterface(
                WebMessageBridge(this, { message -> message != null && currentOnMessage?.invoke(message) == true }, policy, currentEvents, finishedLoad, showLoading),
                "JSInterface",
            )
            loadUrl(url)
        }
    }

    // Restarts whenever loadCount changes and cancels the previous wait, so each load gets a full
    // timeout; a timeout of 0 or less does nothing. E.g. with 10000 ms and a reload at 6 s, the
    // first wait is cancelled and a new 10 s wait begins.
    LaunchedEffect(webView, loadCount.intValue) {
        if (timeout > 0) {
            delay(timeout)
            if (!finishedLoad.value) {
                Timber.d("[WebViewWithTimeout] timed out after $timeout ms: $url")
                currentEvents?.onTimeout()
                // With retryOnTimeout the page reloads, which restarts this effect for another
                // wait each time a load ends incomplete; without it the spinner is hidden and the
                // page is left as is.
                if (retryOnTimeout) reloadPage(webView, finishedLoad, showLoading, loadCount) else showLoading.value = false
            }
        }
    }

    if (networkObserver != null) {
        LaunchedEffect(webView) {
            // Null until the first status arrives, so the first emission never reloads; a reload
            // needs Available to follow a different status.
            var lastStatus: NetworkObserver.Status? = null
            networkObserver.observe().collect { status ->
                // Back on line after a loss: load the page again.
                if (status == NetworkObserver.Status.Available && lastStatus != null && lastStatus != status) {
                    // Lets the next main-frame error reload once more.
                    reloadedOnError.value = false
                    reloadPage(webView, finishedLoad, showLoading, loadCount)
                }
                lastStatus = status
            }
        }
    }

    // Forwards resume and pause to the WebView; the WebViewDisposable built from the owner,
    // observer and WebView is this effect's dispose result.
    DisposableEffect(lifecycleOwner, webView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> webView.onResume()
                Lifecycle.Event.ON_PAUSE -> webView.onPause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        WebViewDisposable(lifecycleOwner, observer, this, webView)
    }

    Box(modifier = modifier) {
        // The factory hands back the remembered WebView, so recomposition reuses it instead of
        // creating another.
        AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
        if (showLoading.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    // Allow grants video capture only and Deny denies. Both clear the pending request and store
    // the answer under the request's origin, or an empty string when it has none.
    if (showPermissionDialog.value) {
        AlertDialog(
            onDismissRequest = { showPermissionDialog.value = false },
            text = { Text("Allow this page to use the camera?") },
            confirmButton = {
                TextButton(onClick = {
                    showPermissionDialog.value = false
                    val origin = pendingPermissionRequest.value?.origin?.toString().orEmpty()
                    pendingPermissionRequest.value?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    pendingPermissionRequest.value = null
                    scope.launch { preferences?.setCameraPermissionGranted(true, origin) }
                }) { Text("Allow") }
            },
            dismissButton = {
                TextButton(onClick = {
                    showPermissionDialog.value = false
                    val origin = pendingPermissionRequest.value?.origin?.toString().orEmpty()
                    pendingPermissionRequest.value?.deny()
                    pendingPermissionRequest.value = null
                    scope.launch { preferences?.setCameraPermissionGranted(false, origin) }
                }) { Text("Deny") }
            },
        )
    }
}

/**
 * Setting finishedLoad also makes a running time-out wait end without firing onTimeout.
 */
private fun completeLoad(finishedLoad: MutableState<Boolean>, showLoading: MutableState<Boolean>, events: WebLoadEvents?) {
    finishedLoad.value = true
    showLoading.value = false
    events?.onCompleted()
}

/**
 * Resets load state before reload(): clearing finishedLoad lets the next completion run, and the
 * new loadCount restarts the time-out effect that is keyed on it.
 */
private fun reloadPage(
    webView: WebView,
    finishedLoad: MutableState<Boolean>,
    showLoading: MutableState<Boolean>,
    loadCount: MutableState<Int>,
) {
    finishedLoad.value = false
    showLoading.value = true
    loadCount.value = loadCount.value + 1
    webView.reload()
}
