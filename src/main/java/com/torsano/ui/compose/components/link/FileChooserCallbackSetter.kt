/*
 * Stores or clears the pending file-chooser callback in shared Compose state. Passing null only
 * drops the reference and does not answer the callback.
 */
package com.torsano.ui.compose.components.link

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

internal class FileChooserCallbackSetter(
    private val state: MutableState<ValueCallback<Array<Uri>>?>,
) : (ValueCallback<Array<Uri>>?) -> Unit {
    override fun invoke(callback: ValueCallback<Array<Uri>>?) {
        state.value = callback
    }
}
