/*
 * Caches match rows in the scores table through Room, read as a list, by match_id, or as a Flow.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.MatchEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ScoresDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<MatchEntityItem>): List<Long>

    @Query("SELECT * FROM scores")
    suspend fun getAll(): List<MatchEntityItem>

    /**
     * Returns null when no row has the given match_id.
     */
    @Query("SELECT * FROM scores WHERE match_id = :matchId")
    suspend fun get(matchId: String): MatchEntityItem?

    @Query("SELECT * FROM scores")
    fun getAllFlow(): Flow<List<MatchEntityItem>?>

    /**
     * After clearing, getAllFlow collectors receive an empty list.
     */
    @Query("DELETE FROM scores")
    suspend fun clear()
}
