/*
 * Hilt bindings in the singleton component that expose OfflineFirstFavoritesRepository both as the
 * FavoritesRepository and as one entry in the set of UserDataSyncContributor.
 */
package com.ibm.events.android.domain.favorites.di

import com.ibm.events.android.domain.ciam.sync.UserDataSyncContributor
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.domain.favorites.repository.OfflineFirstFavoritesRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FavoritesModule {

    /**
     * IntoSet adds this repository to the multibound contributor set, so whatever injects that set
     * receives it along with any other bound contributors.
     */
    @Binds
    @IntoSet
    @Singleton
    abstract fun bindFavoritesContributor(
        favoritesRepository: OfflineFirstFavoritesRepository
    ): UserDataSyncContributor

    @Binds
    @Singleton
    abstract fun bindFavoritesRepository(
        favoritesRepository: OfflineFirstFavoritesRepository
    ): FavoritesRepository
}
