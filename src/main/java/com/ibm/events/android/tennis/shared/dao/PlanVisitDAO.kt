/*
 * Reads and writes rows of the visit table through Room, splitting them by the beforeVisit flag,
 * the offsite value and the planQueue flag.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem

@Dao
interface PlanVisitDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<VisitEntityItem>): List<Long>

    @Query("DELETE FROM visit")
    suspend fun clear()

    // Rows with id -9 are left out
    @Query("SELECT * FROM visit WHERE beforeVisit = '1' AND id != '-9'")
    suspend fun getBefore(): List<VisitEntityItem>

    @Query("SELECT * FROM visit WHERE offsite = :isVisitor AND beforeVisit = '0' AND id != '-9'")
    suspend fun getDuring(isVisitor: Int): List<VisitEntityItem>

    /**
     * Same filter as getDuring, but it also drops rows that lack either videoDefaultImage or
     * videoText.
     */
    @Query("SELECT * FROM visit WHERE offsite = :isVisitor AND videoDefaultImage IS NOT NULL AND videoText IS NOT NULL AND beforeVisit = '0' AND id != '-9'")
    suspend fun getStory(isVisitor: Int): List<VisitEntityItem>

    /**
     * Room binds the Boolean as 1 or 0, and the id -9 filter used by the other reads is not
     * applied here.
     */
    @Query("SELECT * FROM visit WHERE planQueue = :planQueue")
    suspend fun getAll(planQueue : Boolean): List<VisitEntityItem>

}
