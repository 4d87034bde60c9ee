package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.material3.SnackbarHostState

/**
 * Preview filled toast info with text action.
 *
 * @param snackbarHostState Snackbar host state used to show toast.
 */
class ToastPreviewFilledTextAction(
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Execute toast preview text action.
     */
    suspend fun execute() {
        // Fixed sample text and an empty click handler show the filled info toast with a text
        // button; tapping it does nothing.
        snackbarHostState.showToast(
            title = "Title",
            message = "Message",
            style = ToastStyle.FILLED,
            variant = ToastVariant.Info,
            action = ToastAction.TextAction(
                text = "Action",
                onClick = {}
            )
        )
    }
}
