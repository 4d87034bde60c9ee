/*
 * A Room entity with the same five fields as EventGuideItem; from copies a parsed feed item into a
 * row for storage, keeping each field's value as it is.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ibm.events.android.core.adapter.Tables
import com.ibm.events.android.core.feed.json.entity.BaseEntity

/**
 * Row of the event_guide table, the same columns DatabaseHelper creates for it.
 */
@Entity(tableName = Tables.EVENT_GUIDE)
data class EventGuideEntityItem(

    @ColumnInfo(name = "_order")
    var order: Int = 0,

    @ColumnInfo(name = "title")
    var title: String? = null,

    @ColumnInfo(name = "language")
    var language: String? = null,

    @ColumnInfo(name = "open_in_app")
    var openInApp: Boolean = false,

    @ColumnInfo(name = "url")
    var url: String? = null,
) : BaseEntity() {
    companion object {
        /**
         * JvmStatic lets Java callers write EventGuideEntityItem.from(item) without going through
         * Companion.
         */
        @JvmStatic
        fun from(item: EventGuideItem) = EventGuideEntityItem(
                item.order, item.title, item.language, item.openInApp, item.url)
    }
}
