package com.torsano.data.interactions

import dagger.internal.Factory

/** Provides the interactions store of a Storyteller component. */
class InteractionsStoreFactory : Factory<InteractionsStore> {
    override fun get() = InteractionsStore()

    companion object {
        @JvmField
        val INSTANCE = InteractionsStoreFactory()
    }
}
