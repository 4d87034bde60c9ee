/*
 * Entity copy of one set's result, holding a numeric score and tiebreak with their display
 * strings, and converting field for field to and from TennisSetItem.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.feed.json.TennisSetItem

class TennisSetEntityItem(
    var score: Int,
    var scoreDisplay: String?,
    var tiebreak: Int,
    var tiebreakDisplay: String?
) {

  companion object {
    @JvmStatic
    fun fromTennisSetItem(item: TennisSetItem) =
        TennisSetEntityItem(
            score = item.score,
            scoreDisplay = item.scoreDisplay,
            tiebreak = item.tiebreak,
            tiebreakDisplay = item.tiebreakDisplay
        )
  }

  /**
   * Constructor arguments are positional in score, scoreDisplay, tiebreak, tiebreakDisplay order.
   */
  fun toTennisSetItem() =
      TennisSetItem(
          score,
          scoreDisplay,
          tiebreak,
          tiebreakDisplay
      )
}
