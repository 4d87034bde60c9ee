package com.torsano.ui.pager

import dagger.internal.Factory

/** Builds the pager adapter of a scope's data source graph. */
class PagerAdapterFactory : Factory<PagerAdapter> {
    override fun get(): PagerAdapter = PagerAdapter()

    companion object {
        @JvmField
        val INSTANCE = PagerAdapterFactory()
    }
}
