package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Generic AlertDialog component to show confirmation dialog.
 *
 * @param title The title displayed in the dialog.
 * @param message The message in the dialog.
 * @param primaryActionText The text displayed in the primary button.
 * @param onPrimaryAction Callback triggered when the primary button is clicked.
 * @param optionalActionText Optional text for a secondary button (shown only if not blank).
 * @param optionalAction Callback triggered when the optional button is clicked.
 * @param onDismiss Callback triggered when the dialog is dismissed; defaults to [optionalAction].
 */
@Composable
fun WimAppConfirmationDialog(
    title: String,
    message: String,
    primaryActionText: String,
    onPrimaryAction: () -> Unit,
    optionalActionText: String? = null,
    optionalAction: () -> Unit = {},
    onDismiss: () -> Unit = optionalAction,
) {
    // Back press or tapping outside calls onDismiss, which defaults to optionalAction, so
    // dismissal acts like the secondary button unless a separate handler is passed. The dialog
    // does not hide itself; callers must stop composing it.
    AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
          // Primary action button
          TextButton(onClick = onPrimaryAction) {
              Text(
                primaryActionText,
                style = TypographyTokens.Dialog.button,
                color = Color(0xFF6750A4),
                textAlign = TextAlign.Center,
              )
          }
      },
      dismissButton = {
          // Optional secondary action button
          if (!optionalActionText.isNullOrBlank()) {
              // A null or blank optionalActionText leaves this slot empty, showing only the
              // primary button; optionalAction can still run through the default onDismiss.
              TextButton(onClick = optionalAction) {
                  Text(
                    optionalActionText,
                    style = TypographyTokens.Dialog.button,
                    color = Color(0xFF6750A4),
                    textAlign = TextAlign.Center,
                  )
              }
          }
      },
      title = {
          Text(
            title,
            style = TypographyTokens.Dialog.title,
            color = AppColorTokens.TextColor.primary,
          )
      },
      text = {
          Text(
            message,
            style = TypographyTokens.Dialog.message,
            color = AppColorTokens.TextColor.secondary,
          )
      },
    )
}
