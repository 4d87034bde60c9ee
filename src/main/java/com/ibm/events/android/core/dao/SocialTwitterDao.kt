/*
 * Caches Twitter social items in social_twitter; refreshes go through clearAndInsert rather than
 * merging new rows with old ones.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.core.feed.json.SocialTwitterEntityItem

@Dao
interface SocialTwitterDao {
    @Query("SELECT * FROM social_twitter")
    suspend fun getAll(): List<SocialTwitterEntityItem>

    @Query("DELETE FROM social_twitter")
    suspend fun clear()

    @Transaction
    suspend fun clearAndInsert(items: List<SocialTwitterEntityItem>?): List<Long> {
        clear()
        val ret = ArrayList<Long>()
        // A null list returns an empty id list after the clear; otherwise insertAll gives one row
        // id per item, in list order.
        if (items == null) return ret
        ret.addAll(insertAll(items))
        return ret
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<SocialTwitterEntityItem>): List<Long>
}
