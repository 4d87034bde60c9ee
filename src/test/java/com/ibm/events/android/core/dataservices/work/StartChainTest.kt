/*
 * Starts the app the way Android would in a fresh process. A Robolectric application hands
 * hand-built Hilt worker factories to the start-up initializers, and the start-up provider is then
 * attached so that ConfigInitializer enqueues the config worker chain. The test polls WorkManager
 * until the chain's last worker finishes, then checks the settings the chain layered into
 * ConfigManager and the news list the last worker's repository emits. The config manager, GraphQL
 * client, ledger and news repository are the same instances inside the worker factories and in the
 * assertions, so the test reads exactly what the workers wrote.
 */
package com.ibm.events.android.core.dataservices.work

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.startup.InitializationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.core.dataservices.di.DataservicesModule
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.http.AppRetrofitNetwork
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.wimbledon.di.InitializerEntryPoint
import com.ibm.events.android.wimbledon.initializer.ConfigInitializer
import com.ibm.events.android.wimbledon.initializer.ConfigInitializer_MembersInjector
import com.ibm.events.android.wimbledon.initializer.LoggerInitializer
import com.ibm.events.android.wimbledon.initializer.WorkManagerInitializer
import com.ibm.events.android.wimbledon.initializer.WorkManagerInitializer_MembersInjector
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.InstanceFactory
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's start: the start-up provider's initializers run the config chain against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartChainTest.StartApp::class)
class StartChainTest {
    /**
     * Both servers answer from this directory, resolved against the working directory of the test
     * run.
     */
    private val content = File("stubs/content")
    /**
     * The port is fixed because the endpoint assertion expects 47110; changing one means changing
     * the other.
     */
    private val server = GraphQLStubServer(content, 47110).start()
    /**
     * Both servers start in field initializers, so each test instance gets its own pair, and
     * stop() must release the fixed ports before the next one starts.
     */
    private val realtime = AppSyncRealtimeServer(content, 47111).start()
    /**
     * Because of the Config annotation this is a StartApp, which the test later casts it to in
     * order to install the component.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val configManager = ConfigManager(context)
    /**
     * With LoggedOut every token request yields an error Resource, the UID is null and the user
     * counts as not logged in.
     */
    private val client = ApolloGraphQLClient(context, configManager, LoggedOut)
    /**
     * The ledger keeps its state in a preferences DataStore file under the application's files
     * directory.
     */
    private val ledger = OperationLedger(
        context, configManager, PreferenceDataStoreFactory.create { File(context.filesDir, "ledger.preferences_pb") }
    )
    /**
     * Kept as a field because FetchOperationsWorker's factory and the final assertion must share
     * this one instance; the assertion reads its updates flow.
     */
    private val newsIndex = NewsIndexRepository(client, configManager, ledger)

    /**
     * JUnit runs this after every test, including a failing one, so the fixed ports are freed.
     */
    @After
    fun stop() {
        newProcess()
        server.stop()
        realtime.stop()
    }

