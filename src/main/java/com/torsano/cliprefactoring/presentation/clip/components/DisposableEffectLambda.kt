/*
 * Builds a DisposableEffect body that registers the ClickState with the optional listener registry
 * and returns a ListenerHandle for that pair as the disposal result. With a null registry nothing
 * is registered, but a handle is still returned.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.torsano.ui.util.ClickState
import com.torsano.ui.util.ListenerRegistry

internal fun DisposableEffectLambda(
    onResume: ListenerRegistry?,
    lifecycleObserver: ClickState
): DisposableEffectScope.() -> DisposableEffectResult {
    return {
        onResume?.register(lifecycleObserver)
        ListenerHandle(onResume, lifecycleObserver)
    }
}
