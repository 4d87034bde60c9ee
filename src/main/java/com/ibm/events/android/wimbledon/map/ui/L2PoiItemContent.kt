/*
 * Renders one POI of a lazy list as an amenities tile, with the POI's image URL in the time-status
 * slot, its title as location, and a tap passing its id to onPoiSelected.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.core.dataservices.model.POI
import com.ibm.events.android.core.dataservices.model.Tag
import com.ibm.events.android.wimbledon.pal.components.tiles.AmenitiesServiceTile
import unnamed.MiscUtils

internal class L2PoiItemContent(
    val items: List<POI>,
    val onPoiSelected: (String) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val poi = items[index]
        // The second tag becomes the tile's tag and sets its colour; with no such tag, the tag is
        // null and the colour lookup gets an empty string.
        val tagLabel = poi.l3Content?.tags?.getOrNull(1)?.label
        // The first tag gives the description, which is empty when the tag is missing, and the
        // icon name.
        val poiLabel: Tag? = poi.l3Content?.tags?.getOrNull(0)
        AmenitiesServiceTile(
            timeStatus = poi.imageUrl,
            time = "",
            location = poi.title,
            description = poiLabel?.label ?: "",
            icon = MiscUtils.concatTwo("ic_", poiLabel?.icon),
            tag = tagLabel,
            tagContentColor = getRoleTagColors(tagLabel ?: "").tagContentColor,
            onClick = { onPoiSelected(poi.id) }
        )
    }
}
