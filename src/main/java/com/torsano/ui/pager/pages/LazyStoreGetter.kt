/*
 * Returns the ViewModelStore of a lazily resolved owner, and the first call resolves that owner.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreGetter(private val lazy: Lazy<ViewModelStoreOwner>) {
    operator fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
