/*
 * Serves as the cleanup object of a Compose disposable effect. When the effect is disposed, it
 * removes the stored click listener from the stored registry.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.runtime.DisposableEffectResult;

import com.torsano.ui.util.ClickState;
import com.torsano.ui.util.ListenerRegistry;

public final class CallbackHandle implements DisposableEffectResult {
    public final ListenerRegistry listeners;
    public final ClickState listener;

    public CallbackHandle(ListenerRegistry registry, ClickState listener) {
        super();
        this.listeners = registry;
        this.listener = listener;
    }

    @Override  // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        ListenerRegistry registry = this.listeners;
        // A null registry is accepted; disposal then does nothing.
        if(registry != null) {
            registry.unregister(this.listener);
        }
    }
}