    @Test
    fun initializeRunsTheWorkerChainAndTheServedContentFollows() = runBlocking {
        // InstanceFactory hands back the same object on every get, so every worker built below
        // shares this one call factory.
        val calls = InstanceFactory.create(DataservicesModule().okHttpCallFactory())
        val cm = InstanceFactory.create(configManager)
        val apollo = InstanceFactory.create(client)
        // One instance serves both LiveConfigWorker and FetchOperationsWorker.
        val live = LiveConfigRepository(client, configManager, ledger, GeoLocationManager(context))
        // Hilt's map of worker factories, built from the tree's generated factories.
        val factories = mapOf(
            entry<LocalConfigWorker>(LocalConfigWorker_AssistedFactory_Impl.create(LocalConfigWorker_Factory.create(apollo, cm))),
            entry<BootstrapConfigWorker>(BootstrapConfigWorker_AssistedFactory_Impl.create(BootstrapConfigWorker_Factory.create(
                cm, InstanceFactory.create(AppRetrofitNetwork({ calls.get() }, configManager))))),
            entry<AppSyncClientWorker>(AppSyncClientWorker_AssistedFactory_Impl.create(AppSyncClientWorker_Factory.create(apollo, cm))),
            entry<FetchConfigWorker>(FetchConfigWorker_AssistedFactory_Impl.create(FetchConfigWorker_Factory.create(
                cm, InstanceFactory.create(ConfigRepository(client, configManager, ledger))))),
            entry<StaticConfigWorker>(StaticConfigWorker_AssistedFactory_Impl.create(StaticConfigWorker_Factory.create(
                cm, InstanceFactory.create(StaticConfigRepository(client, configManager, ledger))))),
            entry<GeoLocationWorker>(GeoLocationWorker_AssistedFactory_Impl.create(GeoLocationWorker_Factory.create(
                cm, InstanceFactory.create(GeoLocationManager(context)), calls))),
            entry<LiveConfigWorker>(LiveConfigWorker_AssistedFactory_Impl.create(LiveConfigWorker_Factory.create(cm, InstanceFactory.create(live)))),
            entry<FetchOperationsWorker>(FetchOperationsWorker_AssistedFactory_Impl.create(FetchOperationsWorker_Factory.create(
                cm, InstanceFactory.create(newsIndex), InstanceFactory.create(LiveScoresRepository(client, configManager, ledger)),
                InstanceFactory.create(live), InstanceFactory.create(PlayersRepository(client, configManager, ledger)),
                InstanceFactory.create(ScheduleDaysRepository(client, configManager, ledger)),
                InstanceFactory.create(DrawsRepository(client, configManager, ledger))))),
        )
        // The app's start: Android runs the manifest's start-up provider, whose ConfigInitializer
        // (after WorkManagerInitializer and LoggerInitializer) starts the config chain.
        (context as StartApp).component = object : InitializerEntryPoint, GeneratedComponent {
            // The worker factory built from the map looks up each worker by the class-name keys
            // that entry produces.
            override fun inject(workManagerInitializer: WorkManagerInitializer) =
                WorkManagerInitializer_MembersInjector.injectWorkerFactory(
                    workManagerInitializer, WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
            // LoggerInitializer needs nothing injected here.
            override fun inject(loggerInitializer: LoggerInitializer) = Unit
            // Injecting the shared configManager is how the chain's results reach this test's
            // assertions.
            override fun inject(configInitializer: ConfigInitializer) =
                ConfigInitializer_MembersInjector.injectConfigManager(configInitializer, configManager)
        }
        // Android names the process after the package when the manifest names none; Robolectric leaves it
        // null, and WorkManager would take this for a secondary process.
        context.applicationInfo.processName = context.packageName
        // As Android installs it in a new process: attached to the application itself.
        newProcess()
        // Provider info is read with GET_META_DATA because the start-up provider discovers its
        // initializers from its meta-data entries; without the flag none of them would run.
        InitializationProvider().attachInfo(context, context.packageManager.getProviderInfo(
            ComponentName(context, InitializationProvider::class.java), PackageManager.GET_META_DATA))

        // Set once ConfigInitializer has enqueued the chain; the !! fails the test right away if
        // nothing was enqueued.
        val last = configManager.initializeDataMangersWorkerUUID.value!!
        // The test waits at most 30 seconds for the chain.
        val deadline = System.currentTimeMillis() + 30_000
        // The starting value only needs to be unfinished so that the loop runs at least once.
        var state = WorkInfo.State.ENQUEUED
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs the work posted to the main thread, and the short sleep
            // gives the background worker threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // get() blocks on WorkManager's future; the !! fails if WorkManager has no info for
            // the id.
            state = WorkManager.getInstance(context).getWorkInfoById(last).get()!!.state
        }
        // If the deadline passed first, the last state read is what the failure message reports.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // local (defaultproperties.xml), bootstrap file, config, static config, live config
        assertEquals("http://127.0.0.1:47110/graphql", configManager.bootstrapConfig!!.endpoint)
        assertEquals("local-stand-in", configManager.bootstrapConfig!!.apiKey)
        assertEquals("2026", configManager.getSetting("scoreYear"))
        assertEquals("2026", configManager.getSetting("draws.year"))
        assertEquals("live", configManager.getSetting("scoringStatus"))
        // The content list the chain's last worker started, as the news screen reads it.
        val news = withTimeout(20_000) { newsIndex.updates.first { it is ApiResponse.Success } }
        // The titles are compared as an ordered list, so the order in which they are served
        // matters as well.
        assertEquals(
            listOf("Order of play announced", "Rain delays the first round", "Day two in pictures"),
            (news as ApiResponse.Success).data.map { it!!.title },
        )
    }

    /**
     * W is reified so its class name can be the map key. The cast to the map's wildcard value type
     * is unchecked because generics are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified W : ListenableWorker> entry(factory: Provider<out WorkerAssistedFactory<W>>) =
        W::class.java.name to factory as Provider<WorkerAssistedFactory<out ListenableWorker>>

    /** Stands in for the Hilt application until its generated component is in the build. */
    class StartApp : Application(), GeneratedComponentManager<Any> {
        // The test assigns this before attaching the provider; reading it any earlier throws
        // UninitializedPropertyAccessException.
        lateinit var component: Any
        override fun generatedComponent() = component
    }

    /**
     * Both token calls answer with the same "logged out" error and no data.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
