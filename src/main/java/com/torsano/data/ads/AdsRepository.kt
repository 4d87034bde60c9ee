package com.torsano.data.ads

import com.torsano.data.storage.StorageService
import com.torsano.remote.api.StoriesApi

/** The ads repository, on the stories API and the storage service; its readers call none of its members yet. */
class AdsRepository(
    private val storiesApi: StoriesApi,
    private val storageService: StorageService,
)
