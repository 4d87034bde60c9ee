/*
 * Builds a new SearchRepository on each get, from the search API, the user attributes and the
 * storage service that the component provides.
 */
package com.torsano.remote.search

import com.torsano.data.storage.StorageService
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import dagger.internal.Factory
import dagger.internal.Provider

/** The search repository for the current user. */
class SearchRepositoryFactory(
  val searchApiProvider: Provider<*>,
  val userAttributesProvider: Provider<*>,
  val storageServiceProvider: Provider<*>
) : Factory<SearchRepository> {
  /**
   * Each provider must yield the type it is cast to, or the cast throws ClassCastException.
   */
  override fun get() = SearchRepository(
    searchApiProvider.get() as SearchApi,
    userAttributesProvider.get() as StorytellerUserAttributes,
    storageServiceProvider.get() as StorageService
  )
}
