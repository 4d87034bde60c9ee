package com.ibm.events.android.wimbledon.settings.di

import com.ibm.events.android.domain.ciam.sync.UserDataSyncContributor
import com.ibm.events.android.wimbledon.settings.repository.OfflineFirstUserPreferencesRepository
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Hilt module that binds settings dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsModule {
    /**
     * Binds [OfflineFirstUserPreferencesRepository] to [UserPreferencesRepository].
     */
    @Binds
    @Singleton
    abstract fun bindUserPreferencesRepository(
        userPreferencesRepository: OfflineFirstUserPreferencesRepository
    ): UserPreferencesRepository

    /**
     * Contributes user preferences sync handling to app-wide user data sync orchestration.
     */
    @Binds
    @IntoSet
    @Singleton
    abstract fun bindUserPreferencesContributor(
        userPreferencesRepository: OfflineFirstUserPreferencesRepository
    ): UserDataSyncContributor
}
