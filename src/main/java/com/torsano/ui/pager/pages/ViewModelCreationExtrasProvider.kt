/*
 * Supplies creation extras from a lazily resolved ViewModelStoreOwner; reading the lazy value
 * resolves the owner on the first call.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Wraps [Lazy<ViewModelStoreOwner>] into a [() -> CreationExtras] for VM creation.
 */
internal class ViewModelCreationExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        // Owners that do not implement HasDefaultViewModelProviderFactory yield
        // CreationExtras.Empty.
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
