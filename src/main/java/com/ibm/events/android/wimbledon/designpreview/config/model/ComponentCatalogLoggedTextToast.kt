/*
 * Shows a sample filled, info-variant toast whose text action, labelled Action, writes a debug log
 * line through Timber when clicked. The suspend entry point needs a coroutine caller and hands the
 * private logger over by function reference.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.material3.SnackbarHostState
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast
import timber.log.Timber

@Suppress("FunctionName")
private fun ComponentCatalogLoggedActionClicked() {
    // The ToastView tag lets these click logs be filtered in logcat apart from other debug output.
    Timber.tag("ToastView").d("action clicked")
}

@Suppress("FunctionName")
internal suspend fun ComponentCatalogLoggedTextToast(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showToast(
        title = "Title",
        message = "Message",
        style = ToastStyle.FILLED,
        variant = ToastVariant.Info,
        action = ToastAction.TextAction("Action", ::ComponentCatalogLoggedActionClicked)
    )
}
