/*
 * Writes weather rows through Room and exposes the whole weather table as LiveData.
 */
package com.ibm.events.android.tennis.shared.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem

@Dao
interface WeatherDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: WeatherEntityItem): Long

    /**
     * The LiveData reruns the query whenever the weather table changes, including after insert or
     * clear.
     */
    @Query("SELECT * FROM weather")
    fun getWeatherLiveData(): LiveData<List<WeatherEntityItem>>

    @Query("DELETE FROM weather")
    suspend fun clear()
}
