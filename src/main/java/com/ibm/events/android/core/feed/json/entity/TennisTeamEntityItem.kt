/*
 * Entity copy of a team, holding first name, last name, display name, id and nation for an A and a
 * B player plus entry status, seed, sets won, result and challenge counts. All of these are
 * nullable strings, and the class converts to and from TennisTeamItem.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.feed.json.TennisTeamItem

class TennisTeamEntityItem(
    var firstNameA: String?,
    var lastNameA: String?,
    var displayNameA: String?,
    var idA: String?,
    var nationA: String?,
    var firstNameB: String?,
    var lastNameB: String?,
    var displayNameB: String?,
    var idB: String?,
    var nationB: String?,
    var entryStatus: String?,
    var seed: String?,
    var totalSetsWon: String?,
    var won: String?,
    var challengesAvailable: String?,
    var challengesUsed: String?
) {

  companion object {

    /**
     * The first eleven fields are copied as they are. Seed, totalSetsWon, won, challengesAvailable
     * and challengesUsed go through toString(), so whatever type TennisTeamItem uses for them is
     * stored here as its text form.
     */
    @JvmStatic
    fun fromTennisTeamItem(item: TennisTeamItem) =
        TennisTeamEntityItem(
            firstNameA = item.firstNameA,
            lastNameA = item.lastNameA,
            displayNameA = item.displayNameA,
            idA = item.idA,
            nationA = item.nationA,
            firstNameB = item.firstNameB,
            lastNameB = item.lastNameB,
            displayNameB = item.displayNameB,
            idB = item.idB,
            nationB = item.nationB,
            entryStatus = item.entryStatus,
            seed = item.seed.toString(),
            totalSetsWon = item.totalSetsWon.toString(),
            won = item.won.toString(),
            challengesAvailable = item.challengesAvailable.toString(),
            challengesUsed = item.challengesUsed.toString()
        )
  }

  /**
   * All sixteen values are passed by position, so the field order here must match TennisTeamItem's
   * constructor; swapping two string fields would still compile but mix up the data.
   */
  fun toTennisTeamItem() =
      TennisTeamItem(
          firstNameA,
          lastNameA,
          displayNameA,
          idA,
          nationA,
          firstNameB,
          lastNameB,
          displayNameB,
          idB,
          nationB,
          entryStatus,
          seed,
          totalSetsWon,
          won,
          challengesAvailable,
          challengesUsed
      )
}
