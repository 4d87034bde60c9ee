/*
 * Room access to the video_items table of category entities: a Flow that re-emits every row when
 * the table changes, a lookup by category, and an insert that overwrites conflicting rows.
 * clearAndInsert swaps the whole table's contents inside one transaction.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.core.http.response.VideoContentCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoContentItemsDAO {
    @Query("SELECT * FROM video_items")
    fun getAllFlow(): Flow<List<VideoContentCategoryEntity>>

    @Query("SELECT * FROM video_items WHERE category = :title")
    suspend fun getCategory(title: String?): VideoContentCategoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<VideoContentCategoryEntity>): List<Long>

    @Transaction
    suspend fun clearAndInsert(items: List<VideoContentCategoryEntity>?): List<Long>? {
        clear()
        val result = ArrayList<Long>()
        // A null list still empties the table and returns an empty list, not null.
        if (items == null) return result
        result.addAll(insertAll(items))
        return result
    }

    @Query("DELETE FROM video_items")
    suspend fun clear()
}
