/*
 * Adapts a Compose activity-result launcher into a plain (Intent) -> Unit function, so callers can
 * start an intent without knowing the launcher type.
 */
package com.torsano.ui.compose.components.link

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class ActivityLauncherForwarder(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        launcher.launch(intent)
    }
}
