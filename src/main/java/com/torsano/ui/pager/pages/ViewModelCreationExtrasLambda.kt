package com.torsano.ui.pager.pages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Wraps [Lazy<ViewModelStoreOwner>] into a [() -> CreationExtras] delegate.
 * The [defaultViewModelCreationExtras] are only available when the owner implements [HasDefaultViewModelProviderFactory].
 * This lambda safely casts and provides them if available, falling back to [CreationExtras.Empty]
 * if the owner doesn't support them.
 */
internal class ViewModelCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call, not when this wrapper is
        // constructed.
        val owner = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
