/*
 * Stores and reads rows of the schedule_current_day table through Room, either as a one-shot list
 * or as a Flow.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ScheduleDayDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(schedules: ScheduleDayEntityItem): Long

    @Query("SELECT * FROM schedule_current_day")
    suspend fun getAll(): List<ScheduleDayEntityItem>

    /**
     * The Flow emits the full table again whenever Room sees the table change, including after
     * clear.
     */
    @Query("SELECT * FROM schedule_current_day")
    fun getFlow(): Flow<List<ScheduleDayEntityItem>>

    @Query("DELETE FROM schedule_current_day")
    suspend fun clear()
}
