package com.ibm.events.android.wimbledon.tickets.util

import androidx.compose.ui.graphics.Color

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

/**
 * Extension function to add # prefix to 6-character color strings.
 *
 * If the string consists of exactly 6 characters, none of them #, prepends #.
 *
 * Used to normalize color field for Android Color.parseColor() which requires # prefix.
 *
 * @receiver String the color string from ticket color field (e.g., "abc123" or "#FF0000")
 * @return String color string with # prefix if input was 6 characters without # (e.g., "#abc123"), the input unchanged otherwise, null if empty
 */
internal fun String.addHashOrNull(): String? {
    // Any six non-# characters match, not only hex digits. For example, "zzzzzz" becomes
    // "#zzzzzz", and parseColor then rejects it.
    val alphanumericRegex = "^[^#]{6}$".toRegex() // Exactly 6 characters, none of them #
    return when {
        // Only the empty string gives null; any other input returns a string.
        isEmpty() -> null // Empty string
        matches(alphanumericRegex) -> "#$this" // Add # prefix
        else -> this
    }
}

/**
 * Extension function to calculate display date from a date string.
 *
 * @receiver String the input date string to parse
 * @param inputFormat String the format pattern of the input date string
 * @param outputFormat String the desired output format pattern
 * @return String? formatted date string in the output format, or null if calculation fails
 */
internal fun String.calculateDisplayDate(inputFormat: String, outputFormat: String): String? {
    return try {
        // A null from parsing is returned as-is, without reaching the formatter.
        val localDate = convertToLocalDate(inputFormat, this) ?: return null
        DateTimeFormat.forPattern(outputFormat).print(localDate)
    } catch (e: IllegalArgumentException) {
        // Also covers an invalid output pattern, which throws IllegalArgumentException.
        timber.log.Timber.d(e)
        return null
    }
}

/**
 * Parses a date string in UTC and returns a DateTime object.
 * Exception safe, returns null if the date can't be parsed.
 *
 * @receiver String the receiver string
 * @param format String the format pattern of the date string
 * @param string String? the date string to parse
 * @return DateTime? the parsed DateTime object, or null if parsing fails
 */
internal fun String.convertToLocalDate(format: String, string: String?): DateTime? {
    // The fixed UTC zone keeps the parsed instant from depending on the device time zone.
    return try {
        DateTimeFormat
            .forPattern(format)
            .withZone(DateTimeZone.forID("UTC"))
            .parseDateTime(string)
    } catch (e: IllegalArgumentException) {
        timber.log.Timber.d(e)
        return null
    } catch (e: UnsupportedOperationException) {
        timber.log.Timber.d(e)
        return null
    }
}

/**
 * Converts a hex color string to a Compose Color.
 *
 * @receiver String the hex color string (e.g., "#FF0000", "#00FF00", "#0000FF")
 * @return Color? the Compose Color object, or null if conversion fails or the color is 0
 */
internal fun String.toColorOrNull(): Color? {
    try {
        val colorStringHash = addHashOrNull()
        // parseColor throws IllegalArgumentException on unrecognised input, which the catch below
        // turns into null.
        val colorInt = colorStringHash?.let { android.graphics.Color.parseColor(colorStringHash) }

        // Zero is fully transparent black, so "#00000000" gives null instead of an invisible
        // color.
        return colorInt.takeIf { it != 0 }?.let { Color(it) }
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
        return null
    }
}
