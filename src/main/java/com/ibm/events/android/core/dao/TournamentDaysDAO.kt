/*
 * Stores tournament day entries; callers replace the set by calling clear then insertAll, which
 * are separate calls and not wrapped in one transaction.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.TournamentDayEntity

@Dao
interface TournamentDaysDAO {
    @Query("SELECT * FROM tournament_days")
    suspend fun getAll(): List<TournamentDayEntity>

    @Query("DELETE FROM tournament_days")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<TournamentDayEntity>): List<Long>
}
