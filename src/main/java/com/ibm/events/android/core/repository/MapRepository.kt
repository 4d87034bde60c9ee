/*
 * Serves map marker categories as LiveData through NetworkBoundResource, using the in-memory
 * dataCache field in place of a database. Each read of mapMarkerData builds a new resource.
 * Because shouldFetch always returns true, every read asks mapService for fresh data.
 */
package com.ibm.events.android.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ibm.events.android.core.api.MapService
import com.ibm.events.android.core.feed.json.MapMarkerCategory
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.NetworkBoundResource
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapRepository @Inject
constructor(private val appExecutors: AppExecutors, private val mapService: MapService) {

    private val TAG: String = MapRepository::class.java.simpleName
    // Stays null until saveCallResult stores a list. It is shared by every resource the getter
    // creates, so a later read starts from the last saved list.
    private var dataCache: List<MapMarkerCategory>? = null

    val mapMarkerData: LiveData<Resource<List<MapMarkerCategory>>>
        get() {
            Utils.log(TAG, "[getMapMarkerData]")
            return object : NetworkBoundResource<List<MapMarkerCategory>, List<MapMarkerCategory>>(appExecutors) {
                override fun saveCallResult(item: List<MapMarkerCategory>) {
                    dataCache = item
                }

                override fun shouldFetch(data: List<MapMarkerCategory>?): Boolean {
                    return true
                }

                override fun loadFromDb(): LiveData<List<MapMarkerCategory>> {
                    // Wraps whatever dataCache holds at the moment of the call. The LiveData made
                    // here does not follow later changes to the field.
                    return MutableLiveData(dataCache)
                }

                override fun createCall(): LiveData<ApiResponse<List<MapMarkerCategory>>> {
                    return mapService.loadMapMarkerData()
                }
            }.asLiveData()
        }

}
