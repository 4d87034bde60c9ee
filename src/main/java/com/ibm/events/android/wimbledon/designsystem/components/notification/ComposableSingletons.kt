/*
 * Holds composable lambdas as fields of one object, so callers can pass the same lambda instances
 * each time. One field draws a snackbar as an AnimatedToast, and four draw fixed button label text
 * inside a RowScope. Each field forwards to a private helper that does the drawing.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    /**
     * Used as snackbar content: for each snackbar it works out the toast style and variant, then
     * hands the data to AnimatedToast.
     */
    val toastSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        animatedToastContent(snackbarData)
    }

    val infoActionButtonLabel: @Composable RowScope.() -> Unit = {
        actionLabelContent(this)
    }

    val infoCloseButtonLabel: @Composable RowScope.() -> Unit = {
        infoCloseActionContent(this)
    }

    /**
     * The secondary action and close labels show the same text as the primary ones; only the
     * helper each one calls differs.
     */
    val infoActionButtonLabelSecondary: @Composable RowScope.() -> Unit = {
        actionLabelContentSecondary(this)
    }

    val infoCloseButtonLabelSecondary: @Composable RowScope.() -> Unit = {
        closeLabelContent(this)
    }

    //
    // ---- Helper composables (parameterised) ----
    //

    @Composable
    private fun animatedToastContent(snackbarData: SnackbarData) {
        // Falls back to a filled info toast when the snackbar was not shown with ToastVisuals
        val (style, variant) = (snackbarData.visuals as? ToastVisuals)
            ?.let { it.style to it.variant }
            ?: (ToastStyle.FILLED to ToastVariant.Info)

        AnimatedToast(snackbarData, style, variant)
    }

    @Composable
    private fun infoCloseActionContent(scope: RowScope) {
        Text("Info (Close)")
    }

    @Composable
    private fun actionLabelContent(scope: RowScope) {
        Text("Info (Action)")
    }

    @Composable
    private fun actionLabelContentSecondary(scope: RowScope) {
        Text("Info (Action)")
    }

    @Composable
    private fun closeLabelContent(scope: RowScope) {
        Text("Info (Close)")
    }
}
