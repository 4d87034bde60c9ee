/*
 * Returns the activity's default creation extras, read again on each invocation rather than
 * captured once.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(
    private val viewModel: ClipActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return viewModel.defaultViewModelCreationExtras
    }
}
