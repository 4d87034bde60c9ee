/*
 * Turns a media length into display text by content type: article minutes to read, video seconds
 * as compact h/m/s, and photo or gallery image counts. A null result becomes an empty string.
 */
package com.ibm.events.android.core.utils.content

internal fun Int?.getFormattedMediaLength(contentType: String) = when (contentType) {

    "article" -> this?.let { "$it min read" }

    "video" -> {
        // A null length becomes 0, which falls to the null branch and ends as "".
        val totalSeconds = this?.toString()?.toLongOrNull() ?: 0
        if (totalSeconds > 0L) {
            // For example, 3725 splits into 1h, 2m and 5s and prints "1h 2m", since seconds are
            // dropped once hours exist; 90 prints "1m 30s".
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            when {
                hours > 0 -> {
                    if (minutes > 0) "${hours}h ${minutes}m" else "${hours}h"
                }

                minutes > 0 -> {
                    if (seconds > 0) "${minutes}m ${seconds}s" else "${minutes}m"
                }

                else -> {
                    "${seconds}s"
                }
            }
        } else {
            null
        }
    }

    else -> this?.toString()
} ?: ""

internal fun getMediaLength(length: Int?, contentType: String) = when (contentType) {
    "photo", "gallery" -> {
        // Any count of 1 or less, including 0, reads "1 image".
        length?.let { if (it > 1) "$it images" else "1 image" } ?: ""
    }

    else -> {
        length.getFormattedMediaLength(contentType)
    }
}
