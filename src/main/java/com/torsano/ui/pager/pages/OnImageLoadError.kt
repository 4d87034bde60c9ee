/*
 * Image-load error callback that marks the playcard UI state's image as not loaded.
 */
package com.torsano.ui.pager.pages

import coil.request.ErrorResult

internal class OnImageLoadError(private val viewModel: PlaycardViewModel) : (ErrorResult) -> Unit {
    override fun invoke(result: ErrorResult) {
        val v = viewModel.uiState.value as PlaycardUiState
        v.imageLoaded.value = false
    }
}
