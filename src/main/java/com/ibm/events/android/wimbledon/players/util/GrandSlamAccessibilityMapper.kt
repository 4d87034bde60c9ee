/*
 * Turns tournament and result abbreviations into spoken phrases, and
 * getResultAccessibleDescription joins the two lookups below into one announcement line.
 */
package com.ibm.events.android.wimbledon.players.util

/**
 * Maps Grand Slam tournament and result data to human-readable strings for accessibility
 * announcements.
 */
object GrandSlamAccessibilityMapper {

  /**
   * Returns an empty string when the result is null or empty. For example, (2023, "wim", "sf")
   * gives "2023 Wimbledon: Semi-Finalist".
   */
  fun getResultAccessibleDescription(year: Int, tournament: String, result: String?): String =
    getResultFullForm(result)?.let { "$year ${getTournamentFullName(tournament)}: $it" }
        .orEmpty()

  /**
   * Matching ignores case, and an unknown code comes back unchanged instead of null.
   */
  fun getResultFullForm(abbreviation: String?): String? {
    if (abbreviation.isNullOrEmpty()) return null
    return when (abbreviation.uppercase()) {
      "W" -> "Winner"
      "F" -> "Finalist"
      "SF" -> "Semi-Finalist"
      "QF" -> "Quarter-Finalist"
      "R16" -> "Round of 16"
      "R32" -> "Round of 32"
      "R64" -> "Round of 64"
      "R128" -> "Round of 128"
      "4R" -> "Fourth Round"
      "3R" -> "Third Round"
      "2R" -> "Second Round"
      "1R" -> "First Round"
      else -> abbreviation
    }
  }

  /**
   * An unknown code such as "ATP" is returned as given.
   */
  fun getTournamentFullName(abbreviation: String): String =
      when (abbreviation.uppercase()) {
        "WIM" -> "Wimbledon"
        "USO" -> "US Open"
        "RG" -> "Roland Garros"
        "AO" -> "Australian Open"
        else -> abbreviation
      }
}
