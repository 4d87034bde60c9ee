package com.ibm.events.android.domain.ciam.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val CONSENT_DATE_FORMATS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSX",
    "yyyy-MM-dd'T'HH:mm:ssX",
    "yyyy-MM-dd"
)

/**
 * Parses a consent date (ISO 8601 with or without time, UTC when no zone is given); null when
 * blank or in no known form.
 */
fun parseEmailConsentDate(value: String?): Date? {
    if (value.isNullOrBlank()) return null
    for (pattern in CONSENT_DATE_FORMATS) {
        val format = SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
        try {
            return format.parse(value.trim())
        } catch (e: ParseException) {
            // try the next form
        }
    }
    return null
}

/** Whole days from start to end (negative when end is earlier). */
fun getDaysBetweenDates(start: Date, end: Date): Long =
    TimeUnit.MILLISECONDS.toDays(end.time - start.time)
