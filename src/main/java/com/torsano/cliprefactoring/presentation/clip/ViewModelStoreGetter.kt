/*
 * Returns the activity's ViewModelStore on each invocation, deferring the read until a caller
 * needs it.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(
    private val viewModel: ClipActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModel.viewModelStore
    }
}
