package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides a [ViewModelStoreOwner] from the given producer.
 */
internal class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the producer returns a non-ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
