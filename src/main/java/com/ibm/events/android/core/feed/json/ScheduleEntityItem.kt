/*
 * Maps schedule day data between a Room row in the schedules table and the ScheduleItem model used
 * by the feed, copying every field one to one in each direction. Title, url and order come from
 * the inherited base entity. Order is the only field whose type changes: it is text on the row and
 * an Int on the model.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseRelatedContentEntityItem

@Entity(tableName = "schedules")
class ScheduleEntityItem (

    var message: String? = null,
    var messageShort: String? = null,
    var displayDay: String? = null,
    var tournDay: Int? = null,
    var feedUrl: String? = null,
    var quals: Boolean = false,
    var epoch: Long? = null,
    var matchCount: Int? = null,
    var winnerCount: Int? = null,
    var released: Boolean = false,
    var currentDay: Boolean = false,
    var practice: Boolean = false
) : BaseRelatedContentEntityItem() {

    /**
     * Builds a new ScheduleItem on each call, so later edits to the model do not touch this
     * entity.
     */
    fun toScheduleItem(): ScheduleItem {

        val scheduleItem = ScheduleItem()

        // toIntOrNull turns stored text such as "3" into 3, and gives null instead of throwing for
        // null or non-numeric text.
        scheduleItem.order = order?.toIntOrNull()
        scheduleItem.title = title
        scheduleItem.message = message
        scheduleItem.messageShort = messageShort
        scheduleItem.displayDay = displayDay
        scheduleItem.tournDay = tournDay
        scheduleItem.feedUrl = feedUrl
        scheduleItem.url = url
        scheduleItem.quals = quals
        scheduleItem.epoch = epoch
        scheduleItem.matchCount = matchCount
        scheduleItem.winnerCount = winnerCount
        scheduleItem.released = released
        scheduleItem.currentDay = currentDay
        scheduleItem.practice = practice

        return scheduleItem
    }

    companion object {

        @JvmStatic
        fun fromScheduleItem(item: ScheduleItem): ScheduleEntityItem {

            val scheduleEntityItem = ScheduleEntityItem()

            // An order of 3 is stored as "3". A null order becomes the text "null", which
            // toScheduleItem reads back as null.
            scheduleEntityItem.order = item.order.toString()
            scheduleEntityItem.title = item.title
            scheduleEntityItem.message = item.message
            scheduleEntityItem.messageShort = item.messageShort
            scheduleEntityItem.displayDay = item.displayDay
            scheduleEntityItem.tournDay = item.tournDay
            scheduleEntityItem.feedUrl = item.feedUrl
            scheduleEntityItem.url = item.url
            scheduleEntityItem.quals = item.quals
            scheduleEntityItem.epoch = item.epoch
            scheduleEntityItem.matchCount = item.matchCount
            scheduleEntityItem.winnerCount = item.winnerCount
            scheduleEntityItem.released = item.released
            scheduleEntityItem.currentDay = item.currentDay
            scheduleEntityItem.practice = item.practice

            return scheduleEntityItem
        }
    }
}
