package com.torsano.remote.api

/** The backend's collections endpoints (a Retrofit service; the SDK calls none of them yet). */
interface CollectionsApi
