/*
 * Holds one round's prize money and converts it to and from DrawsDetailResponse.PrizeMoneyItem.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import com.ibm.events.android.tennis.shared.http.response.DrawsDetailResponse

import kotlin.jvm.JvmStatic

class PrizeMoney(
    var roundCode: String,
    var roundName: String,
    var money: String) {

    /**
     * Arguments are passed by position, so they must follow the order of PrizeMoneyItem's
     * constructor parameters: code, name, money.
     */
    fun toDrawsResponsePrizeMoney() = DrawsDetailResponse.PrizeMoneyItem(
        roundCode,
        roundName,
        money)

    companion object {

        @JvmStatic
        fun fromDrawsResponsePrizeMoney(prizeMoneyItem: DrawsDetailResponse.PrizeMoneyItem) = PrizeMoney(
            roundCode = prizeMoneyItem.roundCode,
            roundName = prizeMoneyItem.roundName,
            money = prizeMoneyItem.money
        )

    }
}
