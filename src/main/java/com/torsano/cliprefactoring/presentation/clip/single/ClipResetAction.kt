/*
 * Callable object that resets the held view model when invoked.
 */
package com.torsano.cliprefactoring.presentation.clip.single

internal class ClipResetAction(private val viewModel: ClipViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reset()
    }
}
