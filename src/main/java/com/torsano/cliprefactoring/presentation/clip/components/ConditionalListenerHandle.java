/*
 * Serves as disposable-effect cleanup that can remove up to two click listeners from one registry.
 * Each listener is removed only when its paired flag was true at construction.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.runtime.DisposableEffectResult;

import com.torsano.ui.util.ClickState;
import com.torsano.ui.util.ListenerRegistry;

public final class ConditionalListenerHandle implements DisposableEffectResult {
    public final ListenerRegistry listeners;
    /**
     * dispose reads this flag to decide whether to unregister firstListener. A false flag leaves
     * that listener registered.
     */
    public final boolean attachFirst;
    public final ClickState firstListener;
    /**
     * dispose reads this flag in the same way for secondListener, independently of attachFirst.
     */
    public final boolean attachSecond;
    public final ClickState secondListener;

    public ConditionalListenerHandle(ListenerRegistry registry, boolean attachFirst, ClickState firstListener, boolean attachSecond, ClickState secondListener) {
        super();
        this.listeners = registry;
        this.attachFirst = attachFirst;
        this.firstListener = firstListener;
        this.attachSecond = attachSecond;
        this.secondListener = secondListener;
    }

    @Override  // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        ListenerRegistry registry = this.listeners;
        // With a null registry, neither listener is touched, whatever the flags say.
        if(registry != null) {
            if(this.attachFirst) {
                registry.unregister(this.firstListener);
            }
            if(this.attachSecond) {
                registry.unregister(this.secondListener);
            }
        }
    }
}
