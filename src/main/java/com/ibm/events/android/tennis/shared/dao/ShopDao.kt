/*
 * Keeps the shop table as a replaceable snapshot: clearAndInsert wipes it and writes a new list
 * inside one Room transaction.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.tennis.shared.http.response.ShopGroupEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ShopDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<ShopGroupEntity>): List<Long>

    @Query("SELECT * FROM shop")
    suspend fun getAll(): List<ShopGroupEntity>

    @Query("SELECT * FROM shop")
    fun getAllFlow(): Flow<List<ShopGroupEntity>>

    @Query("DELETE FROM shop")
    suspend fun clear()

    /**
     * The transaction keeps readers from seeing the emptied table between clear and insertAll; a
     * null list leaves the table empty and returns no ids.
     */
    @Transaction
    suspend fun clearAndInsert(list: List<ShopGroupEntity>?): List<Long> {
        clear()
        val result = ArrayList<Long>()
        if (list == null) {
            return result
        }
        result.addAll(insertAll(list))
        return result
    }
}
