/*
 * Sets the activity's requested orientation while composed and restores the prior value on
 * disposal; a context that is not itself an Activity makes this a no-op.
 */
package com.ibm.events.android.core.utils.composable

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun LockScreenOrientation(orientation: Int) {

    val context = LocalContext.current
    val currentActivity = context as? Activity

    // A changed orientation key disposes the old effect first, so the saved value is restored
    // before it is read again.
    DisposableEffect(orientation) {
        val originalOrientation = currentActivity?.requestedOrientation
        currentActivity?.requestedOrientation =
            orientation

        // Restore the orientation the activity had before
        onDispose {
            if (originalOrientation != null) {
                currentActivity?.requestedOrientation = originalOrientation
            }
        }
    }
}
