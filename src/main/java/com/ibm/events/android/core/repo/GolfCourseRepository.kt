/*
 * Exposes golf course data from GolfCourseProviderContract through NetworkBoundResource, so
 * callers get LiveData in the same shape as network-backed repositories. Both resources return
 * false from shouldFetch and leave saveCallResult empty, so their data comes from loadFromDb
 * alone.
 */
package com.ibm.events.android.core.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ibm.events.android.core.feed.json.GolfCourseItem
import com.ibm.events.android.core.provider.GolfCourseProviderContract
import com.ibm.events.android.core.util.AbsentLiveData
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.NetworkBoundResource

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GolfCourseRepository @Inject constructor(private val appExecutors: AppExecutors,
                                               private val context: Context) {

    /**
     * holeNum is passed unchanged as a string to the provider's hole-number lookup.
     */
    fun getGolfCourseItem(holeNum: String) =
        object : NetworkBoundResource<GolfCourseItem, GolfCourseItem>(appExecutors) {

            override fun saveCallResult(item: GolfCourseItem) {
                // n/a - doesn't hit API
            }

            override fun shouldFetch(data: GolfCourseItem?) = false

            // The provider is queried when loadFromDb is invoked, and its result, possibly null,
            // is wrapped in a MutableLiveData that already holds it.
            override fun loadFromDb() =
                MutableLiveData(GolfCourseProviderContract.getGolfCourseItemFromHoleNumber(context,
                    holeNum))

            // Only supplies the call type the base class requires; no fetch is requested because
            // shouldFetch is false.
            override fun createCall() = AbsentLiveData.create<ApiResponse<GolfCourseItem>>()

        }.asLiveData()

    /**
     * Same local-only pattern as getGolfCourseItem, but it returns every course item from the
     * provider.
     */
    fun getGolfCourseItems() =
        object : NetworkBoundResource<ArrayList<GolfCourseItem>, ArrayList<GolfCourseItem>>(appExecutors) {
            override fun createCall() = AbsentLiveData.create<ApiResponse<ArrayList<GolfCourseItem>>>()

            override fun loadFromDb(): LiveData<ArrayList<GolfCourseItem>> =
                MutableLiveData(GolfCourseProviderContract.getCourseItems(context))

            override fun saveCallResult(item: ArrayList<GolfCourseItem>) {
                // n/a - doesn't hit API
            }

            override fun shouldFetch(data: ArrayList<GolfCourseItem>?) = false

        }.asLiveData()
}
