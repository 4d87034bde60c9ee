package com.torsano.cliprefactoring.presentation.clip.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory that returns a new [MutableState] initialized with the provided string.
 */
internal class StringStateFactory(
    private val initial: String,
) : () -> MutableState<String> {

    /**
     * Each call returns a separate state, so two results never share updates.
     */
    override fun invoke(): MutableState<String> = mutableStateOf(initial)
}
