/*
 * Turns epoch-millisecond Longs into display strings in the device's default locale and time zone,
 * and normalises timestamp strings that are read as UTC. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.ibm.events.android.wimbledon.designsystem.extentions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

fun Long.convertMillisToDate(): String {

    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return formatter.format(Date(this))
}

fun Long.formatLiveChannelTime(): String {

    val formatter = SimpleDateFormat("h:mma", Locale.getDefault())
    // Lowercasing comes first and whole hours drop ":00". In an English locale, 15:00 gives "3pm"
    // and 15:30 gives "3:30pm".
    return formatter.format(Date(this)).lowercase()
        .replace(":00", "")
}

fun formatUtcDate(inputDate: String?): String? {

    return try {
        if (!inputDate.isNullOrBlank()) {
            // Strict parsing needs a numeric offset such as +0000. The output's X pattern writes a
            // zero offset as Z.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            inputFormat.isLenient = false
            val outputFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                Locale.US
            )
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputDate.let { inputFormat.parse(it) }
            date?.let { outputFormat.format(it) }
        } else {
            null
        }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
