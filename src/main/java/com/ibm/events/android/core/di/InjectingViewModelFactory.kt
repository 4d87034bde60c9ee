package com.ibm.events.android.core.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds view models from the maps that the view model modules bind: an assisted factory, which
 * receives the SavedStateHandle, wins over a plain provider for the same class.
 */
@Reusable
class InjectingViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>,
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>>
) {
    /**
     * A factory for the owner (activity or fragment); args become the handle's defaults.
     */
    @JvmOverloads
    fun create(context: SavedStateRegistryOwner, args: Bundle? = null): AbstractSavedStateViewModelFactory {
        return object : AbstractSavedStateViewModelFactory(context, args) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val viewModel = assistedFactories[modelClass]?.create(handle)
                    ?: viewModelProviders[modelClass]?.get()
                    ?: throw IllegalArgumentException("No view model bound for ${modelClass.name}")
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }
}
