/*
 * Room access to the weather table: a replacing insert, an observable read of every row, and a
 * full clear.
 */
package com.ibm.events.android.core.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem

@Dao
interface WeatherDAO {
    /**
     * A row with the same key is replaced; the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: WeatherEntityItem): Long

    @Query("SELECT * FROM weather")
    fun getWeatherLiveData(): LiveData<List<WeatherEntityItem>>

    /**
     * Not suspend, so it must run off the main thread unless the database allows main-thread
     * queries.
     */
    @Query("DELETE FROM weather")
    fun clear()
}
