/*
 * Shows a two-button alert before a category is unfollowed, with both labels taken from resources.
 */
package com.torsano.ui.pager.clips.categorydetails

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsano.R

/** Asks before a category is unfollowed: [onConfirm] unfollows, [onDismiss] keeps following. */
@Composable
internal fun ConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A tap outside or the back key also calls onDismiss, so any way of closing the dialog except
    // the confirm button keeps the follow.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.storyteller_accessibility_unfollow)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
