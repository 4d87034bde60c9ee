/*
 * No-op DisposableEffectResult for effects with nothing to release on disposal.
 */
package com.ibm.events.android.wimbledon.webview

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {
        // Nothing to dispose
    }
}
