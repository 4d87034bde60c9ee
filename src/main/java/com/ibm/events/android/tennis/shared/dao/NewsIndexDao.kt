/*
 * Gives Room access to news_index. Readers observe it as a Flow, and writers replace its whole
 * content through clearAndInsert.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.tennis.shared.http.response.NewsIndexEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface NewsIndexDao {
    @Query("SELECT * FROM news_index")
    fun getAllFlow(): Flow<List<NewsIndexEntityItem>>

    @Query("DELETE FROM news_index")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<NewsIndexEntityItem>): List<Long>

    /**
     * The clear and the insert commit together. A null list leaves the table empty and returns an
     * empty list; otherwise the row ids from insertAll are copied into a new mutable list.
     */
    @Transaction
    suspend fun clearAndInsert(items: List<NewsIndexEntityItem>?): List<Long> {
        clear()
        if (items == null) return mutableListOf()

        val ids: MutableList<Long> = ArrayList()
        ids.addAll(insertAll(items))
        return ids
    }
}
