/*
 * Hilt bindings installed in the singleton component supply the shared networking, GraphQL, work
 * scheduling, configuration, location and storage objects, each created once per application. The
 * GraphQL client is built from the config manager and user status provider, which Hilt must
 * resolve first. Two coroutine scopes of the same type are told apart by the ApplicationScope
 * qualifier, and both take their dispatcher from DispatchersModule bindings.
 */
package com.ibm.events.android.core.dataservices.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.tracing.Trace
import androidx.work.WorkManager
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class DataservicesModule {

    @Provides
    @Singleton
    fun okHttpCallFactory(): Call.Factory {
        // The trace section is closed in finally so it ends even if building the client throws.
        Trace.beginSection("AppOkHttpClient")
        try {
            // The 25 second call timeout bounds the whole request, so a call stops then even when
            // connect, read and write each stay under their own limits.
            return OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .callTimeout(25, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor())
                .build()
        } finally {
            Trace.endSection()
        }
    }

    @Provides
    @Singleton
    fun provideAppApolloClient(
        @ApplicationContext
        context: Context,
        configManager: ConfigManager,
        userStatusProvider: UserStatusProvider,
        @ApplicationScope
        applicationScope: CoroutineScope
    ): ApolloGraphQLClient = ApolloGraphQLClient(context, configManager, userStatusProvider)

    @Provides
    @Singleton
    fun provideWorkManager(
        @ApplicationContext
        context: Context
    ): WorkManager =
        WorkManager.getInstance(context)
    @Provides
    @Singleton
    fun provideConfigManager(
        @ApplicationContext
        context: Context
    ): ConfigManager {
        return ConfigManager(context)
    }


    /**
     * Provides a [CoroutineScope] running on the IO dispatcher.
     */

    @Provides
    @Singleton
    fun provideCoroutineScope(@Dispatcher(Dispatchers.IO) dispatcher: CoroutineDispatcher): CoroutineScope {
        // A plain Job means one failed child cancels this scope and every sibling; this
        // unqualified binding runs on the IO dispatcher.
        return CoroutineScope(Job() + dispatcher)
    }

    @ApplicationScope
    @Provides
    @Singleton
    fun providesCoroutineScope(@Dispatcher(Dispatchers.Default) dispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob lets a child fail without cancelling the rest, so this application scope
        // keeps running after one task throws.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }

    /**
     * The delegate below keeps one DataStore per process for the file name, since two instances on
     * the same file are not allowed.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        getDataStore(context = context)

    @Provides
    @Singleton
    fun provideGeoLocationManager(@ApplicationContext context: Context): GeoLocationManager =
        GeoLocationManager(context)
}

/** The app's settings DataStore (the operation ledger and other preferences). */
private val Context.preferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "dataservices")

private fun getDataStore(context: Context): DataStore<Preferences> = context.preferencesDataStore
