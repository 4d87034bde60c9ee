package com.ibm.events.android.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ibm.events.android.core.feed.json.CountryEntityItem

@Dao
interface CountriesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<CountryEntityItem>): List<Long>

    @Query("DELETE FROM countries")
    suspend fun clear()

    /**
     * The term is matched with LIKE as given, so callers add the wildcards.
     */
    @Query("SELECT * FROM countries WHERE display LIKE :search")
    suspend fun search(search: String?): List<CountryEntityItem>
}
