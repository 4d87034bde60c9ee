/*
 * Shows a sample info-variant toast with a close action in ToastStyle.OUTLINED. As a suspend
 * function, it has to be launched from a coroutine scope.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.material3.SnackbarHostState
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast

@Suppress("FunctionName")
internal suspend fun ComponentCatalogOutlinedCloseToast(snackbarHostState: SnackbarHostState) {
    // Only the style differs from ComponentCatalogCloseToast. Title, message, variant and the
    // empty close callback are the same.
    snackbarHostState.showToast(
        title = "Title",
        message = "Message",
        style = ToastStyle.OUTLINED,
        variant = ToastVariant.Info,
        action = ToastAction.Close {}
    )
}
