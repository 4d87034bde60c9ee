/*
 * Turns short duration text into spoken words for accessibility, and maps a content type name to a
 * MediaType value.
 */
package com.ibm.events.android.wimbledon.pal.extention

import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType

fun String.formatLengthForAccessibility(): String {
    val pattern = Regex("(\\d+[hms]\\b|\\d+:\\d+)") // Matches 1m 37s, 1s, or 01:37
    // Text with no unit token or colon time is returned unchanged.
    return if (pattern.containsMatchIn(this)) {
        this
            .replace(Regex("(\\d+)h\\b")) {
                // A digit run too long for Int falls back to 0.
                val value = it.groupValues[1].toIntOrNull() ?: 0
                "$value ${if (value == 1) "hour" else "hours"}"
            }
            .replace(Regex("(\\d+)m\\b")) {
                val value = it.groupValues[1].toIntOrNull() ?: 0
                "$value ${if (value == 1) "minute" else "minutes"}"
            }
            .replace(Regex("(\\d+)s\\b")) {
                val value = it.groupValues[1].toIntOrNull() ?: 0
                "$value ${if (value == 1) "second" else "seconds"}"
            }
            .replace(Regex("(\\d+):(\\d+)")) { match ->
                val minutes = match.groupValues[1].toIntOrNull() ?: 0
                // Leading zeros drop out, so "01:37" becomes "1 minute 37 seconds".
                val seconds = match.groupValues[2].toIntOrNull() ?: 0
                "$minutes ${if (minutes == 1) "minute" else "minutes"} $seconds ${if (seconds == 1) "second" else "seconds"}"
            }
    } else {
        this // If no pattern is found, return the original duration
    }
}

// Extension to map string to MediaType enum
fun String.getMediaType(): MediaType {
    // Matching ignores case, and any unlisted or empty name yields ARTICLE.
    return when (this.lowercase()) {
        "gallery" -> MediaType.GALLERY
        "external" -> MediaType.EXTERNAL
        "video" -> MediaType.VIDEO
        else -> MediaType.ARTICLE
    }
}
