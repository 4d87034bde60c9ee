/*
 * Shows a web page inside a full-height modal bottom sheet that is backed by one WebView, and
 * routes links the page opens to other apps. LinkModal owns all state and moves it through the
 * phases WaitingToShow, Visible, Dismissing and Dismissed. The first page start makes the sheet
 * appear, and closing runs the hide animation before onDismiss is called once. A WebChromeClient
 * and a WebViewClient built by the factories below turn WebView callbacks into state writes. URL
 * loading is split by scheme into helpers that launch intents, and the composables after LinkModal
 * only draw that state and forward taps as callbacks.
 */
package com.torsano.ui.compose.components.link

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.torsano.R
import com.torsano.data.platform.LoggingService
import com.torsano.device.sharing.ShareChooser
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.bottomsheet.StorytellerWebViewLoader
import com.torsano.ui.common.findActivity
import com.torsano.ui.compose.getFontFamily
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import kotlinx.coroutines.launch

/**
 * Everything remembered here is keyed on url, so passing a new url resets the phase, title,
 * progress and flags, and builds a new WebView. The DisposableEffect keyed on the old WebView then
 * tears that old WebView down. onDismiss is reached only through completeDismiss, so it fires at
 * most once for each url.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LinkModal(
    url: String,
    theme: UiTheme.Theme,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // activity may be null. The intent helpers below then launch nothing, but
    // shouldOverrideUrlLoading still returns true for market, intent and other non-http schemes,
    // so the WebView never loads those itself.
    val activity = context.findActivity()
    // Looked up once per composition and cast to LoggingService. Every helper below logs its
    // caught launch failures through it.
    val platformService = remember {
        (GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent).platformProvider.get() as LoggingService
    }
    val colors = rememberLinkModalColors(theme)
    // A null result from getFontFamily falls back to FontFamily.Default, so the header and menu
    // always get a font.
    val fontFamily = getFontFamily(theme.font, StorytellerFontWeight.REGULAR) ?: FontFamily.Default
    // The platform short animation time is read once and used as the milliseconds of the WebView
    // fade-in.
    val fadeDuration = remember { context.resources.getInteger(android.R.integer.config_shortAnimTime) }

    // The WebView clients are created once per WebView, so their lambdas would keep an old
    // onDismiss; reading it through this state always calls the latest one.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // With partial expansion skipped, show() goes straight to the fully expanded sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The host of the first URL is the reference for deciding where main-frame http links open.
    // runCatching turns a parse exception into null, which is then passed to normalizeHost as it
    // is.
    val startDomain =
        remember(url) {
            LinkNavigationPolicy.normalizeHost(runCatching { Uri.parse(url).host }.getOrNull())
        }

    // Phases only move forward: WaitingToShow, then Visible on the first page start, then
    // Dismissing while the sheet hides, then Dismissed. A new url starts again at WaitingToShow.
    var modalPhase by remember(url) { mutableStateOf(LinkModalPhase.WaitingToShow) }
    var showMenu by remember(url) { mutableStateOf(false) }
    var canGoBack by remember(url) { mutableStateOf(false) }
    var canGoForward by remember(url) { mutableStateOf(false) }
    // Holds the last value from onProgressChanged, 0 to 100. The progress bar and isLoading are
    // both derived from it.
    var progress by remember(url) { mutableIntStateOf(0) }
    var isLoading by remember(url) { mutableStateOf(false) }
    var currentTitle by remember(url) { mutableStateOf("") }
    // Starts as the requested url, then takes each URL reported by the clients; a null report
    // shows as an empty string.
    var currentUrl by remember(url) { mutableStateOf(url) }
    // Holds the page's pending alert or confirm result. It is confirmed or cancelled by the dialog
    // buttons or by onDispose, then set back to null.
    var jsAlertState by remember(url) { mutableStateOf<JsAlertState?>(null) }
    // Holds the WebView's file-request callback while the system picker is open; each stored
    // callback is answered once and then cleared.
    var pendingFileCallback by remember(url) { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }

    // The sheet stays composed while its hide animation runs.
    val isSheetVisible =
        modalPhase == LinkModalPhase.Visible || modalPhase == LinkModalPhase.Dismissing
    // showWebView is true only in Visible. While Dismissing, the back handler is off and the cover
    // box is drawn again over the page.
    val uiState =
        LinkModalUiState(
            modalPhase == LinkModalPhase.Visible,
            progress,
            isLoading,
            jsAlertState,
        )

    // parseResult turns the result code and data into picked Uris, or null when the picker was
    // cancelled. Clearing the callback afterwards means a late second result finds nothing to
    // answer.
    val fileChooserLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingFileCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data),
            )
            pendingFileCallback = null
        }

    // One WebView per context and url, configured by the loader before any client is attached. It
    // is destroyed in the effect's onDispose, never here.
    val webView =
        remember(context, url) {
            WebView(context).apply {
                StorytellerWebViewLoader.configureStorytellerWebView(this)
            }
        }

    // The Dismissed guard makes every dismiss path collapse into one onDismiss call. For example,
    // a close tap sets Dismissing, hide() then calls this and sets Dismissed, and a later sheet
    // onDismissRequest or onDispose returns early.
    fun completeDismiss() {
        if (modalPhase == LinkModalPhase.Dismissed) return
        modalPhase = LinkModalPhase.Dismissed
        currentOnDismiss()
    }

    fun dismissAfterSheetHidden() {
        completeDismiss()
    }

    // Only the first page start changes the phase. Later starts, or a start after closing has
    // begun, leave it untouched.
    fun showSheetIfNeeded() {
        if (modalPhase != LinkModalPhase.WaitingToShow) return
        modalPhase = LinkModalPhase.Visible
    }

    fun updateNavigationState() {
        canGoBack = webView.canGoBack()
        canGoForward = webView.canGoForward()
    }

    // The title comes from the view, the URL from the reported value, and the back/forward flags
    // from the remembered WebView rather than the view argument.
    fun updatePageState(
        view: WebView?,
        newUrl: String?,
    ) {
        currentTitle = view?.title ?: ""
        currentUrl = newUrl ?: ""
        canGoBack = webView.canGoBack()
        canGoForward = webView.canGoForward()
    }

    // Before the sheet was ever shown there is nothing to animate, so it dismisses at once. From
    // Visible it enters Dismissing, which keeps the sheet composed while hide() runs, then
    // finishes. Dismissing and Dismissed are ignored, so repeated close taps start only one hide.
    // If the composable leaves composition during the hide, onDispose still sees Dismissing and
    // completes it.
    fun dismissWithAnimation() {
        when (modalPhase) {
            LinkModalPhase.WaitingToShow -> completeDismiss()

            LinkModalPhase.Visible -> {
                modalPhase = LinkModalPhase.Dismissing
                coroutineScope.launch {
                    sheetState.hide()
                    completeDismiss()
                }
            }

            else -> Unit
        }
    }

    // A back press walks back through the page history first, and closes the modal only when there
    // is no earlier page.
    fun handleBackPress() {
        if (webView.canGoBack()) {
            webView.goBack()
            updateNavigationState()
            return
        }
        dismissWithAnimation()
    }

    // Relaunches only when isSheetVisible flips. Moving from Visible to Dismissing keeps it true,
    // so the hide started in dismissWithAnimation is not undone by a new show().
    LaunchedEffect(isSheetVisible) {
        if (isSheetVisible && !sheetState.isVisible) {
            sheetState.show()
        }
    }
    // Both clients are attached before loadUrl, so the first navigation, its page start and its
    // progress already reach the state setters. isLoading stays true while progress is below 100.
    DisposableEffect(webView, startDomain) {
        webView.webChromeClient =
            createLinkModalWebChromeClient(
                logger = platformService,
                onClearFileCallback = { pendingFileCallback = null },
                onSetFileCallback = { pendingFileCallback = it },
                onClearJsAlert = { jsAlertState = null },
                onShowJsAlert = { jsAlertState = it },
                onLaunchFileChooser = { fileChooserLauncher.launch(it) },
                onProgress = { newProgress ->
                    progress = newProgress
                    isLoading = newProgress < 100
                },
                onPageUpdated = { view, newUrl -> updatePageState(view, newUrl) },
            )
        webView.webViewClient =
            createLinkModalWebViewClient(
                startDomain = startDomain,
                logger = platformService,
                activity = activity,
                webView = webView,
                onPageVisible = { showSheetIfNeeded() },
                onDismissRequest = { dismissWithAnimation() },
                onPageUpdated = { view, newUrl -> updatePageState(view, newUrl) },
            )
        // The page start of this load is what moves the phase to Visible. The sheet therefore
        // appears only once the page has begun loading.
        webView.loadUrl(url)
        // Loading stops first, then an in-flight dismiss is finished. A waiting file request gets
        // null and a waiting JS dialog is cancelled, so the page is not left waiting on a WebView
        // about to be destroyed; destroy comes last.
        onDispose {
            webView.stopLoading()
            if (modalPhase == LinkModalPhase.Dismissing) {
                completeDismiss()
            }
            pendingFileCallback?.onReceiveValue(null)
            pendingFileCallback = null
            jsAlertState?.result?.cancel()
            jsAlertState = null
            webView.destroy()
        }
    }

    // Nothing is drawn in WaitingToShow, so the WebView loads before it is placed in any layout.
    // The menu click refreshes back/forward flags so the menu matches the current history. Share
    // and open-in-browser close the menu first. Open-in-browser does nothing when webView.url is
    // null, while share sends empty text.
    if (isSheetVisible) {
        LinkModalBottomSheet(
            modifier = modifier,
            colors = colors,
            fontFamily = fontFamily,
            animTime = fadeDuration,
            sheetState = sheetState,
            showMenu = showMenu,
            canGoBack = canGoBack,
            canGoForward = canGoForward,
            title = currentTitle,
            url = currentUrl,
            uiState = uiState,
            webView = webView,
            onBackPress = ::handleBackPress,
            onClose = ::dismissWithAnimation,
            onDismissRequest = ::dismissAfterSheetHidden,
            onMenuClick = {
                updateNavigationState()
                showMenu = true
            },
            onMenuDismiss = { showMenu = false },
            onBack = {
                webView.goBack()
                updateNavigationState()
            },
            onForward = {
                webView.goForward()
                updateNavigationState()
            },
            onRefresh = { webView.reload() },
            onShare = {
                showMenu = false
                shareLink(context, webView.url, platformService)
            },
            onOpenInBrowser = {
                showMenu = false
                webView.url?.let { openInBrowser(context, it, platformService) }
            },
            onJsAlertDismiss = {
                jsAlertState?.result?.cancel()
                jsAlertState = null
            },
            onJsAlertConfirm = {
                jsAlertState?.result?.confirm()
                jsAlertState = null
            },
        )
    }
}

/**
 * Each of the four resource colors takes its dark variant when theme.darkMode is set. remember
 * rebuilds the holder only when one of the five colors changes.
 */
