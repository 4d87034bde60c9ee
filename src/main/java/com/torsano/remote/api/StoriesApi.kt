package com.torsano.remote.api

/** The backend's stories endpoints (a Retrofit service; the SDK calls none of them yet). */
interface StoriesApi
