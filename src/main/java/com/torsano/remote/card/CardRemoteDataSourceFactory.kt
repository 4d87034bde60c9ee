/*
 * Builds a new CardRemoteDataSource on each get, from the card API, the user attributes and the
 * storage service that the component provides.
 */
package com.torsano.remote.card

import com.torsano.data.storage.StorageService
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import dagger.internal.Factory
import dagger.internal.Provider

/** The backend's cards for the current user. */
class CardRemoteDataSourceFactory(
  val cardApiProvider: Provider<*>,
  val userAttributesProvider: Provider<*>,
  val storageServiceProvider: Provider<*>
) : Factory<CardRemoteDataSource> {
  /**
   * Each provider must yield the type it is cast to, or get throws ClassCastException.
   */
  override fun get() = CardRemoteDataSource(
    cardApiProvider.get() as CardApi,
    userAttributesProvider.get() as StorytellerUserAttributes,
    storageServiceProvider.get() as StorageService
  )
}
