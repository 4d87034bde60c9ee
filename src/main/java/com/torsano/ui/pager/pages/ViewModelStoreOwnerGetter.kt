/*
 * Calls the provider and casts its result to ViewModelStoreOwner; null or a non-owner value
 * throws.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(private val provider: () -> Any?) {
    operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
