/*
 * Returns the lazily resolved owner's ViewModelStore; the first call creates that owner and later
 * calls reuse it.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
