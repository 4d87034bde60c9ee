/*
 * Gives suspending Room access to draws_matches rows. It can count them, fetch by one or several
 * match ids, delete all rows or one event's rows, and write rows singly or in bulk.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawMatchEntityItem

@Dao
interface DrawMatchesDAO {
    @Query("SELECT COUNT(*) FROM draws_matches")
    suspend fun getCount(): Int

    /**
     * In SQL, a null value never equals a column, so a null argument returns null, the same as an
     * unknown id.
     */
    @Query("SELECT * FROM draws_matches WHERE match_id = :value")
    suspend fun getDrawMatch(value: String?): DrawMatchEntityItem?

    @Query("SELECT * FROM draws_matches WHERE match_id IN (:ids)")
    suspend fun getDrawMatches(ids: List<String>): List<DrawMatchEntityItem>

    @Query("DELETE FROM draws_matches")
    suspend fun clear()

    @Query("DELETE FROM draws_matches WHERE eventName = :value")
    suspend fun removeEntriesForEvent(value: String)

    @Insert
    suspend fun insert(matches: DrawMatchEntityItem)

    @Update
    suspend fun update(matches: DrawMatchEntityItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(matches: List<DrawMatchEntityItem>): List<Long>
}
