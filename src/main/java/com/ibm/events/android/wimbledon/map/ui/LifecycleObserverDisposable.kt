package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Removes the lifecycle observer when the effect leaves the composition.
internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Without removal the owner keeps the observer, and whatever it captured, after this
        // effect leaves the composition.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
