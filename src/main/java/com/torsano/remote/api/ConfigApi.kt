package com.torsano.remote.api

/** The backend's configuration endpoints (a Retrofit service; the SDK calls none of them yet). */
interface ConfigApi