@Composable
private fun rememberLinkModalColors(theme: UiTheme.Theme): LinkModalColors {
    val primary = colorResource(if (theme.darkMode) R.color.storyteller_link_primary_color_dark else R.color.storyteller_link_primary_color)
    val secondary = colorResource(if (theme.darkMode) R.color.storyteller_link_secondary_color_dark else R.color.storyteller_link_secondary_color)
    val background = colorResource(if (theme.darkMode) R.color.storyteller_link_surface_color_dark else R.color.storyteller_link_surface_color)
    val progressBackground = colorResource(if (theme.darkMode) R.color.storyteller_link_progress_background_dark else R.color.storyteller_link_progress_background)
    // The theme's primary value is read as an ARGB Int, so the progress bar follows the theme
    // rather than the resource colors.
    val progress = Color(theme.colors.primary)
    return remember(primary, secondary, background, progress, progressBackground) {
        LinkModalColors(
            primary = primary,
            secondary = secondary,
            background = background,
            progress = progress,
            progressBackground = progressBackground,
        )
    }
}

/**
 * Keeps no state of its own; every WebView callback is forwarded to a lambda that writes LinkModal
 * state.
 */
private fun createLinkModalWebChromeClient(
    logger: LoggingService,
    onClearFileCallback: () -> Unit,
    onSetFileCallback: (ValueCallback<Array<Uri>>) -> Unit,
    onClearJsAlert: () -> Unit,
    onShowJsAlert: (JsAlertState) -> Unit,
    onLaunchFileChooser: (Intent) -> Unit,
    onProgress: (Int) -> Unit,
    onPageUpdated: (WebView?, String?) -> Unit,
): WebChromeClient =
    object : WebChromeClient() {
        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int,
        ) {
            onProgress(newProgress)
        }

        override fun onReceivedTitle(
            view: WebView?,
            title: String?,
        ) {
            // The title argument is not used here, because updatePageState reads the title from
            // the view; the view's current URL goes with it.
            onPageUpdated(view, view?.url)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Returning false tells the WebView no chooser was opened for this request.
            if (filePathCallback == null) return false

            // Any earlier pending callback is dropped from state before the new one is stored, so
            // only one file request is tracked at a time.
            onClearFileCallback()

            // The callback is stored before launching, so the launcher result can find it. If
            // createIntent or the launch throws, the callback is cleared and answered with null,
            // so the page's request ends with no files. runCatching also keeps a failure of that
            // answer from escaping.
            return try {
                onSetFileCallback(filePathCallback)
                val intent = fileChooserParams.createIntent()
                onLaunchFileChooser(intent)
                true
            } catch (e: Exception) {
                logger.error("Failed to open file chooser", e, "Storyteller")
                onClearFileCallback()
                runCatching { filePathCallback.onReceiveValue(null) }
                false
            }
        }

        // Returning true means the app shows its own dialog and must later call confirm or cancel
        // on result; the page waits until then. Any previous alert state is cleared first.
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult,
        ): Boolean {
            onClearJsAlert()
            onShowJsAlert(
                JsAlertState(
                    url = url,
                    message = message,
                    result = result,
                ),
            )
            return true
        }

        // Handled the same way as an alert. With only an OK button, the confirm resolves to true
        // on OK, and to false when the dialog is dismissed by back or an outside tap, which
        // cancels it.
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult,
        ): Boolean {
            onClearJsAlert()
            onShowJsAlert(
                JsAlertState(
                    url = url,
                    message = message,
                    result = result,
                ),
            )
            return true
        }
    }

