/*
 * Returns a factory that builds a clickable Modifier forwarding each click to the given
 * ClickState.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.ui.Modifier
import com.torsano.ui.util.ClickState
import com.torsano.ui.util.clickableHandled

internal fun ClippedContentContainerComposable(
    click: ClickState,
): () -> Modifier {
    return {
        // The handler reports the click as consumed
        Modifier.clickableHandled {
            click.onClick()
            true
        }
    }
}
