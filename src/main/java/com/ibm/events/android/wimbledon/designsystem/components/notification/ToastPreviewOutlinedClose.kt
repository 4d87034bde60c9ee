package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.material3.SnackbarHostState

/**
 * Preview outlined toast info with close action.
 *
 * @param snackbarHostState Snackbar host state used to show toast.
 */
class ToastPreviewOutlinedClose(
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Execute toast preview with close action.
     */
    suspend fun execute() {
        // Outlined info toast with a close button; the empty close handler means tapping it runs
        // no further action.
        snackbarHostState.showToast(
            title = "Title",
            message = "Message",
            style = ToastStyle.OUTLINED,
            variant = ToastVariant.Info,
            action = ToastAction.Close(
                onClick = {}
            )
        )
    }
}
