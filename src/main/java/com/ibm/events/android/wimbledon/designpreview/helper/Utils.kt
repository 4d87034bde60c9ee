package com.ibm.events.android.wimbledon.designpreview.helper

import android.content.Context
import android.widget.Toast

/**
 * Displays a toast notification.
 *
 * This extension function simplifies the process of showing a
 * toast message from any Android [Context].
 *
 * @param message The text content to be displayed in the toast.
 * @param duration The duration for which the toast will be visible.
 */
fun Context.showToast(
    message: String,
    duration: Int = Toast.LENGTH_SHORT
) {
    // duration goes straight to makeText, so pass Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
    Toast.makeText(this, message, duration).show()
}
