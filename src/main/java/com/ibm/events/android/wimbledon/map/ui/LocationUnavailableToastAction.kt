/*
 * Shows a short warning toast in the filled style on the given snackbar host. The title is
 * locationUnavailableTitle and the body is notOnGroundMessage. It carries a close action whose own
 * callback is empty. All three values come from the constructor, so one instance always shows the
 * same text.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast
import kotlinx.coroutines.CoroutineScope

internal class LocationUnavailableToastAction(
    val snackbarHostState: SnackbarHostState,
    val locationUnavailableTitle: String,
    val notOnGroundMessage: String
) : suspend CoroutineScope.() -> Unit {
    /**
     * The CoroutineScope receiver is not used. The toast depends only on the host state and the
     * two strings.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        showToast(
            hostState = snackbarHostState,
            title = locationUnavailableTitle,
            message = notOnGroundMessage,
            style = ToastStyle.FILLED,
            variant = ToastVariant.Warning,
            supportingAction = ToastAction.Close {},
            duration = SnackbarDuration.Short
        )
    }
}
