/*
 * Shows the tickets feature. A stateful entry composable reads the view model's screen state and
 * picks one of three displays: a webview page, a details screen, or a timeout screen. For the
 * webview case it turns webview load events, webview messages, reload and dismiss into view model
 * calls. It passes these to a stateless overload that draws a scaffold with a top bar, then a
 * loader, the webview or error text, and an optional full-screen details dialog above the page.
 * State flows one way: the view model's flow drives the UI, and callbacks report user and load
 * events back to it.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarSmall
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.model.TicketScreen
import com.ibm.events.android.wimbledon.tickets.model.TicketsScreenUiState
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel
import com.ibm.events.android.wimbledon.webview.ManagedWebView
import com.ibm.events.android.wimbledon.webview.WebLoadEvents
import com.ibm.events.android.wimbledon.webview.WebViewCompletionPolicy
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences
import timber.log.Timber

/**
 * Stateful entry point, with the view model supplied by Hilt by default. It locks the screen to
 * portrait and records a "Tickets" screen view before it reads any state, then chooses what to
 * show from the current displayScreen value.
 */
@Composable
fun TicketsScreen(
    onBackPressed: () -> Unit,
    onTicketInfoItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: TicketsViewModel = hiltViewModel()
) {

    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    TrackScreenView("Tickets", "Tickets")

    // Collection is tied to the lifecycle, so updates only arrive while the screen is at least
    // started. Each new state recomposes this function and re-runs the branch choice below.
    val uiState by model.screenUiState.collectAsStateWithLifecycle()

    when (uiState.displayScreen) {
        TicketScreen.WEBVIEW -> {

            // The anonymous WebLoadEvents object forwards each load callback (started, completed,
            // error, timeout) one-to-one to the matching view model method. Which screen comes
            // next is then decided by whatever state the view model emits.
            TicketsScreen(
                uiState = uiState,
                events = object : WebLoadEvents {
                    override fun onCompleted() {
                        model.onWebViewLoadCompleted()
                    }

                    override fun onError(msg: String?) {
                        model.onWebViewLoadErrored(msg)
                    }

                    override fun onStarted() {
                        model.onWebViewLoadStarted()
                    }

                    override fun onTimeout() {
                        model.onWebViewLoadTimedOut()
                    }
                },
                webViewPreferences = model.webViewPreferences,
                processTicketsMessage = { msg -> model.processTicketsMessage(msg) },
                onReloadClick = { model.reload() },
                onDismissRequest = { model.onDismissDetails() },
                onTicketInfoItemClick = onTicketInfoItemClick,
                onBackPressed = onBackPressed,
                modifier = modifier,
                userAgent = model.userAgent
            )
        }

        // The details route is shown full-screen here, with its dialog title turned on. Reload
        // goes back through model.reload(), and back leaves the whole tickets screen.
        TicketScreen.TIMEOUT_CACHE -> {

            Timber.d("tixtest [TicketsScreen] display details screen")

            TicketsDetailScreenRoute(
                onBackPressed = onBackPressed,
                onReloadItemClick = { model.reload() },
                onTicketInfoItemClick = onTicketInfoItemClick,
                showDialogTitle = true
            )
        }

        TicketScreen.TIMEOUT_NO_CACHE -> {

            Timber.d("tixtest [TicketsScreen] display timeout screen")

            // The arguments are positional. onBackPressed is passed in both the first and third
            // positions, so both of those parameters lead out of the screen. The middle lambda
            // reloads through the view model.
            TicketsTimeoutScreen(
                onBackPressed,
                { model.reload() },
                onBackPressed
            )
        }
    }
}

/**
 * Renders a [Scaffold] containing a standard top bar and a webview through which the client
 * accesses the ticketing service.
 *
 * [uiState]                    Contains the URL for loading the webpage
 * [events]                     Monitors webview load events
 * [webViewPreferences]         Preferences passed to the webview
 * [processTicketsMessage]      Process custom app messages sent from the webview
 * [onReloadClick]              Click handler for reload button
 * [onDismissRequest]           Dismisses the details dialog
 * [onTicketInfoItemClick]      Click handler for a list item
 * [onBackPressed]              Click handler for Page back event
 * [modifier]                   Modifier applied to the content box inside the scaffold
 * [userAgent]                  User agent used by the webview
 *
 */
