/*
 * Gives suspending Room access to event_days: read all rows, clear the table, and bulk insert
 * rows.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.EventDayEntityItem

@Dao
interface EventDaysDao {
    @Query("SELECT * FROM event_days")
    suspend fun getAll(): List<EventDayEntityItem>

    @Query("DELETE FROM event_days")
    suspend fun clear()

    /**
     * A duplicate key replaces the stored row. The result holds one row id per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<EventDayEntityItem>): List<Long>
}
