/*
 * Room access to the schedules table: replacing bulk inserts, a full clear, a one-off read of
 * every row, and a Flow of released rows.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ibm.events.android.core.feed.json.ScheduleEntityItem

import kotlinx.coroutines.flow.Flow

@Dao
interface SchedulesDAO {
    @Query("DELETE FROM schedules")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(schedules: List<ScheduleEntityItem?>): List<Long?>

    @Query("SELECT * FROM schedules")
    suspend fun getAll(): List<ScheduleEntityItem>

    /**
     * Keeps only rows with released equal to 1, highest tournDay first, and emits again whenever
     * the table changes.
     */
    @Query("SELECT * FROM schedules WHERE released = 1 ORDER BY tournDay DESC")
    fun getReleasedScheduleItems(): Flow<List<ScheduleEntityItem>>
}
