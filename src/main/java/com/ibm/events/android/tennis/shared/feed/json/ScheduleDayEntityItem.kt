/*
 * Room row for the schedule_current_day table that mirrors ScheduleDayItem, the Gson feed model.
 * toScheduleDayItem and fromScheduleDayItem copy the same eight fields across by hand, so a field
 * added to one class must be added to both mappers. The courts list is passed by reference in both
 * directions, not copied.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseRelatedContentEntityItem

@Entity(tableName = "schedule_current_day")
class ScheduleDayEntityItem(
    day: Int? = null,
    shortDate: String? = null,
    releaseTime: String? = null,
    epoch: Long? = null,
    comments: String? = null,
    footerComment: String? = null,
    courts: List<CourtItem>? = null
): BaseRelatedContentEntityItem() {

    /**
     * Constructor arguments only seed these mutable properties. The companion mapper builds an
     * all-null instance with the default arguments and then assigns each property.
     */
    var day: Int? = day
    var shortDate: String? = shortDate
    var releaseTime: String? = releaseTime
    var epoch: Long? = epoch
    var comments: String? = comments
    var footerComment: String? = footerComment
    var courts: List<CourtItem>? = courts

    fun toScheduleDayItem(): ScheduleDayItem {


        val scheduleDayItem = ScheduleDayItem()
        scheduleDayItem.day = this.day
        scheduleDayItem.displayDate = this.displayDate
        scheduleDayItem.shortDate = this.shortDate
        scheduleDayItem.releaseTime = this.releaseTime
        scheduleDayItem.epoch = this.epoch
        scheduleDayItem.comments = this.comments
        scheduleDayItem.footerComment = this.footerComment
        scheduleDayItem.courts = this.courts

        return scheduleDayItem


    }

    companion object {

        @JvmStatic
        fun fromScheduleDayItem(item: ScheduleDayItem): ScheduleDayEntityItem {

            // displayDate is not a constructor parameter, so it can only be carried over by
            // assignment, as done here and in toScheduleDayItem.
            val scheduleDayEntityItem = ScheduleDayEntityItem()
            scheduleDayEntityItem.day = item.day
            scheduleDayEntityItem.displayDate = item.displayDate
            scheduleDayEntityItem.shortDate = item.shortDate
            scheduleDayEntityItem.releaseTime = item.releaseTime
            scheduleDayEntityItem.epoch = item.epoch
            scheduleDayEntityItem.comments = item.comments
            scheduleDayEntityItem.footerComment = item.footerComment
            scheduleDayEntityItem.courts = item.courts

            return scheduleDayEntityItem

        }
    }


}
