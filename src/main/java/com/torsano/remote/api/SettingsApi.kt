package com.torsano.remote.api

/** The backend's settings endpoints (a Retrofit service; the SDK calls none of them yet). */
interface SettingsApi
