package com.torsano.remote.card

/** The backend's cards endpoints (a Retrofit service; the SDK calls none of them yet). */
interface CardApi
