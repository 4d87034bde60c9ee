/*
 * Room access to the draws_matches table: bulk insert with replace, single insert and update,
 * lookups by match_id, and deletion per event or of every row.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ibm.events.android.core.feed.json.entity.DrawMatchEntityItem

@Dao
interface DrawMatchesDAO{
    /**
     * Not suspend, so callers must run it off the main thread unless the database allows
     * main-thread queries.
     */
    @Query("DELETE FROM draws_matches")
    fun clear()

    /**
     * REPLACE overwrites rows with the same key; the returned list holds one row id per inserted
     * item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(matches: List<DrawMatchEntityItem>): List<Long>

    @Query("SELECT COUNT(*) FROM draws_matches")
    suspend fun getCount(): Int

    /**
     * Uses the default ABORT strategy, so inserting an existing key throws instead of replacing.
     */
    @Insert
    suspend fun insert(matches: DrawMatchEntityItem)

    @Update
    suspend fun update(matches: DrawMatchEntityItem)

    /**
     * A null value binds as "= NULL", which matches no row, so the result is null.
     */
    @Query("SELECT * FROM draws_matches WHERE match_id = :value")
    suspend fun getDrawMatch(value: String?): DrawMatchEntityItem?

    @Query("SELECT * FROM draws_matches WHERE match_id IN (:ids)")
    suspend fun getDrawMatches(ids: List<String>?): List<DrawMatchEntityItem>

    @Query("DELETE FROM draws_matches WHERE event_name = :value")
    suspend fun removeEntriesForEvent(value: String)
}
