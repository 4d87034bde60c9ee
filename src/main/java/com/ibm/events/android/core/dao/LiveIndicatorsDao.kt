/*
 * Room access to the live_indicators table, which clearAndInsert keeps to at most one row. Its
 * scores column is observed as a Flow.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.core.feed.json.LiveIndicatorsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LiveIndicatorsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(indicators: LiveIndicatorsEntity): Long

    /**
     * The Flow re-queries whenever the table changes, so a clearAndInsert pushes the new scores
     * flag to collectors.
     */
    @Query("SELECT scores FROM live_indicators")
    fun getScoresIndicator(): Flow<Boolean>

    @Query("DELETE FROM live_indicators")
    suspend fun clear()

    @Transaction
    suspend fun clearAndInsert(liveIndicators: LiveIndicatorsEntity?): Long {
        clear()
        // When liveIndicators is null, 0 is returned to mean nothing was inserted, though the
        // table is still cleared.
        var touched = 0L
        if (liveIndicators != null) {
            touched = insert(liveIndicators)
        }
        return touched
    }

}
