package com.torsano.domain.entities

/** The backend environment the app's manifest names for the SDK. */
enum class StorytellerEnvironment {
    PRODUCTION,
}
