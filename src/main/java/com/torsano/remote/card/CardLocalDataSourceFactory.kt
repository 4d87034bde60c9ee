package com.torsano.remote.card

import dagger.internal.Factory
import dagger.internal.Provider

/** A local source of cards on the shared card store. */
class CardLocalDataSourceFactory(
  val cardCacheStoreProvider: Provider<*>
) : Factory<CardLocalDataSource> {
  override fun get() = CardLocalDataSource(cardCacheStoreProvider.get() as CardCacheStore)
}
