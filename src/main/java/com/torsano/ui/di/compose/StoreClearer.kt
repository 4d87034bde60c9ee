package com.torsano.ui.di.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.ViewModelStore

/** Clears an entry point's own view model store when it leaves the composition. */
class StoreClearer(private val store: ViewModelStore) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = with(scope) {
        onDispose { store.clear() }
    }
}
