package com.torsano.ui.compose.components.cards

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle

/**
 * Recomposition wrapper for LifecycleListenerEffect. Delegates to LifecycleListenerEffect for
 * registration.
 *
 * @param callback Lambda receiving lifecycle events.
 */
internal class LifecycleListenerEffectContent(private val callback: (Lifecycle.Event) -> Unit) {
    @Composable
    operator fun invoke() {
        // Passes the callback captured at construction; a different callback needs a new instance.
        LifecycleListenerEffect(callback)
    }
}
