/*
 * Wraps a no-argument callback in a callable class, so invoking it runs the callback.
 */
package com.torsano.cliprefactoring.presentation.clip.single

internal class CallbackForwarder(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
