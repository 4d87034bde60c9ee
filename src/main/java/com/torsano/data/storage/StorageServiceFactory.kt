package com.torsano.data.storage

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The storage service the component hands the data sources: the SDK's preference storage. The
 * other providers are taken as the component passes them.
 */
class StorageServiceFactory(
    val storageProvider: Provider<*>,
    val deviceAttributesProvider: Provider<*>,
    val deviceInfoProvider: Provider<*>,
    val interactionsRepositoryProvider: Provider<*>,
    val interactionsUseCaseFactory: com.torsano.domain.usecases.interactions.InteractionsUseCaseFactory,
    val clipsCacheProvider: Provider<*>,
    val audioManagerProvider: Provider<*>,
    val audioPreferencesProvider: Provider<*>,
) : Factory<PreferenceStorage> {
    override fun get() = storageProvider.get() as PreferenceStorage
}
