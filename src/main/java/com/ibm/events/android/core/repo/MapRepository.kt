/*
 * Serves map marker categories through NetworkBoundResource, backed by an in-memory cache that
 * lives in this singleton instead of a database. saveCallResult fills dataCache, shouldFetch
 * checks it, and loadFromDb wraps it. The result is that MapService is asked for data only while
 * the cache is still empty.
 */
package com.ibm.events.android.core.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ibm.events.android.core.api.MapService
import com.ibm.events.android.core.feed.json.MapMarkerCategory
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.NetworkBoundResource
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val mapService: MapService) {
    private val TAG = MapRepository::class.java.simpleName

    /**
     * Stays null until a call result is saved. Nothing in this class clears it, so it lasts as
     * long as the singleton.
     */
    private var dataCache: List<MapMarkerCategory>? = null

    fun getMapMarkerData() : LiveData<Resource<List<MapMarkerCategory>>> {
        Utils.log(TAG, "[getMapMarkerData]")
        return object : NetworkBoundResource<List<MapMarkerCategory>, List<MapMarkerCategory>>(appExecutors) {
            override fun saveCallResult(item: List<MapMarkerCategory>) {
                dataCache = item
            }

            // Once the cache is filled, later calls skip the network and reuse the stored list.
            override fun shouldFetch(data: List<MapMarkerCategory>?) = dataCache == null

            // Before the first saved result, this LiveData holds null.
            override fun loadFromDb() = MutableLiveData<List<MapMarkerCategory>>(dataCache)

            override fun createCall() = mapService.loadMapMarkerData()

        }.asLiveData()
    }
}
