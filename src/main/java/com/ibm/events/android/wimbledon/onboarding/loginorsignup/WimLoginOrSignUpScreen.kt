/*
 * Shows an image modal offering log in or sign up, and switches off the light status bar
 * appearance while it is on screen. A local visibility flag decides whether the modal is composed.
 * The back handler and the modal's dismiss request both clear that flag and then run one shared
 * dismiss callback, which requests visible-screen tracking before handing control to
 * onDismissToHome. The light appearance is turned off after every recomposition and turned back on
 * when the screen leaves composition.
 */
package com.ibm.events.android.wimbledon.onboarding.loginorsignup

import android.app.Activity
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModal
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Login or sign up modal for the My Wimbledon entry point.
 * Back or dismissing the modal hides it and calls [onDismissToHome].
 */
@Composable
fun WimLoginOrSignUpScreen(
    model: WimLoginOrSignUpViewModel = hiltViewModel(),
    onLogin: () -> Unit,
    onSignUp: () -> Unit,
    onDismissToHome: () -> Unit,
) {
    // Starts true and is cleared before onDismiss runs, so the modal stops being composed even if
    // the caller keeps this screen in composition.
    val isVisible = remember { mutableStateOf(true) }
    // The view model yields an empty string when the config setting is blank or contains "null".
    val modalImageUrl = model.modalImageUrl
    val view = LocalView.current
    val analyticsManager = LocalAnalyticsManager.current
    // Keyed on both inputs, so a new lambda is built only when one of them changes; the tracking
    // request always runs before navigating home.
    val onDismiss: () -> Unit = remember(onDismissToHome, analyticsManager) {
        {
            analyticsManager.requestVisibleScreensTrack("MyWimbledon")
            onDismissToHome()
        }
    }

    TrackScreenView("MyWimbledon", "MyWimbledon")

    // SideEffect runs after each successful recomposition, so the setting is applied again if
    // something else changed it in between.
    SideEffect {
        disableLightStatusBars(view)
    }

    // Restore light status bar icons when the screen leaves composition
    DisposableEffect(Unit) {
        onDispose {
            // Prefers the dialog window when the view is hosted in a dialog, then falls back to
            // the Activity window; if neither exists, nothing is changed.
            val window = (view.parent as? DialogWindowProvider)?.window
                ?: (view.context as? Activity)?.window
            if (window != null) {
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
            }
        }
    }

    // Handles system back with the same two steps as the modal's dismiss request.
    BackHandler {
        isVisible.value = false
        onDismiss()
    }

    if (isVisible.value) {
        LoginOrSignUpModal(
            modalImageUrl,
            {
                isVisible.value = false
                onDismiss()
            },
            onLogin,
            onSignUp
        )
    }
}

@Composable
private fun LoginOrSignUpModal(
    modalImageUrl: String,
    onDismiss: () -> Unit,
    onLogin: () -> Unit,
    onSignUp: () -> Unit,
) {
    // showModal is fixed to true because the caller already composes this only while the flag is
    // set.
    ImageModal(
        modalTitle = "Unlock the full experience.",
        modalSubtitle = "Get a personalised experience\u2014follow players, receive live alerts, save favourites and unlock exclusive features.",
        modalImageUrl = modalImageUrl,
        showModal = true,
        onDismissRequest = onDismiss,
        actions = {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = "Log in", onClick = onLogin)
            TertiaryButton(modifier = Modifier.fillMaxWidth(), text = "Sign up", onClick = onSignUp)
            // Additional spacing between button and bottom modal
            Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
        }
    )
}

private fun disableLightStatusBars(view: View) {
    val window = (view.parent as? DialogWindowProvider)?.window
        ?: (view.context as? Activity)?.window
    if (window != null) {
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
    }
}
