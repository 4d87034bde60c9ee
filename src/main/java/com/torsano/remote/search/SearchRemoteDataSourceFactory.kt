package com.torsano.remote.search

import dagger.internal.Factory
import dagger.internal.Provider

/** The search endpoints as a data source. */
class SearchRemoteDataSourceFactory(
  val searchApiProvider: Provider<*>
) : Factory<SearchRemoteDataSource> {
  override fun get() = SearchRemoteDataSource(searchApiProvider.get() as SearchApi)
}
