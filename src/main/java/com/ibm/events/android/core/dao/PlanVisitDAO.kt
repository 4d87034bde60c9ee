/*
 * Room access to the visit table: replacing bulk inserts, a full clear, and filtered reads by plan
 * queue flag, offsite value and before-visit flag.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem

@Dao
interface PlanVisitDAO {
    @Query("DELETE FROM visit")
    fun clear()

    /**
     * Clashing keys replace existing rows; one row id is returned per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<VisitEntityItem>): List<Long>

    /**
     * Room binds the Boolean as 1 or 0 against the planQueue column.
     */
    @Query("SELECT * FROM visit WHERE planQueue = :planQueue")
    suspend fun getAll(planQueue: Boolean): List<VisitEntityItem>

    /* Event's offsite Feed Formtyped Queries */
    @Query("SELECT * FROM visit WHERE offsite = :isVisitor AND beforeVisit = '0' AND id != '-9'")
    suspend fun getDuring(isVisitor: Int): List<VisitEntityItem>
    /**
     * Returns the same rows as getDuring narrowed to those whose videoDefaultImage and videoText
     * are both non-null.
     */
    @Query("SELECT * FROM visit WHERE offsite = :isVisitor AND videoDefaultImage IS NOT NULL AND videoText IS NOT NULL AND beforeVisit = '0' AND id != '-9'")
    suspend fun getStory(isVisitor: Int): List<VisitEntityItem>

    /* Visits - Event's offsite Feed Formtyped Queries */
    @Query("SELECT * FROM visit WHERE beforeVisit = '1' AND id != '-9'")
    suspend fun getBefore(): List<VisitEntityItem>
}
