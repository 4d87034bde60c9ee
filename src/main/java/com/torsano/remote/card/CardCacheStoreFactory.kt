package com.torsano.remote.card

import dagger.internal.Factory

/** The one store of the cards the SDK has loaded. */
class CardCacheStoreFactory : Factory<CardCacheStore> {
  override fun get() = CardCacheStore()

  companion object {
    @JvmField
    val INSTANCE = CardCacheStoreFactory()
  }
}
