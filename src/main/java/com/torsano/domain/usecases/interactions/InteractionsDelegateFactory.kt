package com.torsano.domain.usecases.interactions

import com.torsano.data.interactions.InteractionsRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the interactions delegate of a scope's data source graph. */
class InteractionsDelegateFactory(
    val interactionsProvider: Provider<*>,
) : Factory<InteractionsDelegate> {
    override fun get(): InteractionsDelegate = InteractionsDelegate(interactionsProvider.get() as InteractionsRepository)
}
