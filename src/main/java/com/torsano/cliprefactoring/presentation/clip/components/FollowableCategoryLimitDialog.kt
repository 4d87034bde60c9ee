package com.torsano.cliprefactoring.presentation.clip.components

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.torsano.data.settings.theme.SettingsTheme

/**
 * Tells the user no more categories of a type can be followed: the limit's message, and its
 * action (opening the action's address) when it has one. A failure to open it goes to [onError].
 */
@Composable
fun FollowableCategoryLimitDialog(
    limit: SettingsTheme.Behavior.Following.Limit,
    onDismiss: () -> Unit,
    onError: (Exception) -> Unit,
) {
    val context = LocalContext.current
    val action = limit.action
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(limit.message.orEmpty()) },
        confirmButton = {
            val url = action?.url
            if (url != null) {
                TextButton(onClick = {
                    onDismiss()
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e: Exception) {
                        onError(e)
                    }
                }) { Text(action.title ?: url) }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        },
    )
}
