package com.torsano.data.storage

/** The SDK's stored preferences as its services are handed them; [PreferenceStorage] holds them. */
interface PreferenceService
