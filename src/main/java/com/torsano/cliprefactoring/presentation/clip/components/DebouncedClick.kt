/*
 * Click callback that forwards to clickState only when at least 300 ms have passed since the last
 * accepted click.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableLongState
import com.torsano.ui.util.ClickState

internal class DebouncedClick(
    private val lastClickTime: MutableLongState,
    private val clickState: ClickState
) : () -> Unit {

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With lastClickTime at 1000, a click at 1200 is dropped (200 < 300), and a click at 1300
        // passes and becomes the new reference.
        if (currentTime - lastClickTime.longValue >= 300L) {
            lastClickTime.longValue = currentTime
            clickState.onClick()
        }
    }
}
