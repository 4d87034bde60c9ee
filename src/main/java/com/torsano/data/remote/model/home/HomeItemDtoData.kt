/*
 * Holds one home-screen entry decoded with kotlinx.serialization; the layout, size, tile type and
 * video type fields are each read through their own named serializer.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sortOrder and id are non-nullable; the JSON keys tileType and count are read into
 * homeTileType and displayLimit.
 */
@Serializable
internal data class HomeItemDtoData(
    val categories: List<String>?,
    val collection: String?,
    val title: String?,
    val moreButtonTitle: String?,
    @Serializable(with = LayoutTypeSerializer::class)
    val layout: LayoutType?,
    @Serializable(with = ItemSizeSerializer::class)
    val size: ItemSize?,
    val sortOrder: Int,
    @SerialName("tileType")
    @Serializable(with = TileTypeSerializer::class)
    val homeTileType: HomeTileType?,
    @Serializable(with = VideoTypeSerializer::class)
    val videoType: VideoType?,
    val id: String,
    @SerialName("count")
    val displayLimit: Int?,
) {
    companion object
}
