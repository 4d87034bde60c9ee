/*
 * Exposes the pending WebView file-chooser callback, held in Compose state, as a no-argument
 * function that returns null when none is pending.
 */
package com.torsano.ui.compose.components.link

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

internal class FileChooserCallbackGetter(
    private val state: MutableState<ValueCallback<Array<Uri>>?>,
) : () -> ValueCallback<Array<Uri>>? {
    override fun invoke(): ValueCallback<Array<Uri>>? = state.value
}
