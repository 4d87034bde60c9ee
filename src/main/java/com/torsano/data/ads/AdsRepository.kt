package com.torsano.data.ads

import com.torsano.data.storage.StorageService
import com.torsano.remote.api.StoriesApi

/** The ads the backend serves between stories and clips, for the user of the storage service. */
class AdsRepository(
    private val storiesApi: StoriesApi,
    private val storageService: StorageService,
)
