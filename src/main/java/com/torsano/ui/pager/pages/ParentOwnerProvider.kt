package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner supplied by [ProvideFactoryOwner] as a [ViewModelStoreOwner].
 */
internal class ParentOwnerProvider(private val ownerProvider: ProvideFactoryOwner) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the supplied fragment is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner
}
