/*
 * Picks the factory for ViewModel creation: the lazy owner's default factory if it has one,
 * otherwise the fragment's default factory.
 */
package com.torsano.ui.pager.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryResolver(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) {
    operator fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value may create the owner on this first access; after that the cached
        // value is used.
        val owner = lazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }

}
