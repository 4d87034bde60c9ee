package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.entity.NewsEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface NewsDAO {

    @Query("SELECT * FROM news WHERE cmsId = :id OR contentId = :id")
    fun getNewsItemWithId(id: String?): NewsEntityItem?

    /**
     * players is a LIKE pattern on the players column; "%%" keeps every article.
     */
    @Query("SELECT * FROM news WHERE players LIKE :players ORDER BY displayDate DESC")
    fun getNewsItemsFlow(players: String = "%%"): Flow<List<NewsEntityItem>>

    /**
     * displayDate is in milliseconds and epoch in seconds; the articles of the day starting at epoch.
     */
    @Query(
        "SELECT * FROM news WHERE players LIKE :players AND " +
                "DATETIME(displayDate / 1000, 'unixepoch') >= DATETIME(:epoch, 'unixepoch') AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(:epoch, 'unixepoch', '+1 day') " +
                "ORDER BY displayDate DESC"
    )
    fun getNewsItemsFlow(epoch: String, players: String): Flow<List<NewsEntityItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<NewsEntityItem>): List<Long>?

    @Query("DELETE FROM news")
    suspend fun clear()
}
