package com.torsano.remote.search

import com.torsano.data.storage.StorageService
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes

/** Search over the backend, with the user's attributes. */
class SearchRepository(
    private val searchApi: SearchApi,
    private val userAttributes: StorytellerUserAttributes,
    private val storageService: StorageService,
)
