package com.ibm.events.android.core.dataservices.repository.config

import com.apollographql.apollo.api.Optional

// Create a data class that clearly defines the parameters
data class StubConfigParams(
    val platform: String = "android",
    val year: Optional<Int?> = Optional.Present(2026)
)
