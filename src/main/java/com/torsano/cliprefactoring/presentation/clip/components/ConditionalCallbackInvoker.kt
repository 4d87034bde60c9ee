/*
 * Click callback that runs the primary action and then the secondary action, but only while the
 * enabled state is true. Each State is read at call time, so the latest lambdas run.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.State

private class ConditionalCallbackInvoker(
    private val enabledState: State<Boolean>,
    private val primaryAction: State<() -> Unit>,
    private val secondaryAction: State<() -> Unit>
) : () -> Unit {
    override fun invoke() {
        if (enabledState.value) {
            primaryAction.value.invoke()
            secondaryAction.value.invoke()
        }
    }
}
