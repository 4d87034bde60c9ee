package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.MutableState

/**
 * Hides the loading indicator of the content link view
 */
internal class ContentLinkViewLoadingLambda(
    private val showLoadingState : MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * This only clears the flag; nothing here ever sets it back to true.
     */
    override fun invoke() {
        showLoadingState.value = false
    }
}
