/*
 * Shows the ticket resale page inside a scaffold with a transparent top bar, locked to portrait
 * orientation. The first overload reads state and the user agent from a Hilt-provided view model
 * and hands them to the second. The second overload switches on the UI state to show a centred
 * loader, an error message or a managed web view. Deep links from the web view and both back paths
 * go out through the caller's callbacks. The private previews render the loading and error states
 * with no view model.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarSmall
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleUiState
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleViewModel
import com.ibm.events.android.wimbledon.webview.ManagedWebView
import timber.log.Timber

/**
 * Stateful entry point that lets callers supply only navigation callbacks while the view model
 * provides the state and user agent.
 */
@Composable
fun TicketResaleScreen(
    onBackPressed: () -> Unit,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TicketResaleViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and reading value makes each new
    // state trigger recomposition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    TicketResaleScreen(
        uiState = uiState,
        onBackPressed = onBackPressed,
        onNavigate = onNavigate,
        modifier = modifier,
        userAgent = viewModel.userAgent
    )
}

/**
 * Stateless overload that depends only on its arguments, so previews can drive it with fixed
 * states.
 */
@Composable
fun TicketResaleScreen(
    uiState: TicketResaleUiState,
    onBackPressed: () -> Unit,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
    userAgent: String
) {

    // Holds portrait orientation for as long as this composable stays in composition.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // Sends system back to the same callback as the top bar arrow, so both paths exit the same
    // way.
    BackHandler {
        onBackPressed()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            StandardTopBarSmall(
                topbarTitle = stringResource(R.string.feature_tickets_resale_title),
                theme = AppTopBarTheme.Transparent,
                onBack = onBackPressed
            ) {}
        }
    ) { scaffoldPadding ->
        when (uiState) {
            // The Box's TopStart alignment is overridden for the loader by its own align(Center)
            // modifier.
            TicketResaleUiState.Loading -> Box(
                modifier = modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                ProgressLoader(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColorTokens.Icon.interactive1,
                )
            }

            is TicketResaleUiState.Error -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) { InPageInformationMessage(
                title = uiState.title ?: stringResource(R.string.feature_tickets_resale_error_title),
                message = uiState.message ?: stringResource(R.string.feature_tickets_resale_error_message),
                showIcon = true
            ) }

            is TicketResaleUiState.Success -> {
                // Insets the web view by the scaffold padding and then by horizontal spacing, so
                // it sits below the top bar, and passes each deep link to onNavigate after logging
                // it.
                ManagedWebView(
                    url = uiState.url,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(scaffoldPadding)
                        .padding(horizontal = SpacingTokens.spacing05),
                    onNavigate = { deepLink ->
                        Timber.d("[SlamTrackerScreen] Deep link received: $deepLink")
                        onNavigate(deepLink)
                    },
                    userAgent = userAgent,
                )
            }
        }
    }
}

@Preview
@Composable
private fun TicketResalePreviewLoading() {
    WimbledonTheme {
        // The user agent can be empty here because the loading state never builds the web view.
        TicketResaleScreen(
            uiState = TicketResaleUiState.Loading,
            onBackPressed = {},
            onNavigate = {},
            userAgent = ""
        )
    }
}

@Preview
@Composable
private fun TicketResalePreviewError() {
    WimbledonTheme {
        // With both fields null, the error view shows the fallback title and message from string
        // resources.
        TicketResaleScreen(
            uiState = TicketResaleUiState.Error(null, null),
            onBackPressed = {},
            onNavigate = {},
            userAgent = ""
        )
    }
}
