/*
 * Reads and replaces onsite content sections in one table, either once through getAll or as a Flow
 * that emits again whenever the table changes; clear and insertAll are separate calls, not one
 * transaction.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.http.response.OnsiteContentSectionEntityItem
import kotlinx.coroutines.flow.Flow

@Dao
interface OnsiteSectionsDAO {
    @Query("SELECT * FROM onsite_content_sections")
    fun getAllFlow(): Flow<List<OnsiteContentSectionEntityItem>>

    @Query("SELECT * FROM onsite_content_sections")
    suspend fun getAll(): List<OnsiteContentSectionEntityItem>

    @Query("DELETE FROM onsite_content_sections")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sections: List<OnsiteContentSectionEntityItem>): List<Long>
}
