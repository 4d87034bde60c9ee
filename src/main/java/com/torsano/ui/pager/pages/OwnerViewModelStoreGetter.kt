/*
 * Gives the ViewModelStore of the lazily supplied owner, and the first invocation resolves the
 * owner.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreGetter(private val lazy: Lazy<ViewModelStoreOwner>) {
    operator fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
