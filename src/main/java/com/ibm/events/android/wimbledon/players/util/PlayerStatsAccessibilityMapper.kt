package com.ibm.events.android.wimbledon.players.util

/**
 * Maps player statistics data to human-readable strings for accessibility announcements.
 */
object PlayerStatsAccessibilityMapper {
  /**
   * Both helpers below treat this placeholder as a missing value.
   */
  const val DASH = "-"

  /**
   * Creates a single accessibility-friendly string that combines a label and its value.
   * This prevents the screen reader from reading them as two separate or disconnected elements.
   *
   * @param label The title of the statistic (e.g., "Best Finish").
   * @param value The value of the statistic (e.g., "SF").
   * @return A combined string (e.g., "Best Finish: SF").
   */
  fun getAccessibleStatWithLabel(label: String, value: String?): String {
    return "$label: ${getAccessibleValue(value)}"
  }

  /**
   * Converts a stat value into a human-readable string for accessibility announcements.
   */
  fun getAccessibleValue(value: String?): String =
      when {
        // Unlike isMissingData, an empty string is not treated as missing here, so it is announced
        // as an empty value.
        value == null || value == DASH -> "No data available"
        else -> value
      }

  /**
   * Checks whether a stat value is missing, empty, or represented by a dash.
   */
  fun isMissingData(value: String?): Boolean =
    value.isNullOrEmpty() || value == DASH
}
