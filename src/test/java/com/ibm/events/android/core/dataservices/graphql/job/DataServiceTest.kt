/*
 * Builds the whole repository stack by hand over one GraphQL client, config manager and operation
 * ledger pointed at local servers, and fetches the config once while each test instance is made.
 * The first test lets the manifest's start-up provider and a started activity bring the process
 * forward, and expects DataService to load the home CMS page. The second checks that a scan
 * refetches only what the ledger shows as stale. The third chooses a player after the profile
 * fetch began and waits for the related content.
 */
package com.ibm.events.android.core.dataservices.graphql.job

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.startup.InitializationProvider
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.*
import com.ibm.events.android.core.dataservices.repository.config.*
import com.ibm.events.android.core.dataservices.repository.players.*
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.wimbledon.initializer.ConfigInitializer
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** DataService and DataHelper over the repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataServiceTest {
    private val content = File("stubs/content")
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    /**
     * The scope DataService runs in; stop() cancels it so its work ends with the test.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val context = RuntimeEnvironment.getApplication()
    private val cm = ConfigManager(context).apply {
        bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
    }
    private val c = ApolloGraphQLClient(context, cm, LoggedOut).apply { initialize() }
    /**
     * The ledger records a time per operation key (recordTime, getRecordedTime), which a scan
     * compares with each repository's refresh interval.
     */
    private val l = OperationLedger(context, cm, PreferenceDataStoreFactory.create { File(context.filesDir, "l.preferences_pb") })
    /**
     * Fetched once while the instance is built, so the config is in place before DataHelper and
     * the tests use it.
     */
    private val config = ConfigRepository(c, cm, l).apply { runBlocking { fetchOperation() } }
    private val live = LiveConfigRepository(c, cm, l, GeoLocationManager(context))
    private val cms = CMSPageRepository(c, cm, l)
    private val news = NewsIndexRepository(c, cm, l)
    private val helper = DataHelper(
        context, cm, l, config, StaticConfigRepository(c, cm, l), live, PlayersRepository(c, cm, l),
        PlayerLookupRepository(c, cm, l), PlayerProfileRepository(c, cm, l), cms,
        CompletedMatchesRepository(c, cm, l, live), DrawsEventsRepository(c, cm, l), DrawsRepository(c, cm, l),
        GalleryListRepository(c, cm, l), GalleryRepository(c, cm, l), LiveScoresRepository(c, cm, l),
        news, ScheduleDaysRepository(c, cm, l), ScheduleRepository(c, cm, l, live),
        VideoRepository(c, cm, l), VideosListRepository(c, cm, l),
    )

    @After
    fun stop() {
        newProcess()
        scope.cancel()
        server.stop()
        realtime.stop()
    }

    @Test
    fun foregroundLoadsTheHomePageThroughTheRepositories() = runBlocking {
        // The manifest's start-up provider starts the process lifecycle (its config chain is StartChainTest's);
        // an activity then brings the app forward.
        val startup = context.packageManager.getProviderInfo(
            ComponentName(context, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        // Dropping the config initializer from the provider's metadata leaves only the other
        // start-up initializers, the process lifecycle's among them, to run.
        startup.metaData.remove(ConfigInitializer::class.java.name)
        shadowOf(context.packageManager).addOrUpdateProvider(startup)
        // Statics are reset right before the provider runs, so androidx.startup and the process
        // lifecycle start empty.
        newProcess()
        // Creating the provider runs its onCreate, which starts the initializers listed in its
        // metadata.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Built before the activity starts, so it is there when the app comes to the foreground.
        DataService(scope, ApplicationLifecycleManager(), cm, helper)
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val page = withTimeout(20_000) { cms.updates.first { it is ApiResponse.Success } } as ApiResponse.Success
        // The home page must arrive with its content id and with the titles of its single body
        // component's children, in order.
        assertEquals("/home-android-latest", page.data.contentId)
        assertEquals(
            listOf("Order of play announced", "Rain delays the first round"),
            page.data.body!!.single()!!.contentComponentFragment.childContent!!.map { it!!.contentSummaryFragment.title },
        )
    }

    @Test
    fun aScanRefreshesOnlyWhatOutlivedItsRefreshInterval() = runBlocking {
        // The content list was last fetched long ago (its interval is 300 s); the config just now.
        l.recordTime(news.operationLedgerKey, "0", "network")
        // The time that the config's fetch at construction recorded; the scan must leave it
        // unchanged.
        val configFetched = l.getRecordedTime(config.operationLedgerKey)!!
        helper.scanToFetchData()
        // Polls until the scan's news fetch replaces the 0.
        withTimeout(20_000) { while (l.getRecordedTime(news.operationLedgerKey) == "0") delay(50) }
        // The extra half second gives a config refetch, were the scan to start one, time to record
        // a new time.
        delay(500)
        assertEquals(configFetched, l.getRecordedTime(config.operationLedgerKey))
    }

    @Test
    fun playerRelatedContentLoadsForAPlayerChosenAfterTheFetchStarted() = runBlocking {
        val profile = PlayerProfileRepository(c, cm, l)
        // Reading updates starts the profile fetch before any player is set.
        profile.updates
        delay(1000)
        // Set after the fetch began; its related content must still arrive.
        profile.setPlayerProfileParams("arch01", 2026)
        withTimeout(20_000) { profile.playerRelatedContentData.first { it is ApiResponse.Success } }
        // Unit makes runBlocking, and so the test method, return Unit, since JUnit runs only void
        // test methods.
        Unit
    }

    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
