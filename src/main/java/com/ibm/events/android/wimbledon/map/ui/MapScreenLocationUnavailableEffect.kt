/*
 * Shows a short, filled warning toast with the given title and message through the shared snackbar
 * host when this composable enters the composition.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast

/**
 * Shows a warning toast that the location is unavailable because the user is not on the grounds.
 */
@Composable
internal fun MapScreenLocationUnavailableEffect(
    snackbarHostState: SnackbarHostState,
    locationUnavailableTitle: String,
    notOnGroundMessage: String,
) {
    // Keyed only on the host state, so changing the title or message strings does not show the
    // toast again; it reappears only when the composable re-enters composition or gets a different
    // SnackbarHostState.
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showToast(
            title = locationUnavailableTitle,
            message = notOnGroundMessage,
            style = ToastStyle.FILLED,
            variant = ToastVariant.Warning,
            action = ToastAction.Close(onClick = { }),
            duration = SnackbarDuration.Short,
        )
    }
}
