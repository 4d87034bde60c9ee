package com.torsano.domain.entities

import androidx.annotation.Keep

/**
 * The shape of a list's tiles: round (circular) or square (rectangular).
 */
@Keep
enum class StorytellerListViewCellType {
    ROUND,
    SQUARE,
}
