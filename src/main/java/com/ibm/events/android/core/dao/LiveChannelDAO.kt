/*
 * Stores and reads live channels in the live_video table through Room. Writes replace rows that
 * clash on the primary key. Reads return only rows whose show column holds the text 'true', sorted
 * by _order descending, either as LiveData that Room refreshes when the table changes or as
 * one-shot suspend lists and counts.
 */
package com.ibm.events.android.core.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.entity.LiveChannelEntityItem

@Dao
interface LiveChannelDAO {

    /**
     * REPLACE deletes any row with the same primary key before inserting, so inserting a channel
     * again updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(liveChannel: LiveChannelEntityItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(liveChannels: List<LiveChannelEntityItem>): List<Long>

    /**
     * Sets only this flag on the row whose id matches, and a missing id changes nothing.
     */
    @Query("UPDATE live_video SET is_channel_bloacked = :isGeoblocked WHERE id = :id")
    suspend fun update(id: String, isGeoblocked: Boolean)

    @Query("DELETE FROM live_video")
    suspend fun clear()

    @Query("SELECT * FROM live_video WHERE show='true' ORDER BY _order DESC")
    fun getAllLiveChannels(): LiveData<List<LiveChannelEntityItem>>

    @Query("SELECT * FROM live_video WHERE show='true' AND channel_type='radio' ORDER BY _order DESC")
    fun getRadioChannels(): LiveData<List<LiveChannelEntityItem>>

    @Query("SELECT * FROM live_video WHERE show='true' AND channel_type='video' ORDER BY _order DESC")
    fun getVideoChannels(): LiveData<List<LiveChannelEntityItem>>

    @Query("SELECT * FROM live_video WHERE show='true' AND channel_type='radio' ORDER BY _order DESC")
    suspend fun getAllRadioChannelsList(): List<LiveChannelEntityItem>

    @Query("SELECT * FROM live_video WHERE show='true' ORDER BY _order DESC")
    suspend fun getAllLiveChannelsList(): List<LiveChannelEntityItem>

    @Query("SELECT COUNT(*) FROM live_video WHERE show='true' AND live='true' ORDER BY _order DESC")
    suspend fun getChannelsThatAreLiveCount(): Int

    /**
     * Returns null when no row has this code.
     */
    @Query("SELECT * FROM live_video WHERE code = :code")
    suspend fun getLiveChannelCode(code: String?): LiveChannelEntityItem?

    @Query("SELECT * FROM live_video WHERE id = :key OR cmsId = :key OR contentId = :key OR code = :key")
    suspend fun getLiveChannel(key: String?): LiveChannelEntityItem?

    @Query("SELECT COUNT(*) FROM live_video")
    suspend fun getCount(): Int
}
