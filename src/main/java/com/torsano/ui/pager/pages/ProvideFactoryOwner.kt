package com.torsano.ui.pager.pages

/**
 * Returns the given [FactoryOwnerFragment].
 */
internal class ProvideFactoryOwner(private val factoryOwner: FactoryOwnerFragment) : () -> FactoryOwnerFragment {
    /**
     * Always returns the same instance passed in at construction.
     */
    override fun invoke(): FactoryOwnerFragment = factoryOwner
}
