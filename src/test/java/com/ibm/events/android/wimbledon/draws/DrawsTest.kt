/*
 * Builds the draws view model on the real data layer. A local GraphQL stub server and a realtime
 * server both serve the files in stubs/content, and one Apollo client, config manager and
 * operation ledger are shared by every repository. `drawsViewModel` first fetches the config and
 * runs the static config worker by hand, so the draw events exist before the view model is made.
 * The test keeps three of the model's flows collected on an unconfined scope, then polls the main
 * looper until the content state changes. `stop` cancels those collectors before shutting the
 * servers down.
 */
package com.ibm.events.android.wimbledon.draws

import android.app.Application
import android.os.Looper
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
import com.ibm.events.android.core.dataservices.repository.DrawsEventsRepository
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.core.dataservices.work.StaticConfigWorker
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Draws: the events come from the static config, the chosen event's draw is split into its rounds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawsTest {
    /**
     * The directory of response files that both servers read.
     */
    private val content = File("stubs/content")
    /**
     * JUnit makes a new instance for each test method, so every test gets freshly started servers,
     * and `stop()` closes them.
     */
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Declaration order matters here: the bootstrap config points GraphQL and realtime at the two
     * local servers before the client below is built and initialized from `configManager`.
     */
    private val configManager = ConfigManager(context).apply {
        bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
    }
    /**
     * With LoggedOut, every token request yields an error resource and no user id.
     */
    private val client = ApolloGraphQLClient(context, configManager, LoggedOut).apply { initialize() }
    /**
     * The ledger's data store is a file of its own in the app's files directory.
     */
    private val ledger = OperationLedger(
        context, configManager, PreferenceDataStoreFactory.create { File(context.filesDir, "ledger.preferences_pb") }
    )
    /**
     * With Unconfined, a launched collector starts running on the launching thread at once;
     * `stop()` cancels all of them together.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        // The collectors are cancelled first, so none of them is still running when the servers it
        // reads from are stopped.
        collectors.cancel()
        server.stop()
        realtime.stop()
    }

    /** The draws view model as the app builds it, once the static config (the draw events) is fetched. */
    private fun drawsViewModel(): DrawsViewModel {
        // `runBlocking` makes sure both fetches finish before the view model exists.
        runBlocking {
            ConfigRepository(client, configManager, ledger).fetchOperation()
            // The WorkerParameters are built by hand so the worker can be run directly with
            // `doWork` rather than scheduled. `{ it.run() }` runs tasks inline. The task executor
            // and the progress and foreground updaters are proxies that answer every call with
            // null, and the factory creates no worker.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                { it.run() }, Dispatchers.Unconfined, interfaceOf<TaskExecutor>(), object : WorkerFactory() {
                    override fun createWorker(c: android.content.Context, n: String, p: WorkerParameters) = null
                }, interfaceOf<ProgressUpdater>(), interfaceOf<ForegroundUpdater>())
            // Fetches the static config that the draw events come from.
            StaticConfigWorker(context, params, configManager, StaticConfigRepository(client, configManager, ledger)).doWork()
        }
        // Every method of this proxy returns a new empty MutableStateFlow, so whichever flow the
        // view model reads from it shows no favourites.
        val favorites = interfaceOf<FavoritesRepository> { MutableStateFlow(emptySet<String>()) }
        // Dispatchers.Default runs the view model's work off the main thread, which is why the
        // test polls with `waitFor` instead of reading results straight away.
        return DrawsViewModel(DrawsEventsRepository(client, configManager, ledger),
            DrawsRepository(client, configManager, ledger), configManager,
            LiveConfigRepository(client, configManager, ledger, GeoLocationManager(context)), favorites, Dispatchers.Default)
    }

    @Test
    fun eventsComeFromTheStaticConfigAndEachRoundHoldsItsMatches() {
        val viewModel = drawsViewModel()
        // These collectors keep each flow subscribed for the whole test, so any flow that only
        // runs while it has a subscriber stays live while its `.value` is read.
        collectors.launch { viewModel.filters.collect {} }
        collectors.launch { viewModel.selectedEventIndex.collect {} }
        collectors.launch { viewModel.contentUiState.collect {} }

        // `waitFor` does not fail on its own: if the deadline passes first, the cast on the next
        // line fails instead.
        waitFor { viewModel.contentUiState.value is DrawsContentUiState.Success }
        val success = viewModel.contentUiState.value as DrawsContentUiState.Success
        assertEquals(listOf("Gentlemen's Singles", "Ladies' Singles"), viewModel.filters.value.eventFilterItems.map { it.title })
        val rounds = viewModel.roundFilter.value
        // The served draw has only the rounds R1 and F.
        assertEquals(listOf("R1", "F"), rounds.items)
        // The last round with players named is chosen first; each round chip leads to its round's matches.
        assertEquals(1, rounds.defaultIndex)
        // `rounds.indices` maps each chip position to a round entry, and `!!` fails the test if
        // one is missing. Each round key then selects its matches; for example chip 0 leads to R1
        // and the matches 1101 and 1102.
        val ids = rounds.items.indices.map { chip -> success.matchesPerRound[rounds.indices[chip]!!.round].map { it.matchId } }
        assertEquals(listOf(listOf("1101", "1102"), listOf("1103")), ids)

        // The served draw holds no Ladies' Singles matches: that event shows no rounds.
        viewModel.setEventFilter(1)
        // Selecting event index 1 has to end in the Empty state.
        waitFor { viewModel.contentUiState.value is DrawsContentUiState.Empty }
        assertEquals(1, viewModel.selectedEventIndex.value)
        assertTrue(viewModel.roundFilter.value.toString(), viewModel.roundFilter.value.items.isEmpty())
    }

    /**
     * Polls `until` for at most 20 s. Each pass runs up to 200 queued main-looper tasks, then
     * sleeps 50 ms so background work can post its results.
     */
    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            repeat(200) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(50)
        }
    }

    /**
     * Builds a dynamic proxy for interface T. Every call, including `equals`, `hashCode` and
     * `toString`, is answered by `answer`, which receives only the method name; by default the
     * answer is null.
     */
    private inline fun <reified T> interfaceOf(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A user provider whose two token calls return an error resource, with no user id and not
     * logged in.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
