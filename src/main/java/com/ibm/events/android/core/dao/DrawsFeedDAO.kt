/*
 * Room access to the draws_feed table: inserts, a row count, the distinct ids, and an observable
 * list of every row sorted by _order.
 */
package com.ibm.events.android.core.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ibm.events.android.core.feed.json.entity.DrawsFeedEntityItem

@Dao
interface DrawsFeedDAO {
    @Query("DELETE FROM draws_feed")
    fun clear()

    @Insert
    suspend fun insert(draws: DrawsFeedEntityItem)

    /**
     * Rows with a clashing key are replaced; one row id is returned per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(draws: List<DrawsFeedEntityItem>): List<Long>

    @Query("SELECT COUNT(*) FROM draws_feed")
    suspend fun getCount(): Int

    @Query("SELECT DISTINCT id FROM draws_feed")
    suspend fun getDrawsIDs(): List<String>

    /**
     * The LiveData emits again whenever draws_feed changes, always sorted by _order.
     */
    @Query("SELECT * FROM draws_feed ORDER BY _order")
    fun getAllDrawsFeedItems(): LiveData<List<DrawsFeedEntityItem>>
}
