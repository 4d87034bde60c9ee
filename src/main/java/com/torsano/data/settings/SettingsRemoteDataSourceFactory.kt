package com.torsano.data.settings

import com.torsano.remote.api.SettingsApi
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the settings' remote data source on the component's settings API; the storage service is taken as the component passes it. */
class SettingsRemoteDataSourceFactory(
    val settingsApiProvider: Provider<*>,
    val storageServiceProvider: Provider<*>,
) : Factory<SettingsRemoteDataSource> {
    override fun get(): SettingsRemoteDataSource {
        val settingsApi = settingsApiProvider.get() as SettingsApi
        return SettingsRemoteDataSource { settingsApi.getSettings() }
    }
}
