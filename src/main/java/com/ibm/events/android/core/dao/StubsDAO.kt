/*
 * Reads stub entries by id, once or as a Flow, and all of them as a Flow that emits again on each
 * table change.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.StubEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface StubsDAO {
    /**
     * A null id matches no row, since id = NULL is never true in SQL, so the Flow emits null.
     */
    @Query("SELECT * FROM stubs WHERE id = :id")
    fun getFlow(id: String?): Flow<StubEntityItem?>

    @Query("SELECT * FROM stubs")
    fun getAll(): Flow<List<StubEntityItem>?>

    @Query("SELECT * FROM stubs WHERE id = :id")
    suspend fun get(id: String?): StubEntityItem?

    @Query("DELETE FROM stubs")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<StubEntityItem?>): List<Long>
}