/**
 * Holds no state beyond its arguments. It returns true from shouldOverrideUrlLoading whenever the
 * app handles a link itself, and reports page and history changes to LinkModal.
 */
private fun createLinkModalWebViewClient(
    startDomain: String?,
    logger: LoggingService,
    activity: Activity?,
    webView: WebView,
    onPageVisible: () -> Unit,
    onDismissRequest: () -> Unit,
    onPageUpdated: (WebView?, String?) -> Unit,
): WebViewClient =
    object : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            // Called on every page start; showSheetIfNeeded makes only the first one count.
            onPageVisible()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest,
        ): Boolean {
            val uri = request.url
            // True keeps the WebView from loading the URL itself, and false lets it load. The
            // scheme is lowercased, so HTTPS and https match the same branch, and a null scheme
            // falls to the last branch. For example, a tel: link goes to handleCustomSchemes and
            // is never loaded by the WebView, even when no app takes it.
            return when (uri.scheme?.lowercase()) {
                "http", "https" -> handleHttpNavigation(request, uri, startDomain, logger, activity)

                "market" -> {
                    // The helper's result is ignored; a market link is never loaded as-is by this
                    // WebView.
                    tryToNavigateToMarket(uri, webView, activity)
                    true
                }

                "intent" -> {
                    tryToOpenOtherApplication(uri, webView, logger, activity)
                    true
                }

                else -> {
                    handleCustomSchemes(uri, logger, activity)
                    true
                }
            }
        }

        // Returning true reports the lost renderer as handled, so the app process is not ended
        // with it, and the modal then closes through the normal animated path.
        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?,
        ): Boolean {
            onDismissRequest()
            return true
        }

        override fun doUpdateVisitedHistory(
            view: WebView?,
            url: String?,
            isReload: Boolean,
        ) {
            // This runs for every history entry, including in-page URL changes that may not start
            // a new page load, so the header URL and back/forward flags stay current.
            onPageUpdated(view, url)
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            onPageUpdated(view, url)
        }
    }

