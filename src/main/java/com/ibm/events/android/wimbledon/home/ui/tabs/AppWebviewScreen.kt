/*
 * Shows a web page under a transparent top bar with an empty title. The caller supplies the URL
 * and the back callback. The user agent comes from a view model that Hilt provides by default.
 * Navigations inside the page are reported through onUrlChange.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.home.viewmodel.AppWebviewViewModel
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.webview.ManagedWebView

/**
 * onUrlChange defaults to a no-op, so callers that don't track in-page navigation can leave it
 * out.
 */
@Composable
fun AppWebviewScreen(
    backPressed: () -> Unit,
    url: String,
    onUrlChange: (String) -> Unit = {},
    model: AppWebviewViewModel = hiltViewModel(),
) {
    // The system back gesture is intercepted and routed to the same backPressed callback as the
    // top bar's back button, so both paths run identical caller code.
    BackHandler {
        backPressed()
    }
    Scaffold(
        topBar = {
            StandardTopBarMedium(
                topbarTitle = "",
                theme = AppTopBarTheme.Transparent,
                onBack = backPressed,
            )
        },
    ) { padding ->
        val modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = SpacingTokens.spacing05)

        // The column fills the area inside the scaffold's insets, inset further horizontally by
        // spacing05. The web view is placed at the top-start.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Load the given URL with the view model's user agent
            ManagedWebView(
                url = url,
                onNavigate = onUrlChange,
                userAgent = model.userAgent
            )
        }
    }
}
