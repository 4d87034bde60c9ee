/*
 * Builds a ViewModel of type T from a SavedStateHandle supplied at creation.
 */
package com.ibm.events.android.core.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<out T : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): T
}
