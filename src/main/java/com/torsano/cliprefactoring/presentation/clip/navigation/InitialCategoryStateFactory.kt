package com.torsano.cliprefactoring.presentation.clip.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

/**
 * Creates the category state, starting from the embedded state's initial category when present.
 */
internal class InitialCategoryStateFactory(
    private val state: StorytellerEmbeddedClipsState?,
    private val fallback: String,
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // The fallback applies when state is null or its initialCategory is null. The choice is
        // made once, at creation.
        return mutableStateOf(state?.initialCategory ?: fallback)
    }
}
