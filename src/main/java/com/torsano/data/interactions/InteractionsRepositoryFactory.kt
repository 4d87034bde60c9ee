package com.torsano.data.interactions

import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the interactions repository on the interactions store. */
class InteractionsRepositoryFactory(val storeProvider: Provider<*>) : Factory<InteractionsRepository> {
    override fun get() = InteractionsRepository(storeProvider.get() as InteractionsStore)
}