/**
 * Returns true only when an activity was started, and false with no activity or no matching app.
 * The WebView client ignores the result and always blocks the load.
 */
internal fun handleCustomSchemes(
    uri: Uri,
    logger: LoggingService,
    activity: Activity?,
): Boolean {
    if (activity == null) return false
    return try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        activity.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        logger.error("No app found to handle URL scheme", e, "Storyteller")
        false
    }
}

/**
 * Only main-frame requests can leave the WebView; sub-frame loads always return false and load
 * inside it. Example: if a main-frame link is one the policy says not to keep in the WebView and
 * an activity exists, a browsable VIEW intent opens it and true blocks the WebView load. If no app
 * matches, false lets the WebView load it instead.
 */
internal fun handleHttpNavigation(
    request: WebResourceRequest,
    uri: Uri,
    startDomain: String?,
    logger: LoggingService,
    activity: Activity?,
): Boolean {
    // Main-frame links leaving the start domain open in an external app.
    if (request.isForMainFrame &&
        !LinkNavigationPolicy.shouldHandleInsideWebView(startDomain, uri) &&
        activity != null
    ) {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            logger.error("No app found to handle external link", e, "Storyteller")
            false
        }
    }
    return false
}

/**
 * The URL is parsed as-is and passed to ShareChooser with a browsable VIEW intent. Only
 * ActivityNotFoundException is caught and logged.
 */
