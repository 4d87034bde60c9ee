/*
 * Turns each StaticConfigParams value into one static-config GraphQL query and publishes the
 * outcome on the repository's _staticConfigUpdates flow. Each call emits Loading first. It then
 * runs the query with the repository's fetch policy and ends with Error, NoData or Success. It
 * uses and changes repository state: the client, fetchCount and the update timestamp.
 */
package com.ibm.events.android.core.dataservices.repository.config

import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.isFromCache
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.graphql.util.ErrorResponse
import com.ibm.events.android.wimbledon.GetConfigStaticQuery
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class StaticConfigParamsCollector(
    private val repository: StaticConfigRepository
) : FlowCollector<StaticConfigRepository.StaticConfigParams> {

    override suspend fun emit(params: StaticConfigRepository.StaticConfigParams) {
        repository._staticConfigUpdates.emit(ApiResponse.Loading)

        // This is null when the client is null, and that case emits NoData below rather than an
        // error.
        val fetchResponse =
        repository.apolloGraphQLClient.client?.query(
            GetConfigStaticQuery(
                platform = params.platform,
                year = params.year
            )
        )?.fetchPolicy(repository.getFetchPolicy())?.execute()

        if (fetchResponse != null) {
            Timber.d("isFromCache:${fetchResponse.isFromCache}")

            // Errors are reported only when data is missing. The exception takes precedence over
            // GraphQL errors, and each GraphQL error becomes its own Error emission. With neither,
            // the method returns after Loading without emitting anything else.
            if (fetchResponse.data == null)
                fetchResponse.exception?.let {
                    Timber.e(it)
                    repository._staticConfigUpdates.emit(ApiResponse.Error(it))
                    return
                }
                ?: fetchResponse.errors?.let {
                    it.forEach { error ->
                        Timber.e(error.message)
                        repository._staticConfigUpdates.emit(ApiResponse.Error(ErrorResponse(error.message)))
                    }
                    return
                }
                ?: return
        }
        else {
            repository._staticConfigUpdates.emit(ApiResponse.NoData)
            return
        }

        // Only network results update the logged timestamp and fetchCount; cache hits leave both
        // unchanged.
        if (!fetchResponse.isFromCache) {
            repository.logUpdateTimestamp("network")
            repository.fetchCount++
        }

        // initialize data model to fetched data
        val fetchedConfigStatic = fetchResponse.data?.configStatic?.configListStaticFragment

        // emit fetched data
        if (fetchedConfigStatic != null)
            // Data can be present yet lack configStatic, which goes to the NoData branch.
            run {
                Timber.d("Emitting StaticConfig as a result of fetch response which is ${if (fetchResponse.isFromCache) "" else "not "}cached.")
                repository._staticConfigUpdates.emit(ApiResponse.Success(fetchedConfigStatic))
            }
        else
            repository._staticConfigUpdates.emit(ApiResponse.NoData)
    }
}
