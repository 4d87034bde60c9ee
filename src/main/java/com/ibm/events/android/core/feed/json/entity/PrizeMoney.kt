/*
 * Holds one round's prize money as three mutable strings and converts one-to-one to and from
 * DrawsDetailResponse.PrizeMoneyItem, copying each field unchanged.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.http.response.DrawsDetailResponse

class PrizeMoney(
    var roundCode: String,
    var roundName: String,
    var money: String
) {

  companion object {

    @JvmStatic
    fun fromDrawsResponsePrizeMoney(prizeMoneyItem: DrawsDetailResponse.PrizeMoneyItem) =
        PrizeMoney(
            roundCode = prizeMoneyItem.roundCode,
            roundName = prizeMoneyItem.roundName,
            money = prizeMoneyItem.money
        )
  }

  /**
   * Arguments go by position in roundCode, roundName, money order; all three are strings, so
   * reordering them would still compile and swap the values silently.
   */
  fun toDrawsResponsePrizeMoney() =
      DrawsDetailResponse.PrizeMoneyItem(
          roundCode,
          roundName,
          money
      )
}
