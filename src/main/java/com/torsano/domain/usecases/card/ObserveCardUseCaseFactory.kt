package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** An observe-card use case on a new repository. */
class ObserveCardUseCaseFactory(
  val cardRepositoryFactoryProvider: Provider<*>
) : Factory<ObserveCardUseCase> {
  override fun get() = ObserveCardUseCase(cardRepositoryFactoryProvider.get() as CardRepository)
}
