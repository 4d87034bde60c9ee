package com.torsano.ui.pager.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelProvider.Factory] of the lazily resolved owner.
 * Falls back to the fragment's own default factory if the owner doesn't provide one.
 */
internal class ViewModelFactoryLambda(
    private val factoryOwner: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading value resolves the lazy owner on the first call, then reuses it.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // 1. Try to get the factory from the owner (if it has defaults)
        val owner = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        // This return exits invoke at once, so the fragment's factory is used only when the owner
        // lacks the interface.
        owner?.defaultViewModelProviderFactory?.let { return it }

        // 2. Fall back to the fragment's own default factory
        return factoryOwner.defaultViewModelProviderFactory
    }
}
