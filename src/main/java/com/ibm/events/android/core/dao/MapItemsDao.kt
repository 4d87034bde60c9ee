/*
 * Keeps map category items in map_items; a refresh goes through clearAndInsert, which empties the
 * table and writes the new list in one transaction.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.core.feed.json.MapCategoryEntityItem

@Dao
interface MapItemsDao {
    @Query("SELECT * FROM map_items")
    suspend fun getAll(): List<MapCategoryEntityItem>

    @Query("DELETE FROM map_items")
    suspend fun clear()

    @Transaction
    suspend fun clearAndInsert(items: List<MapCategoryEntityItem>?): List<Long> {
        clear()
        val ret = ArrayList<Long>()
        // A null list still leaves the table cleared and returns no ids.
        if (items == null) return ret
        ret.addAll(insertAll(items))
        return ret
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<MapCategoryEntityItem>): List<Long>
}
