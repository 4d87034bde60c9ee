/*
 * Runs a completed-matches query for each selected day and publishes the result on the
 * repository's _completedMatchesUpdates stream. For a non-null day it emits Loading first. It then
 * runs GetCompletedAndDaysQuery with the repository's fetch policy. It ends with Error, NoData or
 * Success carrying the match fragments. It reads the repository's client and fetch policy, and
 * changes its shared fetchCount and update-timestamp log.
 */
package com.ibm.events.android.core.dataservices.repository

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetCompletedAndDaysQuery
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FetchOperationCollector(
        private val repository: CompletedMatchesRepository
) : FlowCollector<CompletedMatchesDay?> {

    override suspend fun emit(value: CompletedMatchesDay?) {
        Timber.d("[fetchOperation] SelectedCompletedDay $value")

        // A null day emits NoData straight away, with no Loading and no query.
        val selectedDate = if (null != value) value
        else {
            Timber.e("Invalid selected day - null")
            repository._completedMatchesUpdates.emit(ApiResponse.NoData)
            return
        }

        val year = selectedDate.year
        val day = selectedDate.day
        Timber.d("selectedDate:$selectedDate")
        // emit loading state
        repository._completedMatchesUpdates.emit(ApiResponse.Loading)
        // If there is no client, the whole chain is null and the else branch at the end emits
        // NoData.
        val response = repository.apolloGraphQLClient.client?.query(GetCompletedAndDaysQuery(year, day))?.fetchPolicy(repository.getFetchPolicy())?.execute()

        if (null != response) {
            // Without data, a transport or parsing exception takes priority and emits one Error.
            // If there is none, each backend error emits its own Error. If there are no errors
            // either, nothing follows the earlier Loading.
            if (response.data == null) {
                // Exceptions - HTTP errors, parsing errors
                if (response.exception != null) {
                    Timber.e(response.exception)
                    if (null != response.exception) {
                        repository._completedMatchesUpdates.emit(
                            ApiResponse.Error(
                                response.exception!!
                            )
                        )
                    }
                    return
                }

                // Errors returned by the backend
                response.errors?.forEach {
                    Timber.e(it.message)
                    repository._completedMatchesUpdates.emit(
                            ApiResponse.Error(
                                    ErrorResponse(it.message)
                            )
                    )
                }
                return
            }

            // Extract MatchFragments from the data
            val matches = response.data?.completedMatches
                ?.completedMatchFragment
                ?.matches
            // Null entries and null matchFragment values stay in the list as nulls, so its size
            // matches the size of matches.
            val matchFragments = matches?.map { it?.matchFragment }
            // Not sure what to do in this case, maybe it's ok to emit null/no data.
            if (matchFragments == null) {
                repository._completedMatchesUpdates.emit(ApiResponse.NoData)
                return
            }
            // Only responses that did not come from the cache add to fetchCount and log a network
            // timestamp.
            if (!response.isFromCache) {
                repository.logUpdateTimestamp("network")
                repository.fetchCount++
            }
            Timber.d(
                "Emitting CompletedMatchFragmentList as a result of fetch response which is ${if (response.isFromCache) "" else "not "}cached."
            )
            repository._completedMatchesUpdates.emit(
                    ApiResponse.Success(
                            matchFragments
                    )
            )
        } else {
            // A null response, for example from a missing client, emits NoData after Loading.
            repository._completedMatchesUpdates.emit(ApiResponse.NoData)
            return
        }
    }
}
