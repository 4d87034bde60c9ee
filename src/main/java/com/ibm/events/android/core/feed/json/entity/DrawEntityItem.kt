/*
 * Converts the details of one draw between the network response type and a Room row in the
 * draws_details table, tagging the row with an event id that the caller passes in.
 * fromDrawDetailResponse builds the row and toDrawDetailResponse rebuilds a response from it, so a
 * round trip keeps every field the two types share.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ibm.events.android.core.http.response.DrawsDetailResponse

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
    var eventId: String? = null
) : BaseEntity() {

    companion object {
        @JvmStatic
        fun fromDrawDetailResponse(response: DrawsDetailResponse, eventId: String?): DrawEntityItem {
            return with(response) {
                // Total rounds is stored as text through toString. Prize money items are converted
                // one at a time, and a null list stays null rather than becoming empty.
                DrawEntityItem(eventName, drawSize, drawFormat, totalRounds.toString(), prizeMoneyItems?.map { PrizeMoney.fromDrawsResponsePrizeMoney(it) }, eventId)
            }
        }
    }

    /**
     * Name, size, format, total rounds and prize money are copied back; the response has no
     * eventId.
     */
    fun toDrawDetailResponse() : DrawsDetailResponse {
        val response = DrawsDetailResponse()
        response.eventName = eventName
        response.drawSize = drawsSize
        response.drawFormat = drawFormat
        // Stored text that is not a whole number, or a null value, comes back as 0; for example
        // "7" gives 7 and "n/a" gives 0.
        response.totalRounds = totalRounds?.toIntOrNull() ?: 0
        response.prizeMoneyItems = prizeMoney?.map { it.toDrawsResponsePrizeMoney() }
        return response
    }

}
