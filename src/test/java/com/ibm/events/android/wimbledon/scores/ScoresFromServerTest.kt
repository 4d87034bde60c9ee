/*
 * Checks live scores and the order of play as their view models produce them from local stub
 * servers. Each instance copies the served content into a temporary folder and turns the scores
 * section live. It then builds a guest GraphQL client, repositories and view models over it, with
 * proxies for favourites and accounts. Flows are kept collected in an Unconfined scope, and the
 * tests read their latest values after pumping the main looper. The live test waits for the
 * realtime update and then narrows by event; the schedule test runs the static config worker
 * first, then changes the court and day filters.
 */
package com.ibm.events.android.wimbledon.scores

import android.app.Application
import android.os.Looper
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.core.dataservices.work.StaticConfigWorker
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsPreferences
import com.ibm.events.android.wimbledon.analytics.data.SessionManager
import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel
import com.ibm.events.android.wimbledon.settings.data.UserPreferencesDiskDataSource
import com.ibm.events.android.wimbledon.settings.repository.OfflineFirstUserPreferencesRepository
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Live scores and the order of play from the stand-in server, through their view models: their filters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoresFromServerTest {
    // The served content, with the scores section live rather than stubbed.
    private val content = Files.createTempDirectory("scores").toFile().also { dir ->
        File("stubs/content").copyRecursively(dir)
        // Only the copy is edited: every "stubbed": true in this file becomes false, while
        // stubs/content stays as is.
        File(dir, "OnUpdateConfigStubsAndroid.json").apply { writeText(readText().replace("\"stubbed\": true", "\"stubbed\": false")) }
    }
    /**
     * Started per test, since JUnit builds a new instance for each; stop() shuts them down.
     */
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    private val context = RuntimeEnvironment.getApplication()
    private val configManager = ConfigManager(context).apply {
        bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
    }
    private val client = ApolloGraphQLClient(context, configManager, LoggedOut).apply { initialize() }
    private val ledger = OperationLedger(
        context, configManager, PreferenceDataStoreFactory.create { File(context.filesDir, "ledger.preferences_pb") }
    )
    private val liveConfig = LiveConfigRepository(client, configManager, ledger, GeoLocationManager(context))
    /**
     * Every method returns a fresh flow holding an empty set, so no match is followed.
     */
    private val favorites = interfaceOf<FavoritesRepository> { MutableStateFlow(emptySet<String>()) }
    /**
     * The sync factory gives a proxy whose every method returns null.
     */
    private val preferences = OfflineFirstUserPreferencesRepository(UserPreferencesDiskDataSource(context)) { interfaceOf<UserDataSync>() }
    /**
     * A guest: getUserAccountFlow is a success with no account, isUserLoggedIn is false and any
     * other call returns null.
     */
    private val accounts = interfaceOf<UserAccountRepository> {
        when (it) { "getUserAccountFlow" -> MutableStateFlow(Resource.success(null)); "isUserLoggedIn" -> false; else -> null }
    }
    private val analytics = AnalyticsManager(context, Dispatchers.Unconfined, Dispatchers.Unconfined, configManager,
        SessionManager(AnalyticsPreferences(PreferencesHandlerImpl(
            PreferenceDataStoreFactory.create { context.dataStoreFile("scores-test.preferences_pb") }))),
        ApplicationLifecycleManager(), accounts)
    /**
     * Collectors for the view models' flows live here for the whole test and are cancelled in
     * stop().
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        collectors.cancel()
        server.stop()
        realtime.stop()
    }

    @Test
    fun theSubscriptionAddsTheMatchThatStartsAndTheEventFilterNarrowsTheList() {
        runBlocking { ConfigRepository(client, configManager, ledger).fetchOperation() }
        val filterManager = EventFilterManager(configManager)
        val viewModel = LiveScoresViewModel(LiveScoresRepository(client, configManager, ledger), configManager, favorites,
            preferences, Dispatchers.Default, liveConfig, filterManager, analytics)
        collectors.launch { viewModel.liveScoresUiState.collect {} }
        // Pairs each match id with its short score; null until the state is Success.
        fun ids() = (viewModel.liveScoresUiState.value as? LiveScoresUiState.Success)?.matches?.map { it.matchId to it.shortScore }

        waitFor { ids() != null }
        // Before the subscription the fetch serves one match under way.
        assertEquals(listOf("2101" to "6-3 2-1"), ids())
        // Five seconds after the fetch the repository subscribes: the match under way moves on, another starts.
        waitFor { ids()?.size == 2 }
        assertEquals(listOf("2101" to "6-3 3-1", "2102" to "1-0"), ids())

        // The event filter keeps only 2102, so 2101 belongs to another event.
        filterManager.setSelectedEvent("Gentlemen's Singles")
        waitFor { ids()?.size == 1 }
        assertEquals(listOf("2102" to "1-0"), ids())
    }

    @Test
    fun theOrderOfPlayOpensOnTheCurrentDayAndFollowsTheChosenCourtAndDay() {
        runBlocking {
            ConfigRepository(client, configManager, ledger).fetchOperation()
            // Worker parameters built by hand: a Runnable executor that runs inline, an Unconfined
            // dispatcher, proxies for the task, progress and foreground parts, and a factory that
            // creates no worker.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                { it.run() }, Dispatchers.Unconfined, interfaceOf<TaskExecutor>(), object : WorkerFactory() {
                    override fun createWorker(c: android.content.Context, n: String, p: WorkerParameters) = null
                }, interfaceOf<ProgressUpdater>(), interfaceOf<ForegroundUpdater>())
            // Calling doWork directly loads the static config without WorkManager scheduling it.
            StaticConfigWorker(context, params, configManager, StaticConfigRepository(client, configManager, ledger)).doWork()
        }
        // The app's DataHelper starts the repository (onForeground) when the app comes to the foreground.
        val schedule = ScheduleRepository(client, configManager, ledger, liveConfig).apply { initialize() }
        val viewModel = ScheduleViewModel(configManager, liveConfig, schedule, ScheduleDaysRepository(client, configManager, ledger),
            favorites, preferences, ConfigRepository(client, configManager, ledger), analytics)
        // Both flows stay collected for the rest of the test; the checks read only their latest
        // values.
        collectors.launch { viewModel.getFilters().collect {} }
        collectors.launch { viewModel.getContentUiState().collect {} }
        // Each court's name with its match ids in order; null unless the state is Success.
        fun courts() = (viewModel.getContentUiState().value as? ScheduleContentUiState.Success)
            ?.matchesPerCourt?.map { court -> court.courtName to court.matches.map { it.matchId } }

        waitFor { courts() != null }
        assertEquals(listOf("Centre Court" to listOf("1101"), "Court 1" to listOf("2101"), "Court 2" to listOf("1102")), courts())
        // The opening day is index 0.
        assertEquals(0, viewModel.getFilters().value.dayFilter.selectedDay)

        // Entry 2 of the court dropdown is the second court by prestige.
        viewModel.setCourtFilters(listOf(2))
        waitFor { courts()?.size == 1 }
        assertEquals(listOf("Court 1" to listOf("2101")), courts())
        // The filter's title and the list's court name are spelled differently for the same court.
        assertEquals("No.1 Court", viewModel.getFilters().value.courtFilterTitle)

        viewModel.setDayFilter(1)
        // Waits until the first court lists 2201, the first match of day 1.
        waitFor { courts()?.firstOrNull()?.second == listOf("2201") }
        // Day 1 lists Centre Court and Court 2, so the earlier court choice no longer narrows the
        // list.
        assertEquals(listOf("Centre Court" to listOf("2201"), "Court 2" to listOf("2202")), courts())
    }

    /**
     * Checks the condition before each round, pumps up to 200 main-looper tasks, then sleeps 50
     * ms. It stops at 20 seconds without failing, so callers assert after it.
     */
    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            repeat(200) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(50)
        }
    }

    /**
     * With the default answer, interfaceOf<T>() gives a proxy whose every method returns null.
     */
    private inline fun <reified T> interfaceOf(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A signed-out user: both token calls fail with "logged out", there is no UID and
     * isUserLoggedIn is false.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
