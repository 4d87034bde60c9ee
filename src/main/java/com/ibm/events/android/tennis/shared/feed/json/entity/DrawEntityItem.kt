/*
 * Room entity for the draws_details table that mirrors a draws detail response and converts in
 * both directions. fromDrawDetailResponse builds a row from a response and tags it with the event
 * id the caller passes in. toDrawDetailResponse rebuilds the response and leaves that event id
 * out.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity
import com.ibm.events.android.tennis.shared.http.response.DrawsDetailResponse

@Entity(tableName = "draws_details")
data class DrawEntityItem(
    @ColumnInfo(name = "event_name")
    var eventName: String? = null,

    @ColumnInfo(name = "draw_size")
    var drawsSize: String? = null,

    @ColumnInfo(name = "draw_format")
    var drawFormat: String? = null,
    @ColumnInfo(name = "total_rounds")
    var totalRounds: String? = null,
    @ColumnInfo(name = "prize_money")
    var prizeMoney: List<PrizeMoney>? = null,
    @ColumnInfo(name = "event_id")
    var eventId: String? = null,
) : BaseEntity() {

    companion object {

        @JvmStatic
        fun fromDrawDetailResponse(response: DrawsDetailResponse, eventId: String?): DrawEntityItem {
            return DrawEntityItem().also {

                it.eventName = response.eventName
                it.drawsSize = response.drawSize
                it.drawFormat = response.drawFormat
                // The round count is stored as text, so toDrawDetailResponse has to parse it back
                // into a number.
                it.totalRounds = response.totalRounds.toString()

                // A null prize list stays null. Otherwise each item is converted through
                // PrizeMoney and the original order is kept.
                it.prizeMoney = response.prizeMoneyItems
                    ?.map { prize ->
                        PrizeMoney.fromDrawsResponsePrizeMoney(
                            prizeMoneyItem = prize
                        )
                    }


                it.eventId = eventId
            }
        }

    }

    fun toDrawDetailResponse(): DrawsDetailResponse {

        return DrawsDetailResponse().also {
            it.eventName = eventName
            it.drawSize = drawsSize
            it.drawFormat = drawFormat
            // Null or non-numeric text becomes 0. For example, "7" gives 7, but "" or null gives
            // 0, so a missing round count reads back as zero.
            it.totalRounds = totalRounds?.toIntOrNull() ?: 0

            it.prizeMoneyItems =
                prizeMoney?.map { it.toDrawsResponsePrizeMoney() }

        }


    }


}
