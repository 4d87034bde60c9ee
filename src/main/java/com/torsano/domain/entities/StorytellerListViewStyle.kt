package com.torsano.domain.entities

import androidx.annotation.Keep

/**
 * A list's appearance: its theme's light or dark variant, or AUTO to follow the system.
 */
@Keep
enum class StorytellerListViewStyle {
    AUTO,
    LIGHT,
    DARK,
}
