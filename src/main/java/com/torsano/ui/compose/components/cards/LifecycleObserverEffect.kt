package com.torsano.ui.compose.components.cards

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lambda-based lifecycle observer effect. Adds a LifecycleEventObserver to the provided owner and
 * dispatches events to the callback. The returned DisposableEffectResult removes the observer when
 * disposed.
 *
 * @param owner Lifecycle owner to attach the observer to.
 * @param callback Lambda invoked with lifecycle events.
 */
internal class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val callback: (Lifecycle.Event) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // The observer captures this local lambda rather than the enclosing effect instance.
        val localCallback = callback

        val observer =
            LifecycleEventObserver { _, event: Lifecycle.Event ->
                // Dispatch the lifecycle event to the callback.
                localCallback(event)
            }

        // Lifecycle replays events up to the owner's current state to a newly added observer, so
        // the callback may fire immediately.
        owner.lifecycle.addObserver(observer)

        // Removing this same observer instance on dispose stops event delivery and releases the
        // callback.
        return disposableEffectScope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
