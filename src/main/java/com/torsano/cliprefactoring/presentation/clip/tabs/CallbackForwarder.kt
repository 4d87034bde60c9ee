/*
 * Wraps a no-argument callback as a function object that calls it.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

internal class CallbackForwarder(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
