package com.torsano.data.settings

import com.torsano.data.storage.PreferenceService
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the settings repository on its remote data source and the SDK's storage. */
class SettingsRepositoryFactory(
    val remoteDataSourceProvider: Provider<*>,
    val storageProvider: Provider<*>,
) : Factory<SettingsRepository> {
    override fun get() = SettingsRepository(
        remoteDataSourceProvider.get() as SettingsRemoteDataSource,
        storageProvider.get() as PreferenceService,
    )
}
