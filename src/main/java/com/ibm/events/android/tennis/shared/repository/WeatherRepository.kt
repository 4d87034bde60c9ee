/*
 * Keeps a locally stored weather item in step with a remote feed and exposes it for observers to
 * watch. fetchWeather runs on the IO dispatcher, fetching once right away and then again every
 * refresh seconds. Each usable result replaces the stored item. getWeatherItem turns the DAO's
 * live list into a single item, so observers see each replacement. The polling loop never returns
 * normally and ends only when the calling coroutine is cancelled.
 */
package com.ibm.events.android.tennis.shared.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.api.WeatherService
import com.ibm.events.android.tennis.shared.dao.WeatherDAO
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Singleton
class WeatherRepository @Inject constructor (
    private val weatherDAO: WeatherDAO,
    private val weatherService: WeatherService
){

    private val TAG = WeatherRepository::class.java.simpleName

    /**
     * refresh is in seconds, so a value of 30 gives a 30000 ms delay between fetches.
     */
    suspend fun fetchWeather(url: String, refresh: Int) {
        withContext(Dispatchers.IO) {

            val resource = weatherService.fetchWeather(url)
            if (resource != null && resource.isNotNull()) {
                Utils.log(TAG, "weather [fetchWeather] emitting nonnull value")
                // Clearing before inserting replaces the old item, while a null result leaves the
                // previous item in place.
                weatherDAO.clear()
                val entity = WeatherEntityItem.fromWeatherItem(resource.data!!)
                weatherDAO.insert(entity)
            }

            // Poll the feed every [refresh] seconds, replacing the stored weather
            while (true) {
                Utils.log(TAG, "weather [fetchWeather] delaying for $refresh seconds")
                delay(refresh.toLong() * 1000)

                val resource = weatherService.fetchWeather(url)
                if (resource != null && resource.isNotNull()) {
                    Utils.log(TAG, "weather [fetchWeather] emitting nonnull value")
                    weatherDAO.clear()
                    val entity = WeatherEntityItem.fromWeatherItem(resource.data!!)
                    weatherDAO.insert(entity)
                }
            }
        }
    }

    fun getWeatherItem(): LiveData<WeatherItem?> {
        return weatherDAO.getWeatherLiveData().map {
            it.map { entityItem ->
                entityItem.toWeatherItem()
            }.let {
                // An empty table gives null.
                it.firstOrNull()
            }
        }
    }
}
