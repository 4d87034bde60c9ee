/*
 * Serves as the disposable-effect result for a single click listener. On dispose, it unregisters
 * that listener from the registry it holds.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.runtime.DisposableEffectResult;

import com.torsano.ui.util.ClickState;
import com.torsano.ui.util.ListenerRegistry;

public final class SubscriptionHandle implements DisposableEffectResult {
    public final ListenerRegistry listeners;
    public final ClickState listener;

    public SubscriptionHandle(ListenerRegistry registry, ClickState listener) {
        super();
        this.listeners = registry;
        this.listener = listener;
    }

    @Override  // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        ListenerRegistry registry = this.listeners;
        // A null registry makes disposal a no-op instead of throwing.
        if(registry != null) {
            registry.unregister(this.listener);
        }
    }
}
