/*
 * Room queries over the video_content table that filter by id, by subtype LIKE patterns and by a
 * 24-hour window of display dates. displayDate is divided by 1000 before comparing, so it is
 * stored in milliseconds, while epochFilter is a seconds value passed as text.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.VideoContentEntityItem

@Dao
interface VideosDAO {
    /**
     * One id is tested against both cmsId and contentId, unlike the list overload below, which
     * checks only cmsId.
     */
    @Query("SELECT * FROM video_content WHERE cmsId = :id OR contentId = :id")
    operator fun get(id: String?): VideoContentEntityItem?

    @Query("SELECT * FROM video_content WHERE cmsId IN (:ids)")
    suspend operator fun get(ids: List<String>): List<VideoContentEntityItem>?

    @Query("SELECT * FROM video_content")
    fun getAll(): List<VideoContentEntityItem>

    /**
     * A null filter matches no rows, since LIKE against NULL is never true in SQLite.
     */
    @Query("SELECT * FROM video_content WHERE subtype LIKE :typeFilter")
    fun getAll(typeFilter: String?): List<VideoContentEntityItem>

    /**
     * Keeps rows whose display time, truncated to seconds, lies in [epochFilter, epochFilter +
     * 86400); for example, epochFilter "1700000000" keeps displayDate 1700086399999 but not
     * 1700086400000.
     */
    @Query(
        "SELECT * FROM video_content " +
                "WHERE subtype LIKE :typeFilter AND " +
                "DATETIME(displayDate / 1000, 'unixepoch') >= DATETIME(:epochFilter, 'unixepoch')  AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(:epochFilter, 'unixepoch', '+1 day')"
    )
    fun getAll(typeFilter: String?, epochFilter: String): List<VideoContentEntityItem>

    /**
     * Same upper bound with no lower one, so every earlier item is included.
     */
    @Query(
        "SELECT * FROM video_content " +
                "WHERE subtype LIKE :typeFilter AND " +
                "DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(:epochFilter, 'unixepoch', '+1 day')"
    )
    fun getAllBefore(typeFilter: String?, epochFilter: String): List<VideoContentEntityItem>

    /**
     * Rows with a null subtype also fail NOT LIKE and are left out.
     */
    @Query("SELECT * FROM video_content WHERE subtype NOT LIKE :notTypeFilter1 AND subtype NOT LIKE :notTypeFilter2")
    fun getAllBut(notTypeFilter1: String?, notTypeFilter2: String?): List<VideoContentEntityItem>

    @Query(
        "SELECT * FROM video_content " +
                "WHERE subtype NOT LIKE :notTypeFilter1 AND subtype NOT LIKE :notTypeFilter2 AND " +
                "DATETIME(displayDate / 1000, 'unixepoch') >= DATETIME(:epochFilter, 'unixepoch')  AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(:epochFilter, 'unixepoch', '+1 day')"
    )
    fun getAllBut(
        notTypeFilter1: String?,
        notTypeFilter2: String?,
        epochFilter: String
    ): List<VideoContentEntityItem>

    @Query(
        "SELECT * FROM video_content " +
                "WHERE subtype NOT LIKE :notTypeFilter1 AND subtype NOT LIKE :notTypeFilter2 AND " +
                "DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(:epochFilter, 'unixepoch', '+1 day')"
    )
    fun getAllButBefore(
        notTypeFilter1: String?,
        notTypeFilter2: String?,
        epochFilter: String
    ): List<VideoContentEntityItem>

    /**
     * REPLACE deletes any row with a conflicting key before inserting, so a re-fetched item
     * overwrites the stored one; the list holds the new row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<VideoContentEntityItem>): List<Long>?

    @Query("DELETE FROM video_content")
    suspend fun clear()
}
