/*
 * Drives the config repository against local GraphQL and realtime servers serving the files under
 * stubs/content, with the client, ledger and config manager built fresh for each test. The first
 * test follows the app's path: collecting updates starts a fetch whose result must reach the
 * config manager's settings, and a second fetch with the server stopped must be answered from the
 * client's cache without counting a fetch. The second test fetches the config, then waits for a
 * stub message to arrive over the realtime subscription.
 */
package com.ibm.events.android.core.dataservices

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigFromServerTest {
    /**
     * JUnit makes a new instance per test method, so both servers start per test and are stopped
     * in stop().
     */
    private val content = File("stubs/content")
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Points the GraphQL endpoint and the realtime URL at the local servers.
     */
    private val configManager = ConfigManager(context).apply {
        bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
    }
    private val client = ApolloGraphQLClient(context, configManager, LoggedOut).apply { initialize() }
    private val ledger = OperationLedger(
        context, configManager, PreferenceDataStoreFactory.create { File(context.filesDir, "ledger.preferences_pb") }
    )
    private val configRepository = ConfigRepository(client, configManager, ledger)

    @After
    fun stop() {
        server.stop()
        realtime.stop()
    }

    @Test
    fun configComesFromTheEndpointThenFromTheCacheWithinItsTtl() = runBlocking {
        // As the app does: reading updates starts the fetch.
        val updates = configRepository.updates
        // first skips any emission that is not a Success and suspends until one arrives.
        val first = updates.first { it is ApiResponse.Success } as ApiResponse.Success
        assertEquals("2026", configManager.getSetting("scoreYear"))
        assertEquals("GetAndroidConfig", first.data.queries!!.first().queryConfigurationFragment.name)
        // One fetch so far, the one that collecting updates started.
        assertEquals(1, configRepository.fetchCount)

        // The config's own query entry gives it a 60 s cache, so the next fetch is served from
        // there even with the server gone.
        server.stop()
        configRepository.fetchOperation()
        // replayCache holds what updates last emitted: the cached answer equals the first, and the
        // unchanged count shows no new fetch.
        assertEquals(first, updates.replayCache.last())
        assertEquals(1, configRepository.fetchCount)
    }

    @Test
    fun liveStubUpdatesArriveBySubscription() = runBlocking {
        configRepository.fetchOperation()
        val live = LiveConfigRepository(client, configManager, ledger, GeoLocationManager(context))
        // Up to 20 s for a successful stub update from the realtime server.
        val update = withTimeout(20_000) { live.stubsUpdates.first { it is ApiResponse.Success } }
        val stub = (update as ApiResponse.Success).data.stubs.single().stubItemFragment
        assertEquals("Play resumes at 11:00", stub.stubMessage)
    }

    /**
     * Reports a logged-out user: every token request fails and there is no uid.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
