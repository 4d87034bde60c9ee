package com.torsano.remote.api

/** The backend's categories endpoints (a Retrofit service; the SDK calls none of them yet). */
interface CategoriesApi
