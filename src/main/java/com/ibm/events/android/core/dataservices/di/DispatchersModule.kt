/*
 * Maps each Dispatcher qualifier value to the matching kotlinx coroutine dispatcher, so injected
 * code names a role instead of a concrete dispatcher.
 */
package com.ibm.events.android.core.dataservices.di

import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    @Provides
    @Dispatcher(Dispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default

    @Provides
    @Dispatcher(Dispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
