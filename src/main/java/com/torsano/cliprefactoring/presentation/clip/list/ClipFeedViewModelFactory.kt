package com.torsano.cliprefactoring.presentation.clip.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsano.ui.di.compose.clips.ClipFeedComponent

/** Builds a clips list's view model from the component the list remembers. */
internal class ClipFeedViewModelFactory(private val component: ClipFeedComponent) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = component.clipFeedViewModel() as T
}
