/*
 * Looks up stub items through StubsProviderContract in two ways: a suspend call that runs the
 * lookup on the IO dispatcher, and a NetworkBoundResource that wraps the same lookup in LiveData
 * of Resource. Both paths use the injected Context.
 */
package com.ibm.events.android.core.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.provider.StubsProviderContract
import com.ibm.events.android.core.util.AbsentLiveData
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.NetworkBoundResource
import com.ibm.events.android.core.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class StubRepository @Inject constructor(
    private val appExecutors: AppExecutors, private val context: Context) {

    /**
     * The lookup is moved to the IO dispatcher so callers on the main thread are not blocked, and
     * the result may be null when no stub matches the id.
     */
    suspend fun getStub(stubId : String): StubItem? = withContext(Dispatchers.IO) {
        StubsProviderContract.getStubForId(context, stubId)
    }

    fun getStubForId(stubId: String): LiveData<Resource<StubItem>> {

        return object : NetworkBoundResource<StubItem, StubItem>(appExecutors) {
            override fun saveCallResult(item: StubItem) {
            }

            /**
             * Always false, whatever data is loaded, so stubs come only from the provider lookup
             * in loadFromDb.
             */
            override fun shouldFetch(data: StubItem?): Boolean {
                return false
            }

            override fun createCall(): LiveData<ApiResponse<StubItem>> {
                return AbsentLiveData.create()
            }

            override fun loadFromDb(): LiveData<StubItem> {
                // The lookup runs synchronously whenever loadFromDb is called, and its result,
                // possibly null, is already set as the value of the new MutableLiveData.
                return MutableLiveData(StubsProviderContract.getStubForId(context, stubId))
            }

        }.asLiveData()
    }
}
