/*
 * Each call of the factory creates a new, unshared MutableIntState starting at 0.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object MutableIntStateFactory {
    val instance: () -> MutableIntState = { mutableIntStateOf(0) }
}
