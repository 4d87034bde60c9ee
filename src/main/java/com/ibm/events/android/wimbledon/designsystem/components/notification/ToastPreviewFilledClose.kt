package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.material3.SnackbarHostState

/**
 * Preview filled toast info with close action.
 *
 * @param snackbarHostState Snackbar host state used to show toast.
 */
class ToastPreviewFilledClose(
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Execute toast preview with close action.
     */
    suspend fun execute() {
        // Same filled info sample as the text-action preview, but with a close button whose
        // handler does nothing.
        snackbarHostState.showToast(
            title = "Title",
            message = "Message",
            style = ToastStyle.FILLED,
            variant = ToastVariant.Info,
            action = ToastAction.Close(
                onClick = {}
            )
        )
    }
}
