/*
 * Room row for the track_featured_players table, holding a round and its list of holes items. to()
 * and from() move both fields between this row and TrackFeaturedPlayersItem.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "track_featured_players")
class TrackFeaturedPlayersEntityItem(
        var round: String? = null,
        var holes: List<TrackFeaturedHolesItem>? = null) : BaseEntity() {

    fun to() = TrackFeaturedPlayersItem(round, holes)

    companion object {
        @JvmStatic
        fun from(item: TrackFeaturedPlayersItem) = TrackFeaturedPlayersEntityItem(
                item.round, item.holes)
    }
}
