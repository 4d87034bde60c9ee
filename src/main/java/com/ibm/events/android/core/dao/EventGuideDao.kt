/*
 * Room access to the event_guide table; clearAndInsert swaps the stored list for a new one.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.core.feed.json.EventGuideEntityItem

@Dao
interface EventGuideDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<EventGuideEntityItem>): List<Long>

    @Query("SELECT * FROM event_guide")
    suspend fun getAll(): List<EventGuideEntityItem>

    @Query("DELETE FROM event_guide")
    suspend fun clear()

    /**
     * Delete and insert run in one transaction, so a failed insert rolls the delete back. A null
     * list leaves the table empty and returns no IDs.
     */
    @Transaction
    suspend fun clearAndInsert(items: List<EventGuideEntityItem>?): List<Long> {
        clear()
        val touched = mutableListOf<Long>()
        if (items == null) return touched

        touched.addAll(
            insertAll(items)
        )
        return touched
    }
}
