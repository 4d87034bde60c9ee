/*
 * Entity-side copy of a tennis score (sets won, set durations, per-set results and the current
 * game score) that converts to and from TennisScoreItem.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.feed.json.TennisScoreItem
import com.ibm.events.android.core.feed.json.TennisSetItem

class TennisScoreEntityItem(
    var setsWon: IntArray? = IntArray(5),
    var setDurations: Array<String?>?,
    var sets: Array<Array<TennisSetItem?>> = emptyArray(),
    var gameScore: Array<String?>? = arrayOfNulls(2)
) {
  companion object {
    /**
     * Every field is copied by reference, so the arrays are shared with the source item, and the
     * constructor defaults never apply on this path.
     */
    @JvmStatic
    fun fromTennisScoresItem(item: TennisScoreItem) =
        TennisScoreEntityItem(
            setsWon = item.setsWon,
            setDurations = item.setDurations,
            gameScore = item.gameScore,
            sets = item.sets
        )
  }

  /**
   * Constructor arguments are positional in setsWon, setDurations, sets, gameScore order.
   */
  fun toTennisScoresItem() =
      TennisScoreItem(
          setsWon,
          setDurations,
          sets,
          gameScore
      )
}
