/*
 * Gives Room access to draws_feed: write rows, clear the table, list distinct ids, count rows, and
 * observe all rows sorted by their order column.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawsFeedEntityItem

@Dao
interface DrawsFeedDAO {
    /**
     * Under Room's default strategy a duplicate key throws here, while insertAll replaces the
     * existing row.
     */
    @Insert
    suspend fun insert(draws: DrawsFeedEntityItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(draws: List<DrawsFeedEntityItem>): List<Long>

    @Query("DELETE FROM draws_feed")
    suspend fun clear()

    /**
     * Grab all distinct Draw IDs that are currently loaded in the DB
     */
    @Query("SELECT DISTINCT id FROM draws_feed")
    suspend fun getDrawsIDs(): List<String>

    @Query("SELECT COUNT(*) FROM draws_feed")
    suspend fun getCount(): Int

    /**
     * Room re-runs this query and posts a new list to active observers whenever draws_feed
     * changes. The column name is backquoted because ORDER is an SQL keyword.
     */
    @get:Query("SELECT * FROM draws_feed ORDER BY `order`")
    val allDrawsFeedItems: LiveData<List<DrawsFeedEntityItem>>
}
