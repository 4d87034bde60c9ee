/*
 * Room row for the live_4k_video table that mirrors Live4KVideoItem field for field, with to() and
 * from() copying every value across by name. Several properties are stored under column names that
 * differ from their Kotlin names, such as streamUrl in url_android and leaderboardContentUrl in
 * lbContent. These column names match the JSON names that Live4KVideoItem declares in its
 * SerializedName annotations. All properties are read-only, so a changed stream has to be stored
 * as a newly built entity.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity

/**
 * Live entity to hold and pass the requested values between different layers
 *
 */
@Entity(tableName = "live_4k_video")
class Live4KVideoEntityItem(
    val id: String? = null,
    val name: String? = null,
    val longName: String? = null,
    val convivaAssetName: String? = null,
    val statusMessage: String? = null,
    @ColumnInfo(name = "on_air") val onAir: Boolean = false,
    @ColumnInfo(name = "on_octoshape") val useOctoshape: Boolean = false,
    @ColumnInfo(name = "url_android") val streamUrl: String? = null,
    @ColumnInfo(name = "url_octoshape_android") val octoshapeStreamUrl: String? = null,
    val liveOnAirImagePath: String? = null,
    val offAirImagePath: String? = null,
    val imagePath: String? = null,
    @ColumnInfo(name = "scheduleContent") val scheduleContentUrl: String? = null,
    @ColumnInfo(name = "lbContent") val leaderboardContentUrl: String? = null
) : BaseEntity() {
    /**
     * Returns a new Live4KVideoItem. A field added to this class must also be added here and in
     * from(), or it is dropped in one direction.
     */
    fun to() = Live4KVideoItem(
        id = id,
        name = name,
        longName = longName,
        convivaAssetName = convivaAssetName,
        statusMessage = statusMessage,
        onAir = onAir,
        useOctoshape = useOctoshape,
        streamUrl = streamUrl,
        octoshapeStreamUrl = octoshapeStreamUrl,
        liveOnAirImagePath = liveOnAirImagePath,
        offAirImagePath = offAirImagePath,
        imagePath = imagePath,
        scheduleContentUrl = scheduleContentUrl,
        leaderboardContentUrl = leaderboardContentUrl
    )

    /**
     * from() is the inverse of to(): copying an item into an entity and back yields the same field
     * values.
     */
    companion object {
        // @JvmStatic exposes from() to Java callers as a static method.
        @JvmStatic
        fun from(item: Live4KVideoItem) = Live4KVideoEntityItem(
            id = item.id,
            name = item.name,
            longName = item.longName,
            convivaAssetName = item.convivaAssetName,
            statusMessage = item.statusMessage,
            onAir = item.onAir,
            useOctoshape = item.useOctoshape,
            streamUrl = item.streamUrl,
            octoshapeStreamUrl = item.octoshapeStreamUrl,
            liveOnAirImagePath = item.liveOnAirImagePath,
            offAirImagePath = item.offAirImagePath,
            imagePath = item.imagePath,
            scheduleContentUrl = item.scheduleContentUrl,
            leaderboardContentUrl = item.leaderboardContentUrl
        )
    }
}