@Composable
fun TicketsScreen(
    uiState: TicketsScreenUiState,
    events: WebLoadEvents,
    webViewPreferences: WebViewPreferences,
    processTicketsMessage: (msg: String) -> Boolean,
    onReloadClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onTicketInfoItemClick: (id: String) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    userAgent: String
) {

    // The top bar is transparent. Applying innerPadding to the Box keeps the loader, webview and
    // text from drawing under it.
    Scaffold(
        topBar = {
            StandardTopBarSmall(
                topbarTitle = stringResource(R.string.feature_tickets_title),
                theme = AppTopBarTheme.Transparent,
                onBack = onBackPressed
            )
        },
    ) { innerPadding ->
        Box(modifier = modifier
            .padding(innerPadding)
            .fillMaxSize()) {

            // Show the ticket details in a dialog

            if (uiState.ticketsOverlay.showDetailsDialog) {

                // Both properties are false, so the dialog spans the whole window edge to edge and
                // draws behind the system bars. That is why the details content below pads itself
                // by the status bar insets.
                Dialog(
                    onDismissRequest = { onDismissRequest() },
                    properties = DialogProperties(
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false
                    )
                ) {
                    // Inside a Dialog, LocalView is the dialog's own view, and its parent supplies
                    // the dialog window. SideEffect runs after every successful composition, so
                    // the light status bar appearance is applied again each time. If the parent is
                    // not a DialogWindowProvider, the safe calls skip the change.
                    val view = LocalView.current
                    SideEffect {
                        // Make it dark text on a light background
                        (view.parent as? DialogWindowProvider)?.window?.let { window ->
                            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
                        }
                    }
                    // Inside the dialog, back and dismiss only close the dialog through
                    // onDismissRequest and do not leave the tickets screen. The title is hidden
                    // here, unlike the full-screen timeout branch.
                    TicketsDetailScreenRoute(
                        onBackPressed = { onDismissRequest() },
                        onReloadItemClick = onReloadClick,
                        onTicketInfoItemClick = onTicketInfoItemClick,
                        showDialogTitle = false,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = AppColorTokens.Layer.layer01
                            )
                            .windowInsetsPadding(WindowInsets.statusBars)
                    )
                }
            }

            // The signed URL state is checked in a fixed order: loading shows a centred loader,
            // then present data shows the webview, and otherwise any message is shown. When it is
            // neither loading nor has data, a null message leaves the box empty.
            with(uiState.signedUrl) {

                // When the details dialog is open, the webview is given alpha 0 instead of being
                // removed. It therefore stays in composition and keeps its loaded page behind the
                // overlay. The data!! relies on isNotNull() having already confirmed the data. The
                // Manual completion policy and timeout value are passed straight to
                // ManagedWebView.
                if (isLoading()) {

                    // Show a progress indicator while the signed URL loads

                    ProgressLoader(
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColorTokens.Icon.interactive1
                    )

                } else if (isNotNull()) {

                    // Render the webview

                    ManagedWebView(
                        url = data!!,
                        events = events,
                        preferences = webViewPreferences,
                        timeout = uiState.webviewTimeoutMs,
                        policy = WebViewCompletionPolicy.Manual,
                        modifier = if (uiState.ticketsOverlay.showDetailsDialog) Modifier.alpha(0f) else Modifier, // only show webpage when no overlay in display
                        onMessage = processTicketsMessage,
                        userAgent = userAgent
                    )

                } else {

                    // Something went wrong, if there is an error then display it

                    message?.let {
                        // Shown only when message is non-null. The text is centred, bold and
                        // padded by 20dp on all sides.
                        Text(
                            text = it,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(20.dp),
                            color = AppColorTokens.TextColor.primary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
