package com.ibm.events.android.core.util

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A generic class that can provide a resource backed by both the local database and the network.
 *
 * @param <ResultType>
 * @param <RequestType>
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(private val appExecutors: AppExecutors) {

    // Starts as loading without posting, so no late loading state can overwrite a later result,
    // and construction still works off the main thread (feed sync builds these on a worker).
    private val result = MediatorLiveData<Resource<ResultType>>(Resource.loading(null))

    init {
        val dbSource: LiveData<ResultType> = loadFromDb()

        // The first database value only decides whether to fetch, so the source is removed to make
        // that decision run once.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                // Re-attached so that later database changes keep arriving as success.
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse: LiveData<ApiResponse<RequestType>> = createCall()

        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        // Both sources are dropped when the response arrives, so loading updates stop before the
        // final state is set.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> {
                    // Saving runs on the disk executor, and the fresh source is attached back on
                    // the main thread because addSource must run there.
                    appExecutors.diskIO().execute {
                        saveCallResult(processResponse(response))
                        appExecutors.mainThread().execute {
                            // we specially request a new live data,
                            // otherwise we will get immediately last cached value,
                            // which may not be updated with latest results received from network.
                            result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                        }
                    }
                }

                is ApiEmptyResponse -> {
                    appExecutors.mainThread().execute {
                        // reload from disk whatever we had
                        result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                    }
                }

                is ApiErrorResponse -> {
                    onFetchFailed()
                    // Cached data is still delivered on error, together with the message.
                    result.addSource(dbSource) { newData -> setValue(Resource.error(response.errorMessage, newData)) }
                }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        // Equal values are skipped so that observers are not woken for repeats; this relies on
        // Resource equality.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    // Extracts the data from a successful API response
    @WorkerThread
    open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType { return response.data }

    // Called to save the result of the API response into the database
    @WorkerThread
    abstract fun saveCallResult(item: RequestType)

    // Called with the data in the database to decide whether to fetch
    // potentially updated data from the network.
    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database
    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    // Called when the fetch fails.
    open fun onFetchFailed() {}

    // returns a LiveData that represents the resource, implemented
    // in the base class.
    fun asLiveData(): LiveData<Resource<ResultType>> = result as LiveData<Resource<ResultType>>
}
