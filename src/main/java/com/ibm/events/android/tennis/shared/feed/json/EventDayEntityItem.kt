/*
 * Room entity for the "event_days" table that mirrors EventDayItem field for field. `from` and
 * `to` copy all nine values across in constructor order. `matchItems` is a list of MatchItem,
 * which Room cannot store in a column directly; EventDayItemConverters maps such a list to and
 * from a JSON string.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "event_days")
class EventDayEntityItem(
    val order: Int = 0,
    val message: String? = null,
    val messageShort: String? = null,
    val tournDay: Int = 0,
    val displayDay: String? = null,
    val events: List<String>? = null,
    val url: String? = null,
    val quals: Boolean = false,
    val matchItems: List<MatchItem>? = null
) : BaseEntity() {

    /**
     * The arguments are positional, so they must follow EventDayItem's parameter order. Swapping
     * two neighbours of the same type, such as message and messageShort, would still compile.
     */
    fun to() : EventDayItem {
        return EventDayItem(
            order,
            message,
            messageShort,
            tournDay,
            displayDay,
            events,
            url,
            quals,
            matchItems
        )
    }

    companion object {

        @JvmStatic
        fun from(item: EventDayItem) : EventDayEntityItem {
            return EventDayEntityItem(
                item.order,
                item.message,
                item.messageShort,
                item.tournDay,
                item.displayDay,
                item.events,
                item.url,
                item.quals,
                item.matchItems
            )
        }
    }
}