private fun openInBrowser(
    context: Context,
    url: String,
    logger: LoggingService,
) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    try {
        ShareChooser(context, intent, null).send()
    } catch (e: ActivityNotFoundException) {
        logger.error("Failed to open browser", e, "Storyteller")
    }
}

/**
 * A null page URL is shared as empty text.
 */
private fun shareLink(
    context: Context,
    url: String?,
    logger: LoggingService,
) {
    val intent = Intent()
    intent.putExtra(Intent.EXTRA_TEXT, url ?: "")
    intent.type = "text/plain"
    intent.action = Intent.ACTION_SEND
    try {
        ShareChooser(context, intent, null).send()
    } catch (e: ActivityNotFoundException) {
        logger.error("Failed to find sharing app", e, "Storyteller")
    }
}

/**
 * setPackage limits the VIEW intent to the Play Store app. Returns true when it starts and false
 * after the in-WebView fallback; the caller ignores both.
 */
internal fun tryToNavigateToMarket(
    uri: Uri,
    webView: WebView,
    activity: Activity?,
): Boolean {
    if (activity == null) return false
    return try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        intent.setPackage("com.android.vending")
        activity.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        // Without the Play Store app, show the store page in the WebView instead.
        webView.loadUrl(
            Uri.parse("http://play.google.com/store/apps/details")
                .buildUpon()
                .appendQueryParameter("id", uri.getQueryParameter("id"))
                .build()
                .toString(),
        )
        false
    }
}

/**
 * Parses an intent: URI into an Intent. The component, the selector and the URI grant flags are
 * cleared so that only the action, data and the added browsable category decide which app opens
 * it. Returns true only when an activity starts; parse failures and other exceptions fall to the
 * outer catch and return false.
 */
internal fun tryToOpenOtherApplication(
    uri: Uri,
    webView: WebView,
    logger: LoggingService,
    activity: Activity?,
): Boolean {
    if (activity != null) {
        try {
            val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            // ANDing with the inverse of the four grant flags clears only those bits. Example:
            // NEW_TASK or GRANT_READ_URI_PERMISSION becomes just NEW_TASK.
            intent.flags = intent.flags and
                (
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                ).inv()
            try {
                activity.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                // When no app matches, the page's browser_fallback_url extra, if present and http
                // or https, loads in this WebView instead.
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                // The fallback scheme is lowercased before the check, so HTTPS passes, while any
                // other scheme, or an empty or missing extra, is only logged.
                val fallbackScheme = fallbackUrl?.let { Uri.parse(it).scheme?.lowercase() }
                if (!fallbackUrl.isNullOrEmpty() && (fallbackScheme == "http" || fallbackScheme == "https")) {
                    webView.loadUrl(fallbackUrl)
                    return false
                }
                logger.error("No app found to handle intent and no fallback URL", e, "Storyteller")
                return false
            }
        } catch (e: Exception) {
            logger.error("Failed to parse intent URL", e, "Storyteller")
        }
    }
    return false
}

