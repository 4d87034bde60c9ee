/*
 * Room entity for table schedule_current_day holding one schedule day, with mappers in both
 * directions to the ScheduleDayItem response model. displayDate is not a constructor property
 * here, so both mappers reach it through the inherited base class. Each mapper copies fields one
 * by one, so a field added to either class must be added to both.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseRelatedContentEntityItem
import com.ibm.events.android.tennis.shared.feed.json.CourtItem

@Entity(tableName = "schedule_current_day")
class ScheduleDayEntityItem(
        var day:Int?=null,
        var shortDate:String?=null,
        var releaseTime:String?=null,
        var epoch:Long?=null,
        var comments:String?=null,
        var footerComment:String?=null,
        var courts: List<CourtItem>?=null): BaseRelatedContentEntityItem() {

   /**
    * Plain reference assignment, so the courts list is shared with the new item, not copied.
    */
   fun toScheduleDayItem():ScheduleDayItem{
       return ScheduleDayItem().apply {
           day = this@ScheduleDayEntityItem.day
           displayDate = this@ScheduleDayEntityItem.displayDate
           shortDate = this@ScheduleDayEntityItem.shortDate
           releaseTime = this@ScheduleDayEntityItem.releaseTime
           epoch = this@ScheduleDayEntityItem.epoch
           comments = this@ScheduleDayEntityItem.comments
           footerComment = this@ScheduleDayEntityItem.footerComment
           courts = this@ScheduleDayEntityItem.courts
       }
   }

    companion object{
        @JvmStatic
        fun fromScheduleDayItem(item: ScheduleDayItem):ScheduleDayEntityItem{
            val entityItem = ScheduleDayEntityItem().apply {
                day = item.day
                displayDate = item.displayDate
                shortDate = item.shortDate
                releaseTime = item.releaseTime
                epoch = item.epoch
                comments = item.comments
                footerComment = item.footerComment
                courts = item.courts
            }
            return entityItem
        }
    }

}
