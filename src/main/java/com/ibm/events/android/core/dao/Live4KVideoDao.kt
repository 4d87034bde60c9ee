/*
 * Room access to the live_4k_video table, offering bulk replace, a full read and lookup by id.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.core.feed.json.Live4KVideoEntityItem

@Dao
interface Live4KVideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Live4KVideoEntityItem>): List<Long>

    @Query("SELECT * FROM live_4k_video")
    suspend fun getAll(): List<Live4KVideoEntityItem>

    /**
     * Returns a list because the query may match several rows. A null contentId compares as SQL
     * NULL and matches none.
     */
    @Query("SELECT * FROM live_4k_video WHERE id = :contentId")
    suspend fun get(contentId: String?): List<Live4KVideoEntityItem?>

    @Query("DELETE FROM live_4k_video")
    suspend fun clear()

    @Transaction
    suspend fun clearAndInsert(items: List<Live4KVideoEntityItem>?): List<Long> {
        clear()
        val touched = arrayListOf<Long>()
        // A null list leaves the table emptied and returns no row IDs. Otherwise the IDs from
        // insertAll are returned, all within one transaction.
        if (items == null) return touched
        touched.addAll(
            insertAll(items)
        )
        return touched
    }
}
