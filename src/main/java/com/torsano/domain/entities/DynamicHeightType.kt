package com.torsano.domain.entities

/**
 * How a list's height is set: by its tiles (AUTOMATIC) or by the number of visible tiles asked
 * for (DYNAMIC).
 */
enum class DynamicHeightType {
    AUTOMATIC,
    DYNAMIC,
}
