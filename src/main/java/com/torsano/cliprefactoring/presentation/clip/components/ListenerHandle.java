/*
 * Serves as disposable-effect cleanup for one click listener: dispose unregisters the stored
 * listener from the stored registry.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.runtime.DisposableEffectResult;

import com.torsano.ui.util.ClickState;
import com.torsano.ui.util.ListenerRegistry;

public final class ListenerHandle implements DisposableEffectResult {
    public final ListenerRegistry listeners;
    public final ClickState listener;

    public ListenerHandle(ListenerRegistry registry, ClickState listener) {
        super();
        this.listeners = registry;
        this.listener = listener;
    }

    @Override  // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        ListenerRegistry registry = this.listeners;
        // Disposal is skipped when no registry was supplied.
        if(registry != null) {
            registry.unregister(this.listener);
        }
    }
}
