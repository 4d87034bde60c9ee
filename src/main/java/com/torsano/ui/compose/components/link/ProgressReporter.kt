/*
 * Records WebView load progress and marks the page loaded once progress reaches 100.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ProgressReporter(
    private val progress: MutableIntState,
    private val loaded: MutableState<Boolean?>,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        progress.intValue = value
        // Values above 100 also count. loaded is only ever set to true here and never reset, so 60
        // followed by 100 leaves it true.
        if (value >= 100) {
            loaded.value = true
        }
    }
}
