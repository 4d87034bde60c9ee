package com.torsano.data.ads

import com.torsano.data.storage.StorageService
import com.torsano.remote.api.StoriesApi
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the ads repository on the stories API and the storage service. */
class AdsRepositoryFactory(
    val storiesApiProvider: Provider<*>,
    val storageServiceProvider: Provider<*>,
) : Factory<AdsRepository> {
    override fun get() = AdsRepository(
        storiesApiProvider.get() as StoriesApi,
        storageServiceProvider.get() as StorageService,
    )
}
