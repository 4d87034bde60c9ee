package com.torsano.remote.card

import dagger.internal.Factory
import dagger.internal.Provider

/** A card repository on new backend and local sources. */
class CardRepositoryFactory(
  val cardRemoteDataSourceFactoryProvider: Provider<*>,
  val cardLocalDataSourceFactoryProvider: Provider<*>
) : Factory<CardRepository> {
  override fun get() = CardRepository(cardRemoteDataSourceFactoryProvider.get() as CardRemoteDataSource, cardLocalDataSourceFactoryProvider.get() as CardLocalDataSource)
}
