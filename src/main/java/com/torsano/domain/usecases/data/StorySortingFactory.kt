package com.torsano.domain.usecases.data

import dagger.internal.Factory

/** Builds the story sorting of a scope's data source graph. */
class StorySortingFactory : Factory<StorySorting> {
    override fun get(): StorySorting = StorySorting()

    companion object {
        @JvmField
        val INSTANCE = StorySortingFactory()
    }
}
