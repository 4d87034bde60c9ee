/*
 * Maps a schedule day between a row of the Room "schedules" table and the plain ScheduleItem
 * model, copying each field by hand in both directions. Title, url and order come from
 * BaseRelatedContentEntityItem, where order is held as text, so each direction converts it between
 * String and Int. A null order survives a round trip: it is written out as the text "null", which
 * toIntOrNull reads back as null.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseRelatedContentEntityItem

@Entity(tableName = "schedules")
class ScheduleEntityItem(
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

    fun toScheduleItem(): ScheduleItem {
        val scheduleItem = ScheduleItem()
        // Text that is not a whole number, such as "3a", becomes a null order rather than
        // throwing.
        scheduleItem.setOrder(order?.toIntOrNull())
        scheduleItem.title = title
        scheduleItem.message = message
        scheduleItem.messageShort = messageShort
        scheduleItem.setDisplayDay(displayDay)
        // The setters take the entity's nulls as they are, so nulls replace ScheduleItem's zero
        // defaults for tournDay, epoch, matchCount and winnerCount.
        scheduleItem.setTournDay(tournDay)
        scheduleItem.setFeedUrl(feedUrl)
        scheduleItem.url = url
        scheduleItem.quals = quals
        scheduleItem.setEpoch(epoch)
        scheduleItem.setMatchCount(matchCount)
        scheduleItem.setWinnerCount(winnerCount)
        scheduleItem.released = released
        scheduleItem.currentDay = currentDay
        scheduleItem.practice = practice

        return scheduleItem
    }

    companion object {

        @JvmStatic fun fromScheduleItem(item: ScheduleItem): ScheduleEntityItem {
            val scheduleEntityItem = ScheduleEntityItem()
            // A null order turns into "null" here, and 7 turns into "7".
            scheduleEntityItem.order = item.getOrder().toString()
            scheduleEntityItem.title = item.title
            scheduleEntityItem.message = item.message
            scheduleEntityItem.messageShort = item.messageShort
            scheduleEntityItem.displayDay = item.getDisplayDay()
            scheduleEntityItem.tournDay = item.getTournDay()
            scheduleEntityItem.feedUrl = item.getFeedUrl()
            scheduleEntityItem.url = item.url
            scheduleEntityItem.quals = item.quals
            scheduleEntityItem.epoch = item.getEpoch()
            scheduleEntityItem.matchCount = item.getMatchCount()
            scheduleEntityItem.winnerCount = item.getWinnerCount()
            scheduleEntityItem.released = item.released
            scheduleEntityItem.currentDay = item.currentDay
            scheduleEntityItem.practice = item.practice

            return scheduleEntityItem
        }
    }
}