/**
 * A zero-corner shape, no drag handle and zero insets let the content fill the sheet edge to edge;
 * status-bar padding is added inside the content. A swipe or outside dismiss calls
 * onDismissRequest after the sheet has hidden itself, so it completes the dismiss directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LinkModalBottomSheet(
    modifier: Modifier,
    colors: LinkModalColors,
    fontFamily: FontFamily,
    animTime: Int,
    sheetState: SheetState,
    showMenu: Boolean,
    canGoBack: Boolean,
    canGoForward: Boolean,
    title: String,
    url: String,
    uiState: LinkModalUiState,
    webView: WebView,
    onBackPress: () -> Unit,
    onClose: () -> Unit,
    onDismissRequest: () -> Unit,
    onMenuClick: () -> Unit,
    onMenuDismiss: () -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onRefresh: () -> Unit,
    onShare: () -> Unit,
    onOpenInBrowser: () -> Unit,
    onJsAlertDismiss: () -> Unit,
    onJsAlertConfirm: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        shape = RoundedCornerShape(0),
        containerColor = colors.background,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // Active only while showWebView is true, so back presses during the hide animation are not
        // sent to the WebView history.
        BackHandler(enabled = uiState.showWebView, onBack = onBackPress)
        LinkModalContent(
            modifier = Modifier,
            uiState = uiState,
            colors = colors,
            fontFamily = fontFamily,
            animTime = animTime,
            showMenu = showMenu,
            canGoBack = canGoBack,
            canGoForward = canGoForward,
            title = title,
            url = url,
            webView = webView,
            onClose = onClose,
            onMenuClick = onMenuClick,
            onMenuDismiss = onMenuDismiss,
            onBack = onBack,
            onForward = onForward,
            onRefresh = onRefresh,
            onShare = onShare,
            onOpenInBrowser = onOpenInBrowser,
            onJsAlertDismiss = onJsAlertDismiss,
            onJsAlertConfirm = onJsAlertConfirm,
        )
    }
}

/**
 * Box children draw in order, so the menu overlay lies above the page and the JS dialog is
 * composed last.
 */
@Composable
private fun LinkModalContent(
    modifier: Modifier,
    uiState: LinkModalUiState,
    colors: LinkModalColors,
    fontFamily: FontFamily,
    animTime: Int,
    showMenu: Boolean,
    canGoBack: Boolean,
    canGoForward: Boolean,
    title: String,
    url: String,
    webView: WebView,
    onClose: () -> Unit,
    onMenuClick: () -> Unit,
    onMenuDismiss: () -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onRefresh: () -> Unit,
    onShare: () -> Unit,
    onOpenInBrowser: () -> Unit,
    onJsAlertDismiss: () -> Unit,
    onJsAlertConfirm: () -> Unit,
) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .statusBarsPadding()
                .background(colors.background),
    ) {
        LinkModalPageContent(
            uiState = uiState,
            colors = colors,
            fontFamily = fontFamily,
            animTime = animTime,
            title = title,
            url = url,
            webView = webView,
            onClose = onClose,
            onMenuClick = onMenuClick,
        )
        if (showMenu) {
            LinkModalMenu(
                colors = colors,
                fontFamily = fontFamily,
                canGoBack = canGoBack,
                canGoForward = canGoForward,
                onDismiss = onMenuDismiss,
                onBack = onBack,
                onForward = onForward,
                onRefresh = onRefresh,
                onShare = onShare,
                onOpenInBrowser = onOpenInBrowser,
            )
        }
        // Always called; it draws nothing when there is no pending JS dialog.
        LinkModalJsAlertDialog(
            state = uiState.jsAlertState,
            onDismiss = onJsAlertDismiss,
            onConfirm = onJsAlertConfirm,
        )
    }
}

/**
 * The header, then a fixed 2.dp progress row, then the WebView filling the remaining height.
 */
@Composable
private fun LinkModalPageContent(
    uiState: LinkModalUiState,
    colors: LinkModalColors,
    fontFamily: FontFamily,
    animTime: Int,
    title: String,
    url: String,
    webView: WebView,
    onClose: () -> Unit,
    onMenuClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        LinkModalHeader(
            title = title,
            url = url,
            fontFamily = fontFamily,
            colors = colors,
            onClose = onClose,
            onMenuClick = onMenuClick,
        )
        // The bar shows only while progress is strictly between 0 and 100. Example: 45 draws at
        // 0.45f. At 0 and 100 a spacer of the same height keeps the WebView from shifting.
        if (uiState.progress in 1 until 100) {
            LinearProgressIndicator(
                progress = { uiState.progress / 100f },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(2.dp),
                color = colors.progress,
                trackColor = colors.progressBackground,
            )
        } else {
            Spacer(modifier = Modifier.height(2.dp))
        }
        LinkModalWebViewContent(
            modifier = Modifier.weight(1f),
            showWebView = uiState.showWebView,
            colors = colors,
            animTime = animTime,
            webView = webView,
        )
    }
}

