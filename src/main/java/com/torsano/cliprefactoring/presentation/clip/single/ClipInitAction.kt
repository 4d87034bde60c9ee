package com.torsano.cliprefactoring.presentation.clip.single

import androidx.lifecycle.viewModelScope

import com.torsano.Storyteller
import com.torsano.domain.entities.isInitialized

import kotlinx.coroutines.launch

/**
 * Clip initialization action: updates the UI state unless Storyteller is initialized,
 * then launches the clip initializer
 */
internal class ClipInitAction(
    private val viewModel: ClipViewModel,
) : () -> Unit {
    override fun invoke() {
        // The listener is attached only while Storyteller is not yet initialized.
        if (!Storyteller.isInitialized()) {
            viewModel._uiState.collect(listener = ClipStateListener(viewModel))
        }
        // The initializer launches in every case, whatever the initialization state.
        viewModel.viewModelScope.launch {
            ClipInitializer(viewModel)
        }
    }
}
