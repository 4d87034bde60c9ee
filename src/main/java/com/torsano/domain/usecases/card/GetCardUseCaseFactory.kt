package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** A get-card use case on a new repository. */
class GetCardUseCaseFactory(
  val cardRepositoryFactoryProvider: Provider<*>
) : Factory<GetCardUseCase> {
  override fun get() = GetCardUseCase(cardRepositoryFactoryProvider.get() as CardRepository)
}
