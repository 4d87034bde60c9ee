package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner supplied by [ProvideFactoryOwner] as a [ViewModelStoreOwner].
 */
internal class ParentOwnerProvider(private val ownerProvider: ProvideFactoryOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke()
}
