package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps [Lazy<ViewModelStoreOwner>] into a [() -> ViewModelStore] for VM scoping.
 */
internal class ViewModelStoreLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Resolves the lazy owner on first call; later calls reuse that owner.
     */
    override fun invoke() = viewModelLazy.value.viewModelStore
}
