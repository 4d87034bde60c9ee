/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invocation triggers that
 * resolution.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SecondaryStoreGetter(private val lazy: Lazy<ViewModelStoreOwner>) {
    operator fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
