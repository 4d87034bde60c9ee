/*
 * Image-load success callback that sets the imageLoaded flag of the current playcard uiState to
 * true.
 */
package com.torsano.ui.pager.pages

import coil.request.SuccessResult

internal class OnImageLoadSuccess(private val viewModel: PlaycardViewModel) : (SuccessResult) -> Unit {
    override fun invoke(result: SuccessResult) {
        val v = viewModel.uiState.value as PlaycardUiState
        v.imageLoaded.value = true
    }
}
