package com.torsano.data

import dagger.internal.Factory

/** Provides the data coordinator of a Storyteller component. */
class DataCoordinatorFactory : Factory<DataCoordinator> {
    override fun get() = DataCoordinator()

    companion object {
        @JvmField
        val INSTANCE = DataCoordinatorFactory()
    }
}
