/*
 * Carries one team's values from a MatchTeam GraphQL fragment; being Fragment.Data makes it the
 * result type that the fragment's adapter yields.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only __typename is non-null; every other field may come back null.
 */
data class MatchTeamFragment (
    val __typename: String,
    val challengesAvailable: Int?,
    val challengesUsed: Int?,
    val displayNameA: String?,
    val displayNameB: String?,
    val entryStatus: String?,
    val firstNameA: String?,
    val firstNameB: String?,
    val idA: String?,
    val idB: String?,
    val lastNameA: String?,
    val lastNameB: String?,
    val nationA: String?,
    val nationB: String?,
    val seed: Int?,
    val totalSetsWon: Int?,
    val won: Boolean?
) : Fragment.Data {
}
