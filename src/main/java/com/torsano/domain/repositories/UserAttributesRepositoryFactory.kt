package com.torsano.domain.repositories

import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.SettingsStorage
import com.torsano.device.userattibutes.CategoryPreferences
import com.torsano.device.userattibutes.DeviceInfoProvider
import com.torsano.device.userattibutes.UserAttributesStore
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the user's attributes and followed categories on the device's attribute store, the
 * followed categories kept on the device (in the preferences of the device info's context), the
 * settings, the clip cache and backend, and the user's storage.
 */
internal class UserAttributesRepositoryFactory(
    val deviceAttributesProvider: Provider<*>,
    val deviceInfoProvider: Provider<*>,
    val settingsRepositoryProvider: Provider<*>,
    val clipLocalDataSourceProvider: Provider<*>,
    val clipRemoteDataSourceFactory: Provider<*>,
    val storageServiceProvider: Provider<*>,
) : Factory<FollowableCategoriesRepositoryImpl> {
    override fun get() = FollowableCategoriesRepositoryImpl(
        deviceAttributesProvider.get() as UserAttributesStore,
        CategoryPreferences((deviceInfoProvider.get() as DeviceInfoProvider).context),
        settingsRepositoryProvider.get() as SettingsRepository,
        clipLocalDataSourceProvider.get() as ClipCacheDataSource,
        clipRemoteDataSourceFactory.get() as ClipRemoteDataSource,
        storageServiceProvider.get() as SettingsStorage,
    )
}
