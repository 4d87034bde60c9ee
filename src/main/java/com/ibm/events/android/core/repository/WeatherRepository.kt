/*
 * Keeps a local weather store in step with a remote feed and exposes it as observable data.
 * fetchWeather runs on the IO dispatcher and loops without end: it fetches, replaces the stored
 * rows when the response passes isNotNull, then sleeps refresh seconds. The loop stops only when
 * the calling coroutine is cancelled. getWeatherItem reads what that loop writes and turns the
 * rows into at most one item.
 */
package com.ibm.events.android.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.ibm.events.android.core.dao.WeatherDAO
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem
import com.ibm.events.android.core.services.WeatherService
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Singleton
class WeatherRepository @Inject constructor(
    private val weatherDAO: WeatherDAO,
    private val weatherService: WeatherService
) {
    private val TAG = WeatherRepository::class.java.simpleName

    suspend fun fetchWeather(url:String, refresh:Int)
    {
        withContext(Dispatchers.IO) {
            var werResponse = weatherService.fetchWeather(url)

            while(true) {
                if(werResponse.isNotNull()) {
                    Utils.log(TAG, "weather [fetchWeather] emitting nonnull value")
                    // Clearing before the insert leaves only the just-fetched row, so
                    // getWeatherItem reports the newest reading.
                    weatherDAO.clear()
                    weatherDAO.insert(WeatherEntityItem.fromWeatherItem(werResponse.data!!))
                }

                Utils.log(TAG, "weather [fetchWeather] delaying for $refresh seconds")
                // refresh is in seconds, so 30 waits 30000 ms; cancelling while waiting here ends
                // the loop.
                delay(refresh * 1000L)
                werResponse = weatherService.fetchWeather(url)

            }
        }

    }

    fun getWeatherItem() : LiveData<WeatherItem?> = weatherDAO.getWeatherLiveData().map {
        it.map { it.toWeatherItem() }.firstOrNull()
    }
}
