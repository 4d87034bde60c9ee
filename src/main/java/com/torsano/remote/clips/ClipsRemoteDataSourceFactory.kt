/*
 * Builds a new ClipsRemoteDataSource on each get, creating the clip service from the Retrofit that
 * dataModuleProvider yields and taking the user attributes from userAttributesUseCaseProvider.
 */
package com.torsano.remote.clips

import com.torsano.cliprefactoring.data.remote.api.ClipService
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend of a scope's clips, on the SDK's Retrofit and the user's attributes. */
class ClipsRemoteDataSourceFactory(
    val dataModuleProvider: Provider<*>,
    val viewModelProvider: Provider<*>,
    val userAttributesUseCaseProvider: Provider<*>,
    val storageRepositoryProvider: Provider<*>,
    val settingsUseCaseProvider: Provider<*>,
) : Factory<ClipsRemoteDataSource> {
    /**
     * Retrofit.create runs on every get, so each data source gets its own service proxy;
     * dataModuleProvider must yield a Retrofit, or the cast throws.
     */
    override fun get(): ClipsRemoteDataSource = ClipsRemoteDataSource(
        (dataModuleProvider.get() as Retrofit).create(ClipService::class.java),
        userAttributesUseCaseProvider.get() as StorytellerUserAttributes,
    )
}
