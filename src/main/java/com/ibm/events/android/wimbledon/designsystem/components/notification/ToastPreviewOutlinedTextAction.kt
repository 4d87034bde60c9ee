package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.material3.SnackbarHostState

/**
 * Preview outlined toast info with text action.
 *
 * @param snackbarHostState Snackbar host state used to show toast.
 */
class ToastPreviewOutlinedTextAction(
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Execute toast preview text action.
     */
    suspend fun execute() {
        // Outlined counterpart of the filled text-action preview; only the style differs, and the
        // action click is empty.
        snackbarHostState.showToast(
            title = "Title",
            message = "Message",
            style = ToastStyle.OUTLINED,
            variant = ToastVariant.Info,
            action = ToastAction.TextAction(
                text = "Action",
                onClick = {}
            )
        )
    }
}
