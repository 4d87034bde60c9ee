package com.torsano.ui.di.compose.clips

import com.torsano.ui.compose.viewmodel.StorytellerClipsEntryPointViewModel
import com.torsano.ui.di.ComponentScope

/** The component a clips list remembers: it builds the list's view model. */
internal interface ClipsComponent2 : ComponentScope {
    fun createViewModel(): StorytellerClipsEntryPointViewModel
}