/**
 * The factory returns the existing WebView instead of creating one, so its page, history and
 * clients stay those set up by LinkModal. It fades in over animTime milliseconds.
 */
@Composable
private fun LinkModalWebViewContent(
    modifier: Modifier = Modifier,
    showWebView: Boolean,
    colors: LinkModalColors,
    animTime: Int,
    webView: WebView,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colors.background),
    ) {
        // Remembered so the cover's clickable keeps the same interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        AnimatedVisibility(
            visible = showWebView,
            enter = fadeIn(animationSpec = tween(durationMillis = animTime)),
        ) {
            AndroidView(
                factory = { webView },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Covers the WebView and swallows touches until it is shown.
        if (!showWebView) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(colors.background)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {},
                        ),
            )
        }
    }
}

/**
 * The page URL is the title and the message is the body, with null shown as empty. OK calls
 * onConfirm; back or an outside tap calls onDismiss, which cancels the result.
 */
@Composable
private fun LinkModalJsAlertDialog(
    state: JsAlertState?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    if (state != null) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            title = {
                Text(text = state.url.orEmpty())
            },
            text = {
                Text(text = state.message.orEmpty())
            },
        )
    }
}

/**
 * The text column takes weight 1f, so it gets all the width left between the close and menu
 * buttons. Title and URL are each cut to one line with an ellipsis.
 */
@Composable
private fun LinkModalHeader(
    title: String,
    url: String,
    fontFamily: FontFamily,
    colors: LinkModalColors,
    onClose: () -> Unit,
    onMenuClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClose) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = colors.primary,
            )
        }
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp),
        ) {
            Text(
                text = title,
                color = colors.primary,
                fontSize = 15.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = url,
                color = colors.secondary,
                fontSize = 11.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        IconButton(onClick = onMenuClick) {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = null,
                tint = colors.primary,
            )
        }
    }
}

/**
 * The full-size layer sits above the page while the menu is open. The tap-catching box is drawn
 * before the Surface, so taps on menu items reach the items. The top padding of 48.dp places the
 * menu below the header row.
 */
@Composable
private fun LinkModalMenu(
    colors: LinkModalColors,
    fontFamily: FontFamily,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onRefresh: () -> Unit,
    onShare: () -> Unit,
    onOpenInBrowser: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Transparent),
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Tapping outside the menu closes it.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onDismiss() },
                    ),
        )
        Surface(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 48.dp, end = 8.dp),
            color = colors.background,
            tonalElevation = 4.dp,
        ) {
            Column {
                LinkModalMenuItem(
                    text = stringResource(R.string.storyteller_link_modal_menu_share),
                    colors = colors,
                    fontFamily = fontFamily,
                    onClick = onShare,
                )
                LinkModalMenuItem(
                    text = stringResource(R.string.storyteller_link_modal_menu_open_in_browser),
                    colors = colors,
                    fontFamily = fontFamily,
                    onClick = onOpenInBrowser,
                )
                // Back and forward items appear only when the flags, refreshed when the menu
                // opened, allow them.
                if (canGoBack) {
                    LinkModalMenuItem(
                        text = stringResource(R.string.storyteller_link_modal_menu_back),
                        colors = colors,
                        fontFamily = fontFamily,
                        onClick = onBack,
                    )
                }
                if (canGoForward) {
                    LinkModalMenuItem(
                        text = stringResource(R.string.storyteller_link_modal_menu_forward),
                        colors = colors,
                        fontFamily = fontFamily,
                        onClick = onForward,
                    )
                }
                LinkModalMenuItem(
                    text = stringResource(R.string.storyteller_link_modal_menu_refresh),
                    colors = colors,
                    fontFamily = fontFamily,
                    onClick = onRefresh,
                )
            }
        }
    }
}

/**
 * clickable comes before padding, so the whole padded row responds to taps. A null fontFamily
 * leaves the default text font in place.
 */
@Composable
internal fun LinkModalMenuItem(
    text: String,
    colors: LinkModalColors,
    fontFamily: FontFamily?,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = 12.dp, vertical = 10.dp),
        color = colors.primary,
        fontSize = 15.sp,
        fontFamily = fontFamily,
    )
}
