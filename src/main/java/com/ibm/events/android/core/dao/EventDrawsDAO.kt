/*
 * Room access to the draws_details table: single insert and update, row count, and deletion per
 * event or of every row.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.ibm.events.android.core.feed.json.entity.DrawEntityItem

@Dao
interface EventDrawsDAO {
    @Query("DELETE FROM draws_details")
    fun clear()

    /**
     * Default ABORT strategy: a duplicate key throws.
     */
    @Insert
    suspend fun insert(draw: DrawEntityItem)

    @Update
    suspend fun update(draw: DrawEntityItem)

    @Query("DELETE FROM draws_details WHERE event_name = :value")
    suspend fun removeEntriesForEvent(value: String)

    @Query("SELECT COUNT(*) FROM draws_details")
    suspend fun getCount(): Int
}
