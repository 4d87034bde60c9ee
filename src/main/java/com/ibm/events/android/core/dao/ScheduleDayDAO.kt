/*
 * Room access to the schedule_current_day table: a replacing insert, a full clear, and reads
 * either once or as a Flow.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ibm.events.android.core.feed.json.ScheduleDayEntityItem

import kotlinx.coroutines.flow.Flow

@Dao
interface ScheduleDayDAO {
    @Query("DELETE FROM schedule_current_day")
    fun clear()

    /**
     * Replaces a row with the same key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(schedules: ScheduleDayEntityItem): Long

    /**
     * The Flow emits the full table again each time schedule_current_day changes.
     */
    @Query("SELECT * FROM schedule_current_day")
    fun get(): Flow<List<ScheduleDayEntityItem>>

    @Query("SELECT * FROM schedule_current_day")
    suspend fun getAll(): List<ScheduleDayEntityItem>
}
