/*
 * Dagger module that builds shared helpers from a Context and a CoroutineScope, which the
 * including component must bind. Listing CoreComponent as a subcomponent makes its Factory
 * injectable there.
 */
package com.ibm.events.android.core.di

import android.content.Context
import com.ibm.events.android.core.manager.ApplicationLifecycleManager
import com.ibm.events.android.core.util.favorites.FavoritesHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module(subcomponents = [CoreComponent::class])
class CoreLibraryModule {

    @Singleton
    @Provides
    fun providesFavoritesHelper(context: Context, coroutineScope: CoroutineScope): FavoritesHelper {
        return FavoritesHelper(context, coroutineScope)
    }

    /**
     * Unscoped, so each injection builds a new manager.
     */
    @Provides
    fun provideDataStoreMgr(context: Context): com.ibm.events.android.core.util.DataStoreInterface {
        return com.ibm.events.android.core.util.DataStoreManager(context)
    }

    @Provides
    fun provideApplicationLifecycleManager(coroutineScope: CoroutineScope): ApplicationLifecycleManager {
        return ApplicationLifecycleManager(coroutineScope)
    }
}
