/*
 * Resolves creation extras for a ViewModel whose owner is chosen lazily: the caller's producer
 * wins when supplied, else the owner's defaults, else empty extras.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }

        // Reading value creates the lazy owner on first use; an owner that is not a
        // HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
