/*
 * Room entity for the map_items table that mirrors the Parcelable MapCategoryItem field for field,
 * so a category can be stored and read back. The companion's from builds a row from a feed item,
 * and to turns a row back into one. Both copy the same ten values, and the mapItems list reference
 * is handed over, not copied.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "map_items")
class MapCategoryEntityItem(
    val id: String? = null,
    val title: String? = null,
    val detailType: String? = null,
    val detailText: String? = null,
    val beforeVisit: String? = null,
    val offsite: String? = null,
    val detailURL: String? = null,
    val thumbUrl: String? = null,
    val mapItems: List<MapItem>? = null,
    val updateIcon: Boolean = false
) : BaseEntity() {

    /**
     * Builds a new MapCategoryItem from this row. A field added to either class must also be added
     * here and in from.
     */
    fun to(): MapCategoryItem {
        return MapCategoryItem(
            id = id,
            title = title,
            detailType = detailType,
            detailText = detailText,
            beforeVisit = beforeVisit,
            offsite = offsite,
            detailURL = detailURL,
            thumbUrl = thumbUrl,
            mapItems = mapItems,
            updateIcon = updateIcon
        )
    }

    companion object {
        @JvmStatic
        fun from(item: MapCategoryItem): MapCategoryEntityItem {
            return MapCategoryEntityItem(
                id = item.id,
                title = item.title,
                detailType = item.detailType,
                detailText = item.detailText,
                beforeVisit = item.beforeVisit,
                offsite = item.offsite,
                detailURL = item.detailURL,
                thumbUrl = item.thumbUrl,
                mapItems = item.mapItems,
                updateIcon = item.updateIcon
            )
        }
    }

}
