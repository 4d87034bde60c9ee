/*
 * Room queries for the gallery_content table: single lookup, count, replacing bulk insert and
 * clear.
 */
package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.entity.GalleryEntityItem

@Dao
interface GalleryDAO {

    /**
     * One id is tested against both cmsId and contentId; being non-suspending, it blocks the
     * calling thread.
     */
    @Query("SELECT * FROM gallery_content WHERE cmsId = :id OR contentId = :id")
    fun get(id: String?): GalleryEntityItem?

    @Query("SELECT COUNT(*) FROM gallery_content")
    suspend fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<GalleryEntityItem>): List<Long>?

    @Query("DELETE FROM gallery_content")
    suspend fun clear()
}
