/*
 * Returns the activity's view model factory, read at call time on each invocation.
 */
package com.torsano.cliprefactoring.presentation.clip

internal class ViewModelFactoryGetter(
    private val viewModel: ClipActivity
) : Function0<ClipViewModelFactory> {
    override fun invoke(): ClipViewModelFactory {
        return viewModel.viewModelFactory
    }
}
