/*
 * Gives Room access to onsite_menu_items: read all rows once or as a Flow, clear the table, and
 * bulk upsert rows.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.http.response.OnsiteMenuEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface OnsiteMenuItemsDAO {
    @Query("SELECT * FROM onsite_menu_items")
    suspend fun getAll(): List<OnsiteMenuEntityItem>

    @Query("SELECT * FROM onsite_menu_items")
    fun getAllFlow(): Flow<List<OnsiteMenuEntityItem>>

    /**
     * Unlike the other methods, clear is blocking, so it must run off the main thread.
     */
    @Query("DELETE FROM onsite_menu_items")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(menuItems: List<OnsiteMenuEntityItem>): List<Long>
}
