/*
 * Room access to the new_home_timeline table: bulk insert that replaces rows on key clashes,
 * clearing, and reading as a one-shot list or as a Flow that re-emits on changes.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.http.response.NewHomeTimelineModuleItem
import kotlinx.coroutines.flow.Flow

@Dao
interface NewHomeTimelineDAO {

    /**
     * Unlike the other calls this one is blocking, so it must be called off the main thread.
     */
    @Query("DELETE FROM new_home_timeline")
    fun clear()

    @Query("SELECT * FROM new_home_timeline")
    suspend fun getAll(): List<NewHomeTimelineModuleItem>

    @Query("SELECT * FROM new_home_timeline")
    fun getAllFlow(): Flow<List<NewHomeTimelineModuleItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(values: List<NewHomeTimelineModuleItem>): List<Long>
}
