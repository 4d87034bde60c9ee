/*
 * Callable wrapper that runs the given action each time it is invoked.
 */
package com.torsano.cliprefactoring.presentation.clip.single

internal class ActionForwarder(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
