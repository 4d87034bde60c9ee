/*
 * Gives suspending Room access to the completed_matches table: read all rows, look up one row by
 * match id, clear the table, and bulk upsert rows.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.CompletedMatchEntityItem

@Dao
interface CompletedMatchesDao {
    @Query("SELECT * FROM completed_matches")
    suspend fun getAll(): List<CompletedMatchEntityItem>

    @Query("SELECT * FROM completed_matches WHERE match_id = :matchId")
    suspend operator fun get(matchId: String): CompletedMatchEntityItem

    @Query("DELETE FROM completed_matches")
    suspend fun clear()

    /**
     * With REPLACE, a row whose key already exists is overwritten instead of failing. The result
     * holds one row id per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<CompletedMatchEntityItem>): List<Long>
}
