/*
 * Shows a sample filled, info-variant toast with a close action on the given SnackbarHostState.
 * Because it is a suspend function, it must be called from a coroutine, and it returns only when
 * showToast returns.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.material3.SnackbarHostState
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast

@Suppress("FunctionName")
internal suspend fun ComponentCatalogCloseToast(snackbarHostState: SnackbarHostState) {
    // The close action gets an empty callback, so closing runs no extra code beyond what showToast
    // itself does.
    snackbarHostState.showToast(
        title = "Title",
        message = "Message",
        style = ToastStyle.FILLED,
        variant = ToastVariant.Info,
        action = ToastAction.Close {}
    )
}
