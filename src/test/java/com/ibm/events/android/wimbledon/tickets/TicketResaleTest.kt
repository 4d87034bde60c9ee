/*
 * Runs the ticket-resale view model end to end against local GraphQL and realtime stub servers,
 * with a registered account. Each resaleFor call builds a fresh client, ledger and view model,
 * keeps its state collected, and polls the main looper until the state settles. The test expects a
 * refusal, grants the resale role through the sign-in SDK, refreshes the account and then expects
 * a signed page. The servers start when the test instance is built, and they stop after each test
 * along with the collecting scope.
 */
package com.ibm.events.android.wimbledon.tickets

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.model.RolesConfig
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleUiState
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleViewModel
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Ticket resale: the served resale page opens, signed, only for an account holding the resale role. */
@RunWith(RobolectricTestRunner::class)
class TicketResaleTest {
    private val content = File("stubs/content")
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigManager(context).apply {
        // The stub servers are declared above this field, so they are already running when this
        // initializer reads their addresses.
        bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
    }
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    ).also { shadowOf(Looper.getMainLooper()).idle() } // its start-up (SDK, cached account) runs first, as in the app
    /**
     * Holds the collectors that resaleFor launches. It is cancelled in stop so that no collector
     * outlives its test.
     */
    private val watching = MainScope()

    @After
    fun stop() {
        watching.cancel()
        server.stop()
        realtime.stop()
    }

    private fun resaleFor(email: String): TicketResaleUiState {
        val client = ApolloGraphQLClient(context, config, accounts).apply { initialize() }
        // Each call gets its own preferences file, named after the argument, because DataStore
        // does not allow two active instances over one file in a process and this helper runs
        // twice.
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "resale-$email.preferences_pb") })
        val resale = TicketResaleViewModel(config, ConfigRepository(client, config, ledger), accounts, NetworkObserver(context))
        // Keeps a subscriber on uiState while its value is polled below, so the view model keeps
        // producing states.
        watching.launch { resale.uiState.collect {} }
        // Up to 200 rounds, each advancing the main looper 50 ms and then sleeping 50 ms for
        // background work, which is about 10 s of real waiting before giving up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Until the served config arrives, a refusal carries no texts.
            resale.uiState.value.let { if (it is TicketResaleUiState.Success || (it as? TicketResaleUiState.Error)?.title != null) return it }
            Thread.sleep(50)
        }
        error("resale still loading")
    }

    @Test
    fun theResalePageIsSignedForAResaleHolderAndRefusedOtherwise() {
        // The device is online: its network has passed validation.
        val network = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The roles the app knows come with its static config; the role itself is granted by the sign-in service.
        config.rolesConfig = Json { ignoreUnknownKeys = true }.decodeFromString<RolesConfig>(
            """{"data":{"name":"roles","value":[{"id":7,"key":"ticket_resale","name":"Ticket resale"}]}}"""
        )
        runBlocking {
            // Registration must succeed before finalizeRegistration fills in the profile. Both run
            // blocking so the account exists before any view model is built.
            assertTrue(accounts.register("reseller@example.org", "Court-No.1"))
            accounts.finalizeRegistration(UserAccount("reseller@example.org", "Mr", "Fred", "Perry", "GB", false, "18", "05", "1979", "SW19 5AE"))
        }
        // The role is not yet granted, so the state settles on an Error. Its title only arrives
        // with the served config.
        val refused = resaleFor("none") as TicketResaleUiState.Error
        assertEquals("Ticket resale is not available", refused.title)

        // The role is granted once the service answers; only then does a refresh read it.
        val granted = CountDownLatch(1)
        // Writes the role onto the account through the SDK. Its key ticket_resale and roleId 7
        // match the one entry in the rolesConfig set above.
        Gigya.getInstance(UserAccount::class.java).send("accounts.setAccountInfo",
            hashMapOf<String, Any>("data" to """{"systemRole":{"ticket_resale":{"approved":true,"roleId":7}}}"""),
            object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse) = granted.countDown()
                override fun onError(error: GigyaError) = throw AssertionError(error.toString())
            })
        // Waits up to 10 s for the SDK's answer. If the wait times out, await returns false and
        // the assertion fails.
        assertTrue(granted.await(10, TimeUnit.SECONDS))
        // Reads the account back, so the repository holds the newly granted role before the second
        // view model is built.
        runBlocking { accounts.refreshUserAccount(true, 0) }
        // A new client, ledger file and view model are built here, so nothing from the refused
        // attempt is reused.
        val page = resaleFor("holder") as TicketResaleUiState.Success
        // The URL doubles as the assertion message, so a failure shows what was served.
        assertTrue(page.url, page.url.startsWith("https://www.championships.example/en_GB/ticket-resale/?gtk="))
    }
}
