/*
 * Gives suspending Room writes, deletes and a row count for draws_details. It has no query that
 * returns the rows.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawEntityItem

@Dao
interface EventDrawsDAO {
    /**
     * Under Room's default strategy, insert throws on a duplicate key. By contrast, update changes
     * nothing when no stored row has the entity's primary key.
     */
    @Insert
    suspend fun insert(draw: DrawEntityItem)

    @Update
    suspend fun update(draw: DrawEntityItem)

    @Query("DELETE FROM draws_details")
    suspend fun clear()

    @Query("DELETE FROM draws_details WHERE event_name = :value")
    suspend fun removeEntriesForEvent(value: String)

    @Query("SELECT COUNT(*) FROM draws_details")
    suspend fun getCount(): Int
}
