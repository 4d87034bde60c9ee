package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.torsano.ui.util.ClickState
import com.torsano.ui.util.ListenerRegistry

// Registers the observer, if a listener is present, and hands both to the effect's result
class ListenerDisposableEffect(
    private val listener: ListenerRegistry?,
    private val observer: ClickState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Registers each time the effect starts; with a null listener nothing is registered, and
     * ListenerHandle still receives the null.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        listener?.register(observer)

        return ListenerHandle(listener, observer)
    }
}
