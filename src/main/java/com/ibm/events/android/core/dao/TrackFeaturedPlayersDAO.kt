/*
 * Stores featured-player tracking rows and reads back those of one round; clear and insert are
 * separate calls with no shared transaction.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersEntityItem

@Dao
interface TrackFeaturedPlayersDAO {
    /**
     * A null round matches no rows and gives an empty list.
     */
    @Query("SELECT * FROM track_featured_players WHERE round = :round")
    fun get(round: String?): List<TrackFeaturedPlayersEntityItem>

    @Query("DELETE FROM track_featured_players")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<TrackFeaturedPlayersEntityItem>): List<Long>
}
