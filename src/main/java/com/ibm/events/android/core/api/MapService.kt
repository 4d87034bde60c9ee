/*
 * Fetches the map marker categories from the injected marker URL through HttpRequest and hands
 * them back as LiveData wrapped in ApiResponse. loadMapMarkerData starts the request and returns
 * at once. Later, one of the three callbacks sets the single result, success or failure, on that
 * LiveData.
 */
package com.ibm.events.android.core.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.MapMarkerCategory
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.http.response.MapMarkerResponse
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Service for loading map markers
 */
@Singleton
class MapService @Inject constructor(private val context: Context, private val markerUrl: String) {

    private val TAG = MapService::class.java.simpleName

    /**
     * Request the map marker categories from the marker URL
     */
    fun loadMapMarkerData(): LiveData<ApiResponse<List<MapMarkerCategory>>> {
        Utils.log(TAG, "[loadMapMarkerData]")

        // Each call builds its own LiveData, so each caller gets a separate request and result. It
        // holds no value until a callback fires.
        val liveData: MutableLiveData<ApiResponse<List<MapMarkerCategory>>> = MutableLiveData()

        HttpRequest.doRequest(
            context,
            markerUrl,
            MapMarkerResponse::class.java,
            object : IHttpResponseCallback<MapMarkerResponse> {
                override fun onResponse(
                    mapMarkerResponse: MapMarkerResponse?,
                    rawJson: String
                ) {
                    Utils.log(TAG, "[loadMapMarkerData] onResponse")

                    // The parsed response may be null, so the category list is read through a safe
                    // call and ApiResponse.create wraps whatever comes out.
                    val result: ApiResponse<List<MapMarkerCategory>> = ApiResponse.create(mapMarkerResponse?.mapMarkerCategories)
                    liveData.value = result
                }

                override fun onError(error: VolleyError) {
                    Utils.log(TAG, "[loadMapMarkerData] onError=" + error.localizedMessage)
                    // Volley errors and caught exceptions both end as an error ApiResponse, so
                    // observers handle a single result type for every outcome.
                    val errorResult: ApiResponse<List<MapMarkerCategory>> = ApiResponse.create(error)
                    liveData.value = errorResult
                }

                override fun onExceptionCaught(exception: Exception) {
                    Utils.log(TAG, "[loadMapMarkerData] onException=" + exception.localizedMessage)
                    val errorResult: ApiResponse<List<MapMarkerCategory>> = ApiResponse.create(exception)
                    liveData.value = errorResult
                    exception.printStackTrace()
                }
            }
        )

        // This returns before any response arrives, so observers must wait for a later emission.
        return liveData

    }
}
