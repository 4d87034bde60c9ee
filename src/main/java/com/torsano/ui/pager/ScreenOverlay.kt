package com.torsano.ui.pager

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A question put over the player: confirm, cancel, or (when [deferText] is set) decide later.
 */
open class Overlay(
    val title: String,
    val message: String,
    val confirmText: String,
    val cancelText: String,
    val deferText: String? = null,
)

/** An overlay shown even over an open link. */
class PriorityOverlay(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    deferText: String? = null,
) : Overlay(title, message, confirmText, cancelText, deferText)

/** Shows [overlay] as a dialog; nothing when it is null. Dismissing it cancels. */
@Composable
fun ScreenOverlay(
    overlay: Overlay?,
    onCancel: () -> Unit,
    onDeferred: () -> Unit,
    onConfirm: () -> Unit,
) {
    if (overlay == null) return
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(overlay.title) },
        text = { Text(overlay.message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(overlay.confirmText) } },
        dismissButton = {
            val deferText = overlay.deferText
            if (deferText != null) {
                TextButton(onClick = onDeferred) { Text(deferText) }
            }
            TextButton(onClick = onCancel) { Text(overlay.cancelText) }
        },
    )
}
