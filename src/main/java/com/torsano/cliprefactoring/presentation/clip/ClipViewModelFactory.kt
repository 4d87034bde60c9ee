/*
 * Supplies ClipActivity's viewModels delegate with a ClipInstructionsViewModel built from the use
 * cases and services the activity assembles in onCreate. The factory only passes these
 * dependencies through and keeps no state of its own.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedStateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetViewedClipIdsUseCase
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceService

internal class ClipViewModelFactory(
    private val clipResolveInstructionsUseCase: ClipFeedStateUseCase,
    private val clipGetViewedClipIdsUseCase: ClipGetViewedClipIdsUseCase,
    private val preferenceService: PreferenceService,
    private val loggingService: LoggingService
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ClipInstructionsViewModel(
            clipResolveInstructionsUseCase = clipResolveInstructionsUseCase,
            clipGetViewedClipIdsUseCase = clipGetViewedClipIdsUseCase,
            preferenceService = preferenceService,
            loggingService = loggingService
        ) as T
    }
}
