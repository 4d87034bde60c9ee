/*
 * On disposal, puts back the soft-input mode it was given; a null mode leaves the window
 * untouched.
 */
package com.ibm.events.android.wimbledon.webview

import android.view.Window

import androidx.compose.runtime.DisposableEffectResult

class SoftInputModeRestore(
    private val previousSoftInputMode: Int?,
    private val window: Window
) : DisposableEffectResult {
    override fun dispose() {
        previousSoftInputMode?.let {
            window.setSoftInputMode(it)
        }
    }
}
