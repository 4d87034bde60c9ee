/*
 * Dagger factory that builds a ClipDataRepository from six dependencies. The remote data source
 * comes from a concrete ClipRemoteDataSourceFactory. The others come from untyped Providers, and
 * get() casts each result to its expected type. CategoryPreferences is not injected: get()
 * constructs it from the context of the provided DeviceInfoProvider. Each get() resolves every
 * provider again and returns a new repository, so no instance is shared between calls.
 */
package com.torsano.cliprefactoring.data.repository;

import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource;
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource;
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSourceFactory;
import com.torsano.data.settings.SettingsRepository;
import com.torsano.data.storage.SettingsStorage;
import com.torsano.device.userattibutes.CategoryPreferences;
import com.torsano.device.userattibutes.DeviceInfoProvider;
import com.torsano.domain.repositories.FollowableCategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipRepositoryFactory implements Factory {

    public final ClipRemoteDataSourceFactory remoteDataSourceFactory;
    /**
     * These providers are untyped, so a provider bound to the wrong type only fails later, when
     * get() casts its result and throws ClassCastException.
     */
    public final Provider cacheDataSourceProvider;
    public final Provider categoriesRepositoryProvider;
    public final Provider settingsStorageProvider;
    public final Provider settingsRepositoryProvider;
    /**
     * Despite its name, this provider must yield a DeviceInfoProvider, and only its context is
     * used.
     */
    public final Provider categoryPreferencesProvider;

    public ClipRepositoryFactory(ClipRemoteDataSourceFactory remoteDataSourceFactory, Provider cacheDataSourceProvider, Provider categoriesRepositoryProvider, Provider settingsStorageProvider, Provider settingsRepositoryProvider, Provider categoryPreferencesProvider) {
        this.remoteDataSourceFactory = remoteDataSourceFactory;
        this.cacheDataSourceProvider = cacheDataSourceProvider;
        this.categoriesRepositoryProvider = categoriesRepositoryProvider;
        this.settingsStorageProvider = settingsStorageProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.categoryPreferencesProvider = categoryPreferencesProvider;
    }

    @Override
    public final Object get() {
        // The dependencies are resolved one after another on every call, so each call gets
        // whatever the providers return at that moment, whether a fresh or a shared instance.
        ClipRemoteDataSource remoteDataSource = (ClipRemoteDataSource) this.remoteDataSourceFactory.get();
        ClipCacheDataSource cacheDataSource = (ClipCacheDataSource) this.cacheDataSourceProvider.get();
        FollowableCategoriesRepository categoriesRepository = (FollowableCategoriesRepository) this.categoriesRepositoryProvider.get();
        SettingsStorage settingsStorage = (SettingsStorage) this.settingsStorageProvider.get();
        SettingsRepository settingsRepository = (SettingsRepository) this.settingsRepositoryProvider.get();
        // Argument order must match ClipDataRepository's constructor: remote, cache, categories,
        // settings storage, settings repository, category preferences (kept in the preferences of
        // the device info's context).
        CategoryPreferences categoryPreferences = new CategoryPreferences(((DeviceInfoProvider) this.categoryPreferencesProvider.get()).getContext());
        return new ClipDataRepository(remoteDataSource, cacheDataSource, categoriesRepository, settingsStorage, settingsRepository, categoryPreferences);
    }
}
