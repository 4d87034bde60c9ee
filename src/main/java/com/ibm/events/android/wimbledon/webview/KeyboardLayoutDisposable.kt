/*
 * Undoes keyboard-height tracking on disposal: detaches the global layout listener and resets the
 * adjusted WebView height.
 */
package com.ibm.events.android.wimbledon.webview

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class KeyboardLayoutDisposable(
    private val rootView: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
    private val keyboardAdjustedWebViewHeight: MutableState<Int?>
) : DisposableEffectResult {
    override fun dispose() {
        // A dead ViewTreeObserver throws on removal, so removal is skipped then.
        if (rootView.viewTreeObserver.isAlive) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        keyboardAdjustedWebViewHeight.value = null
    }
}
