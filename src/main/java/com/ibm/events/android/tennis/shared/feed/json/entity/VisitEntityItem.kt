/*
 * Stores a visit entry as a row of the Room table visit and converts it to and from VisitItem.
 * title is not declared here but inherited from BaseRelatedContentEntityItem, so it is absent from
 * the constructor, fromVisitItem sets it afterwards in apply, and toVisitItem reads it back.
 * mapItems is a list field that Room can keep only through a type converter, and
 * VisitItemConverters writes an ArrayList of MapItem as JSON.
 */
package com.ibm.events.android.tennis.shared.feed.json.entity

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.MapItem
import com.ibm.events.android.core.feed.json.entity.BaseRelatedContentEntityItem
import com.ibm.events.android.tennis.shared.feed.json.VisitItem

import kotlin.jvm.JvmStatic

@Entity(tableName = "visit")
class VisitEntityItem: BaseRelatedContentEntityItem {

    var id: String? = null

    var detailType: String? = null

    var detailText: String? = null

    var detailURL: String? = null

    var detailBody: String? = null

    var thumbUrl: String? = null

    var beforeVisit: Boolean = false

    var planQueue: Boolean = false

    var offsite: Boolean = false

    var videoText: String? = null

    var videoDefaultImage: String? = null

    var videoStartTime: Float = 0f

    var videoEndTime: Float = 0f

    var videoOrder: Int = 0

    var videoPosition: Int = 0

    var mapItems: ArrayList<MapItem>? = null

    /**
     * No-argument constructor that delegates with id null, so every field takes its default from
     * the full constructor.
     */
    constructor() : this(id = null)

    /**
     * Calls the superclass no-argument constructor, then copies each argument into its field, and
     * title keeps whatever the superclass gives it.
     */
    constructor(
        id: String? = null,
        detailType: String? = null,
        detailText: String? = null,
        detailURL: String? = null,
        detailBody: String? = null,
        thumbUrl: String? = null,
        beforeVisit: Boolean = false,
        planQueue: Boolean = false,
        offsite: Boolean = false,
        videoText: String? = null,
        videoDefaultImage: String? = null,
        videoStartTime: Float = 0f,
        videoEndTime: Float = 0f,
        videoOrder: Int = 0,
        videoPosition: Int = 0,
        mapItems: ArrayList<MapItem>? = null): super() {

        this.id = id
        this.detailType = detailType
        this.detailText = detailText
        this.detailURL = detailURL
        this.detailBody = detailBody
        this.thumbUrl = thumbUrl
        this.beforeVisit = beforeVisit
        this.planQueue = planQueue
        this.offsite = offsite
        this.videoText = videoText
        this.videoDefaultImage = videoDefaultImage
        this.videoStartTime = videoStartTime
        this.videoEndTime = videoEndTime
        this.videoOrder = videoOrder
        this.videoPosition = videoPosition
        this.mapItems = mapItems
    }

    /**
     * Builds a VisitItem by name from all sixteen fields plus the inherited title, and a field
     * added here must also be added to fromVisitItem to survive a round trip.
     */
    fun toVisitItem() = VisitItem(
        id = id,
        title = title,
        detailType = detailType,
        detailText = detailText,
        detailURL = detailURL,
        detailBody = detailBody,
        thumbUrl = thumbUrl,
        beforeVisit = beforeVisit,
        planQueue = planQueue,
        offsite = offsite,
        videoText = videoText,
        videoDefaultImage = videoDefaultImage,
        videoStartTime = videoStartTime,
        videoEndTime = videoEndTime,
        videoOrder = videoOrder,
        videoPosition = videoPosition,
        mapItems = mapItems)

    companion object {

        // title is set after construction because the constructor has no title parameter, and
        // without the apply block the stored row would lose the title.
        @JvmStatic
        fun fromVisitItem(item: VisitItem) = VisitEntityItem(
            id = item.id,
            detailType = item.detailType,
            detailText = item.detailText,
            detailURL = item.detailURL,
            detailBody = item.detailBody,
            thumbUrl = item.thumbUrl,
            beforeVisit = item.beforeVisit,
            planQueue = item.planQueue,
            offsite = item.offsite,
            videoText = item.videoText,
            videoDefaultImage = item.videoDefaultImage,
            videoStartTime = item.videoStartTime,
            videoEndTime = item.videoEndTime,
            videoOrder = item.videoOrder,
            videoPosition = item.videoPosition,
            mapItems = item.mapItems
        ).apply { title = item.title }
    }
}
