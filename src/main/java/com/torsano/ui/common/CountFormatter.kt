package com.torsano.ui.common

import android.content.Context
import androidx.annotation.PluralsRes
import com.torsano.ui.util.ContextChecks
import java.util.Locale

/** Counts and flags as the player shows them. */
object CountFormatter {

    /** A count as a short label: 999, 1.2K, 3.4M (one decimal, dropped when it is 0). */
    fun format(count: Int): String = when {
        count < 1_000 -> count.toString()
        count < 1_000_000 -> short(count / 1_000.0, "K")
        else -> short(count / 1_000_000.0, "M")
    }

    /** An optional index as a number: 0 when there is none. */
    fun format(value: Int?): Int = value ?: 0

    fun isTablet(context: Context): Boolean = ContextChecks.isTablet(context)

    fun isTrue(value: Boolean?): Boolean = value == true

    fun getPluralizedContentDescription(context: Context, count: Int, @PluralsRes plurals: Int): String =
        context.resources.getQuantityString(plurals, count, count)

    private fun short(value: Double, suffix: String): String {
        val rounded = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
        return rounded.removeSuffix(".0") + suffix
    }
}
