/*
 * Carries a toast's title, message, action, style and variant through the Material3 snackbar host
 * by implementing SnackbarVisuals.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Display data for a toast shown through a snackbar host: title, message, action, styling.
 */
public class ToastVisuals(
    public val title: String?,
    private val messageText: String?,
    public val action: ToastAction = ToastAction.Close {},
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val withDismissAction: Boolean = false,
    public val style: ToastStyle,
    public val variant: ToastVariant,
) : SnackbarVisuals {
    // The label is non-null only for a TextAction. The default Close action yields null.
    override val actionLabel: String?
        get() = (action as? ToastAction.TextAction)?.text
    // SnackbarVisuals needs a non-null message, so a null message becomes an empty string here.
    override val message: String
        get() = messageText.orEmpty()
    // Keeps a null message distinct from an empty one.
    public val messageOrNull: String?
        get() = messageText
}
