/*
 * Supplies the parts of a lazy view model lookup: the factory, the owner, its store and its
 * creation extras. The owner is the fragment, so the view model lives as long as the fragment's
 * store. Store and extras read a shared lazy owner, which is resolved on first use.
 */
package com.torsano.categorydetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torsano.ui.pager.clips.categorydetails.CategoryDetailsFragment

/** Makes the screen's view model for its category, on the repository the component gave it. */
class ViewModelFactoryProducer(private val fragment: CategoryDetailsFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // modelClass is ignored. Any requested class gets a CategoryDetailsViewModel built from
        // the fragment's args and repository.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CategoryDetailsViewModel(fragment.args, fragment.categoryRepository) as T
    }
}

/** The view model lives in the screen's own store. */
class ViewModelStoreOwnerFactory(private val fragment: CategoryDetailsFragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

class LazyViewModelOwner(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Nothing is cached here, so each call asks the producer again.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on the first call.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

class ViewModelExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * An owner with no default factory gives empty extras. A fragment has one, so its own defaults
     * are used.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
