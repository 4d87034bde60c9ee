package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ibm.events.android.core.feed.json.entity.FeedsEntityItem

/**
 * The "feeds" table: the last hash, rate and URL stored for each feed, keyed by its type.
 */
@Dao
interface FeedDAO {
    @Query("SELECT * FROM feeds WHERE type = :feedName LIMIT 1")
    suspend fun getFeedEntityItem(feedName: String): FeedsEntityItem?

    @Query("SELECT * FROM feeds WHERE type = :feedName AND url = :feedUrl LIMIT 1")
    suspend fun getFeedEntityItem(feedName: String, feedUrl: String): FeedsEntityItem?

    @Insert
    suspend fun insert(item: FeedsEntityItem): Long

    @Update
    suspend fun update(item: FeedsEntityItem): Int
}
