/*
 * Compose UI for the email consent step: a transparent top bar over scrolling consent text, with
 * an opt-in button and a decline button. The screen is driven by EmailConsentViewModel's uiState.
 * Each button sends its answer to saveConsent. The screen shows a loader while loading and an
 * inline error on failure. On success it resets the state and then calls back to the host.
 */
package com.ibm.events.android.wimbledon.onboarding.emailconsent

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SecondaryButton
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.components.text.ClickableHtmlText
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium

/**
 * Medium top bar with a fixed title and the transparent theme, used as the Scaffold's topBar.
 */
@Composable
fun emailConsentTopBar() {
    StandardTopBarMedium(
        topbarTitle = "Email consents",
        theme = AppTopBarTheme.Transparent,
    )
}

/**
 * Asks whether the user opts in to email communications and saves the answer to the account
 * ([onSave] once saved). Back gives [onDismiss]. [isForced]: asked again because the account's
 * consent is due, not as a step of signing up. [preserveStatusBarIcons] leaves the status bar
 * icons as the host set them (the screen shown in a dialog).
 */
@Composable
fun EmailConsentScreen(
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    isForced: Boolean = false,
    preserveStatusBarIcons: Boolean = false,
    viewModel: EmailConsentViewModel = hiltViewModel(),
) {
    val view = LocalView.current
    // Asks for dark status bar icons after each successful composition. The Activity cast is
    // guarded, so a context that isn't an Activity just skips the change.
    if (!preserveStatusBarIcons) {
        SideEffect {
            (view.context as? Activity)?.window?.let { window ->
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
            }
        }
    }
    // While this screen is in composition, system back always goes to onDismiss, even during
    // loading.
    BackHandler { onDismiss() }
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on uiState, so it runs again on every state change. Resetting before onSave means a
    // later recomposition or a return to this screen won't fire onSave twice for the same save.
    LaunchedEffect(uiState) {
        if (uiState == EmailConsentViewModel.UiState.Success) {
            viewModel.resetState()
            onSave()
        }
    }

    Scaffold(topBar = { emailConsentTopBar() }) { padding ->
        if (uiState == EmailConsentViewModel.UiState.Loading) {
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                ProgressLoader(type = LoaderType.SMALL)
            }
            return@Scaffold
        }
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = SpacingTokens.spacing05)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            (uiState as? EmailConsentViewModel.UiState.Error)?.let {
                // Shown above the consent text while the state is Error. Its close action calls
                // resetState.
                InLineMessageError(
                    title = it.message,
                    style = InLineMessageStyle.OUTLINED,
                    action = InLineMessageAction.Close(viewModel::resetState)
                )
            }
            // weight(1f) gives the scrolling text all the height left after the buttons and
            // spacers, so both buttons stay on screen however long the consent HTML is.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                ClickableHtmlText(htmlText = viewModel.consentHtmlText)
            }
            // Both buttons only pass their answer to saveConsent. The outcome of the save comes
            // back through uiState, not through these lambdas.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Yes, opt in",
                onClick = { viewModel.saveConsent(true) },
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing03))
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "No, thanks",
                onClick = { viewModel.saveConsent(false) },
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
        }
    }
}
