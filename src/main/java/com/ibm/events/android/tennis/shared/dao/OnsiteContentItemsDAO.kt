/*
 * Gives Room access to onsite_content_items. It reads all rows or the rows of one section title,
 * either once or as a Flow that re-emits on change, and it clears the table or upserts rows.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.http.response.OnsiteContentEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface OnsiteContentItemsDAO {
    @Query("SELECT * FROM onsite_content_items")
    suspend fun getAll(): List<OnsiteContentEntityItem>

    /**
     * A null sectionTitle never equals a column in SQL, so it gives an empty list; getFlow follows
     * the same rule.
     */
    @Query("SELECT * FROM onsite_content_items WHERE sectionTitle = :sectionTitle")
    suspend operator fun get(sectionTitle: String?): List<OnsiteContentEntityItem>

    @Query("SELECT * FROM onsite_content_items")
    fun getAllFlow(): Flow<List<OnsiteContentEntityItem>>

    @Query("SELECT * FROM onsite_content_items WHERE sectionTitle = :sectionTitle")
    fun getFlow(sectionTitle: String?): Flow<List<OnsiteContentEntityItem>>

    /**
     * clear is not suspending, so Room blocks the calling thread for it, and it throws on the main
     * thread unless main-thread queries are allowed.
     */
    @Query("DELETE FROM onsite_content_items")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contentEntityItems: List<OnsiteContentEntityItem>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(contentEntityItem: OnsiteContentEntityItem)
}
