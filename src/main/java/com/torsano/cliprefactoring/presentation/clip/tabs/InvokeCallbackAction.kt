/*
 * Wraps a callback as a function object whose invoke simply calls it.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

internal class InvokeCallbackAction(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
