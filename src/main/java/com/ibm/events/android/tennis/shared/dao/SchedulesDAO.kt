/*
 * Reads and writes the schedules table through Room, filtering rows by the practice and released
 * flags.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.ScheduleEntityItem

@Dao
interface SchedulesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(schedules: List<ScheduleEntityItem>): List<Long>

    @Query("SELECT * FROM schedules")
    suspend fun getAll(): List<ScheduleEntityItem>

    /**
     * Returns only non-practice rows, in whatever order the table returns them, since no sort is
     * applied.
     */
    @Query("SELECT * FROM schedules WHERE practice = 0")
    suspend fun getScheduleItems(): List<ScheduleEntityItem>

    /**
     * Sorted by tournDay descending, so the highest day value comes first.
     */
    @Query("SELECT * FROM schedules WHERE practice = 1 ORDER BY tournDay DESC")
    suspend fun getPracticeScheduleItems(): List<ScheduleEntityItem>

    @Query("SELECT * FROM schedules WHERE released = 1 ORDER BY tournDay DESC")
    suspend fun getReleasedScheduleItems(): List<ScheduleEntityItem>

    @Query("DELETE FROM schedules")
    suspend fun clear()
}
