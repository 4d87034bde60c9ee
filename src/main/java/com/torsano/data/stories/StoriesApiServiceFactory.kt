package com.torsano.data.stories

import com.torsano.remote.api.StoriesApi
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the stories service on the component's stories API. */
class StoriesApiServiceFactory(val storiesApiProvider: Provider<*>) : Factory<StoriesApiService> {
    override fun get() = StoriesApiService(storiesApiProvider.get() as StoriesApi)
}
