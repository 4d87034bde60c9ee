/*
 * Builds the diagnostics view model by hand from the app's real repositories, pointed at a local
 * GraphQL server and realtime server that both serve stubs/content. It checks what the panel
 * shows. Turning the diagnostics preference on and calling onDialogShown makes the panel load. The
 * test polls the main looper until a DataTable item appears, then reads the account, push and
 * query sections. onCloseDialog must then store the preference as OFF, which is polled for too.
 * Both servers start with each test instance and stop after each test.
 */
package com.ibm.events.android.wimbledon.settings

import android.os.Looper
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.CompletedMatchesRepository
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsPreferences
import com.ibm.events.android.wimbledon.analytics.data.SessionManager
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.settings.data.UserPreferencesDiskDataSource
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticPanelItem
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsViewModel
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.repository.OfflineFirstUserPreferencesRepository
import com.ibm.events.android.wimbledon.tickets.di.TicketsModule
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import com.ibm.events.android.wimbledon.tickets.util.TinkCryptoEngine
import com.ibm.events.android.wimbledon.util.AppDebugInfo
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import java.time.Duration
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The diagnostics panel: the signed-in account, the push registration and the served queries, then off when closed. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own pair of servers
     * from these fields.
     */
    private val content = File("stubs/content")
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Points the GraphQL and realtime endpoints at the local servers; this happens in the field
     * initialiser, before any client or repository below reads config.
     */
    private val config = ConfigManager(context).apply {
        bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
    }
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    ).also { shadowOf(Looper.getMainLooper()).idle() } // its start-up (SDK, cached account) runs first, as in the app

    @After
    fun stop() {
        server.stop()
        realtime.stop()
    }

    @Test
    fun thePanelShowsTheAccountPushAndQueriesAndIsTurnedOffOnClose() {
        // The account is registered and finalised before the GraphQL client is built with
        // accounts.
        runBlocking {
            accounts.register("tester@example.org", "Court-No.1")
            accounts.finalizeRegistration(UserAccount("tester@example.org", "Mr", "Tim", "Henman", "GB", false, "06", "09", "1974", "SW19 5AE"))
        }
        // initialize runs before any repository below uses the client.
        val client = ApolloGraphQLClient(context, config, accounts).apply { initialize() }
        // The same DataStore goes to the ledger and to the panel, so the panel reads the
        // operations the ledger records.
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "diagnostics-ledger.preferences_pb") }
        val ledger = OperationLedger(context, config, store)
        // One live-config instance is shared by the schedule and completed-matches repositories
        // and the panel.
        val live = LiveConfigRepository(client, config, ledger, GeoLocationManager(context))
        // A dynamic proxy in place of a push manager: a call returns the mapped value for its
        // method name. Any other method returns null.
        val push = Proxy.newProxyInstance(PushManager::class.java.classLoader, arrayOf(PushManager::class.java)) { _, method, _ ->
            mapOf("getUserId" to "user-1", "getChannelId" to "channel-1", "isPushEnabled" to "true")[method.name]
        } as PushManager
        // The sync is a no-op, so preference writes stay on the device.
        val preferences = OfflineFirstUserPreferencesRepository(UserPreferencesDiskDataSource(context),
            dagger.Lazy { object : UserDataSync { override fun syncNow() {} } })
        // Unconfined dispatchers run the analytics work on the calling thread; its session store
        // uses a file of its own, apart from the ledger's.
        val analytics = AnalyticsManager(context, Dispatchers.Unconfined, Dispatchers.Unconfined, config,
            SessionManager(AnalyticsPreferences(PreferencesHandlerImpl(
                PreferenceDataStoreFactory.create { context.dataStoreFile("diagnostics-analytics.preferences_pb") }))),
            ApplicationLifecycleManager(), accounts)
        val panel = DiagnosticsViewModel(context, config, ConfigRepository(client, config, ledger),
            LiveScoresRepository(client, config, ledger), NewsIndexRepository(client, config, ledger), live,
            DrawsRepository(client, config, ledger), ScheduleRepository(client, config, ledger, live), PlayersRepository(client, config, ledger),
            CompletedMatchesRepository(client, config, ledger, live), GeoLocationManager(context), ledger, store, AppDebugInfo(), accounts, push,
            TicketsRepository(context, TinkCryptoEngine(TicketsModule.provideAead(context)), accounts), accounts, analytics, preferences,
            StaticConfigRepository(client, config, ledger), PlayerLookupRepository(client, config, ledger), GalleryRepository(client, config, ledger),
            CMSPageRepository(client, config, ledger))

        // The preference is switched on first, so the close step has something to turn off.
        runBlocking { preferences.setPreferenceDiagnostics(PreferenceDiagnostics.ON) }
        panel.onDialogShown()
        // Up to 200 rounds, each advancing the looper clock 50 ms and sleeping 50 ms real time,
        // about 10 seconds. The first list holding a DataTable leaves the run block; otherwise
        // error reports the last state.
        val sections = run {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val shown = panel.uiState.value.data
                if (shown.any { it is DiagnosticPanelItem.DataTable }) return@run shown
                Thread.sleep(50)
            }
            error("no data table: ${panel.uiState.value}")
        }
        // Maps the one DebugSection with that title from label to value; single throws when the
        // title is missing or repeated.
        fun section(title: String) = sections.filterIsInstance<DiagnosticPanelItem.DebugSection>().single { it.title == title }.items.associate { it.label to it.value }
        assertEquals("tester@example.org", section("Ciam Data")["Email"])
        assertEquals("user-1", section("Push Notifications")["Acoustic User ID"])
        // Exactly one DataTable is expected; containsAll lets extra served queries pass, provided
        // these four are listed.
        val queries = sections.filterIsInstance<DiagnosticPanelItem.DataTable>().single().rows
        assertTrue(queries.map { it.name }.toString(), queries.map { it.name }.containsAll(listOf("Config", "StaticConf", "LiveConfig", "ArticleList")))

        panel.onCloseDialog()
        // Yields the round, 1 to 100, at which the stored preference first read OFF. It is null if
        // it never did, which the assertion reports.
        val off = (1..100).firstOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            runBlocking { preferences.userPreferenceDiagnosticsFlow.first() } == PreferenceDiagnostics.OFF
        }
        assertNotNull("the diagnostics preference stayed on", off)
    }
}
