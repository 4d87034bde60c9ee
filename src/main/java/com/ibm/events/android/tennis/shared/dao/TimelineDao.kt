/*
 * Stores timeline cards through Room and reads those whose type or subType is in a given list,
 * either once or as LiveData.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentEntityItem

@Dao
interface TimelineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<TimelineContentEntityItem>): List<Long>

    /**
     * Matching either column lets one list filter by both type and subType.
     */
    @Query("SELECT * FROM timeline WHERE type IN (:cardTypes) OR subType IN (:cardTypes)")
    suspend fun getAll(cardTypes: List<String>): List<TimelineContentEntityItem>

    @Query("SELECT * FROM timeline WHERE type IN (:cardTypes) OR subType IN (:cardTypes)")
    fun getAllLiveData(cardTypes: List<String>): LiveData<List<TimelineContentEntityItem>>

    @Query("DELETE FROM timeline")
    suspend fun clear()

    /**
     * Runs clear and then insertAll as one transaction, so getAllLiveData observers see either the
     * old set or the new one; null input leaves the table empty.
     */
    @Transaction
    suspend fun clearAndInsert(items: List<TimelineContentEntityItem>?): List<Long> {
        clear()
        val result = ArrayList<Long>()
        if (items == null) {
            return result
        }
        result.addAll(insertAll(items))
        return result
    }
}
