package com.torsano.remote.search

/** The backend's search endpoints (a Retrofit service; the SDK calls none of them yet). */
interface SearchApi
