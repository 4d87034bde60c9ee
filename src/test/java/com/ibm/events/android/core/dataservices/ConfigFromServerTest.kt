package com.ibm.events.android.core.dataservices

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import graphqlstub.GraphQLStubServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
    private val server = GraphQLStubServer(File("stubs/content")).start()

    @After
    fun stop() = server.stop()

    @Test
    fun configComesFromTheEndpointThenFromTheCacheWithinItsTtl() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val configManager = ConfigManager(context)
        configManager.bootstrapConfig =
            BootstrapConfig("${server.baseUrl}/graphql", "ws://127.0.0.1:1/", "127.0.0.1", "key")
        val client = ApolloGraphQLClient(context, configManager, LoggedOut)
        client.initialize()
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "ledger.preferences_pb") }
        val repository = ConfigRepository(client, configManager, OperationLedger(context, configManager, dataStore))

        // As the app does: reading updates starts the fetch.
        val updates = repository.updates
        val first = updates.first { it is ApiResponse.Success } as ApiResponse.Success
        assertEquals("2026", configManager.getSetting("scoreYear"))
        assertEquals("GetAndroidConfig", first.data.queries!!.single().queryConfigurationFragment.name)
        assertEquals(1, repository.fetchCount)

        // The config's own query entry gives it a 60 s cache, so the next fetch is served from
        // there even with the server gone.
        server.stop()
        repository.fetchOperation()
        assertEquals(first, updates.replayCache.last())
        assertEquals(1, repository.fetchCount)
    }

    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
