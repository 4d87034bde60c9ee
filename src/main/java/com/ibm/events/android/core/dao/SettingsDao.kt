/*
 * Holds settings rows, readable once or as a Flow that emits again after each table change;
 * writers replace the full set through clearAndInsert.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ibm.events.android.core.feed.json.SettingsEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingsDao {
    @Query("SELECT * FROM settings")
    suspend fun getAll(): List<SettingsEntityItem>?

    @Query("SELECT * FROM settings")
    fun getAllFlow(): Flow<List<SettingsEntityItem>?>

    @Query("DELETE FROM settings")
    suspend fun clear()

    /**
     * Clear and insert commit as one, so Flow collectors don't see the empty table in between; a
     * null list leaves the table empty.
     */
    @Transaction
    suspend fun clearAndInsert(items: List<SettingsEntityItem>?): List<Long> {
        clear()
        val ret = ArrayList<Long>()
        if (items == null) return ret
        ret.addAll(insertAll(items))
        return ret
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<SettingsEntityItem>): List<Long>
}
