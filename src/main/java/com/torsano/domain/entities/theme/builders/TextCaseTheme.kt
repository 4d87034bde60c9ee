package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * How a themed text is cased: as written, upper or lower case.
 */
@Serializable
enum class TextCaseTheme {
    DEFAULT,
    UPPER,
    LOWER,
}
