/*
 * Supplies a lifecycle event callback that ignores every event it receives.
 */
package com.torsano.ui.compose.components.cards

import androidx.lifecycle.Lifecycle

internal object NoOpLifecycleCallback : (Lifecycle.Event) -> Unit {

    override fun invoke(event: Lifecycle.Event) {
        // No-op
    }
}
