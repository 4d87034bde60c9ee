/*
 * Gives Room access to home_feed. Readers collect a Flow that emits again after each change, and
 * clearAndInsert swaps the stored content for one entity.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeFeedDao {
    @Query("SELECT * FROM home_feed")
    fun getAllFlow(): Flow<List<HomeFeedResponseEntity>>

    @Query("DELETE FROM home_feed")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: HomeFeedResponseEntity): Long

    /**
     * The clear and the insert commit as one transaction, so observers never see the table empty
     * between the two steps. A null entity leaves the table empty and returns 0 instead of a row
     * id.
     */
    @Transaction
    suspend fun clearAndInsert(entity: HomeFeedResponseEntity?): Long {
        clear()
        if (entity == null) return 0
        return insert(entity)
    }
}
