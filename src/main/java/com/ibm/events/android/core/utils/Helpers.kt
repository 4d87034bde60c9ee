/*
 * Window, activity, text and date helpers for UI code. hideSystemUI and showSystemUI are
 * counterparts that branch on API level. Below Android 11 they use window flags and deprecated
 * visibility bits; from Android 11 on they use the window's insets controller.
 * toReadableArticleDate turns timestamps into relative wording and falls back to the private
 * toFormattedDate for future or older dates.
 */
package com.ibm.events.android.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Lets content draw behind the system bars, hides them through the compat controller, then hides
 * them again with the API for the running version. On Android 11 and later, a swipe shows the bars
 * temporarily.
 */
fun Window.hideSystemUI() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    WindowInsetsControllerCompat(this, this.decorView).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Pre-Android 11 Approach
        this.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        this.decorView.systemUiVisibility =
            (
                // Hides the navigation bar without fully hiding the status bar
                @Suppress("DEPRECATION") View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    // Hides the status bar without hiding the navigation bar
                    or @Suppress("DEPRECATION") View.SYSTEM_UI_FLAG_FULLSCREEN)

    } else {
        // Post-Android 11 Approach
        this.insetsController?.apply {
            hide(WindowInsets.Type.systemBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}

/**
 * Reverses hideSystemUI: content fits the system windows again, and either the fullscreen flag is
 * cleared or the bars are shown with default behavior.
 */
fun Window.showSystemUI() {
    WindowCompat.setDecorFitsSystemWindows(this, true)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        this.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        this.decorView.systemUiVisibility =
            @Suppress("DEPRECATION") View.SYSTEM_UI_FLAG_VISIBLE //Regular default visibility
    } else {
        this.insetsController?.apply {
            show(WindowInsets.Type.systemBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_DEFAULT
        }
    }
}

fun Activity.setOrientationToFullSensor() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
}

fun String.containsUrl(): Boolean {
    val urlRegex = "\\b((https?|ftp):\\/\\/|www\\.)[^\\s/$.?#].[^\\s]*"
    val linkRegex = urlRegex.toRegex(RegexOption.IGNORE_CASE)

    return Patterns.WEB_URL.matcher(this).find() || linkRegex.containsMatchIn(this)
}

/**
 * Formats epoch milliseconds as 24-hour time of day in the default zone and drops the date; 0
 * gives 01:00:00 in a UTC+1 zone.
 */
fun formatTimestampToReadableDate(timestamp: Long): String {
    val date = Date(timestamp)
    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return dateFormat.format(date)
}

fun Context.navigateToExternalBrowser(url: String?) {
    if (url.isNullOrBlank()) return

    val fullUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
        "https://$url"
    } else {
        url
    }

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
    runCatching {
        startActivity(intent)
    }.onFailure {
        Timber.e(it)
    }
}

/**
 * Expects text matching yyyy-MM-dd'T'HH:mm:ss.SSSZ, with an offset such as +0000; any parse
 * failure returns the input unchanged.
 */
fun String.toReadableArticleDate(): String {
    try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val dateTimeFormatted = OffsetDateTime.parse(this, formatter)
        val nowZdt = ZonedDateTime.now()
        val articleZdt = dateTimeFormatted.atZoneSameInstant(ZoneId.systemDefault())

        // Future timestamps skip relative wording and show the full date.
        if (articleZdt.isAfter(nowZdt)) { return articleZdt.toFormattedDate() }

        // Minutes and hours count whole elapsed units, while days count calendar-date changes in
        // the system zone. Because the hour check comes first, an article from 23:00 yesterday
        // read at 01:00 shows "2 hours ago", not "Yesterday".
        val minutes = ChronoUnit.MINUTES.between(articleZdt, nowZdt)
        val hours = ChronoUnit.HOURS.between(articleZdt, nowZdt)
        val daysDifference = ChronoUnit.DAYS.between(articleZdt.toLocalDate(), nowZdt.toLocalDate())

        // Branches are tried in order. 0 or 1 minute gives "0 min ago" or "1 min ago", 59 minutes
        // gives "59 mins ago", 5 hours gives "5 hours ago" and 10 days gives "1 week ago". 21 days
        // or more shows the full date.
        return when {
            minutes <= 1 -> "$minutes min ago"
            minutes < 60 -> "$minutes mins ago"
            hours < 24 -> "$hours hours ago"
            daysDifference == 1L -> "Yesterday"
            daysDifference in 2..6 -> "$daysDifference days ago"
            daysDifference in 7..13 -> "1 week ago"
            daysDifference in 14..20 -> "2 weeks ago"
            else -> {
                articleZdt.toFormattedDate()
            }
        }

    } catch (e: Exception) {
        return this
    }
}

/**
 * Builds the day number, an English suffix, the month name in the default locale and the year. 11,
 * 12 and 13 get "th", because only 1, 2, 3, 21, 22, 23 and 31 take other suffixes.
 */
private fun ZonedDateTime.toFormattedDate(): String {
    val dayOfMonth = dayOfMonth
    val dayOfMonthSuffix = when (dayOfMonth) {
        1, 21, 31 -> "st"
        2, 22 -> "nd"
        3, 23 -> "rd"
        else -> "th"
    }
    return this.format(DateTimeFormatter.ofPattern("d'$dayOfMonthSuffix' MMMM yyyy"))
}
