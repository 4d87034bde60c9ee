package com.torsano.remote.search

/** The backend's search, as the search repository reads it. */
class SearchRemoteDataSource(
    private val searchApi: SearchApi,
)
