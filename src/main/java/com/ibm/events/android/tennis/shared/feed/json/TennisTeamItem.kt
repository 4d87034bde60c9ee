/*
 * Holds one side of a tennis match: players A and B with names, ids and nations, plus entry
 * status, seed, sets won, win flag and challenge counts. The primary constructor takes typed
 * values with defaults. The secondary constructor takes raw feed strings, parses them and
 * delegates, so both paths end in the same read-only fields. It lists idB before nationB but
 * passes them on in the primary order, and won is true only for the exact text "true". For
 * example, seed "5" gives 5 and seed "" gives 0.
 */
package com.ibm.events.android.tennis.shared.feed.json

import kotlin.jvm.JvmField

open class TennisTeamItem (
        val firstNameA: String? = null,
        val lastNameA: String? = null,
        @JvmField val displayNameA: String? = null,
        @JvmField val idA: String? = null,
        @JvmField val nationA: String? = null,
        val firstNameB: String? = null,
        val lastNameB: String? = null,
        @JvmField val displayNameB: String? = null,
        @JvmField val nationB: String? = null,
        @JvmField val idB: String? = null,
        @JvmField val entryStatus: String? = null,
        @JvmField val seed: Int = -1,
        @JvmField val totalSetsWon: Int = 0,
        @JvmField val won: Boolean = false,
        val challengesAvailable: Int = 0,
        val challengesUsed: Int = 0
) {

    // Builds a team from raw feed strings; unparsable numbers become 0
    constructor (
            firstNameA: String?,
            lastNameA: String?,
            displayNameA: String?,
            idA: String?,
            nationA: String?,
            firstNameB: String?,
            lastNameB: String?,
            displayNameB: String?,
            idB: String?,
            nationB: String?,
            entryStatus: String?,
            seed: String,
            totalSetsWon: String,
            won: String?,
            challengesAvailable: String,
            challengesUsed: String
    ) : this (
          firstNameA,
          lastNameA,
          displayNameA,
          idA,
          nationA,
          firstNameB,
          lastNameB,
          displayNameB,
          nationB,
          idB,
          entryStatus,
          seed.toIntOrNull() ?: 0,
          totalSetsWon.toIntOrNull() ?: 0,
          won == "true",
          challengesAvailable.toIntOrNull() ?: 0,
          challengesUsed.toIntOrNull() ?: 0
    )

    /**
     * Only the display names, ids, nations, seed, sets won and win flag are printed; first and
     * last names and the challenge counts are left out, and a null field appears as the text null.
     */
    override fun toString(): String {
        return StringBuffer()
                .append("displayNameA=").append(displayNameA)
                .append(" idA=").append(idA)
                .append(" nationA=").append(nationA)
                .append(" displayNameB=").append(displayNameB)
                .append(" idB=").append(idB)
                .append(" nationB=").append(nationB)
                .append(" seed=").append(seed)
                .append(" totalSetsWon=").append(totalSetsWon)
                .append(" won=").append(won)
                .toString()
    }

}
