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

/** In the foreground, DataService resumes the repositories: the home page comes from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataServiceTest {
    private val content = File("stubs/content")
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun stop() {
        newProcess()
        scope.cancel()
        server.stop()
        realtime.stop()
    }

    @Test
    fun foregroundLoadsTheHomePageThroughTheRepositories() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val cm = ConfigManager(context).apply {
            bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
        }
        val c = ApolloGraphQLClient(context, cm, LoggedOut).apply { initialize() }
        val l = OperationLedger(context, cm, PreferenceDataStoreFactory.create { File(context.filesDir, "l.preferences_pb") })
        val config = ConfigRepository(c, cm, l).apply { fetchOperation() }
        val live = LiveConfigRepository(c, cm, l, GeoLocationManager(context))
        val cms = CMSPageRepository(c, cm, l)
        val helper = DataHelper(
            context, cm, l, config, StaticConfigRepository(c, cm, l), live, PlayersRepository(c, cm, l),
            PlayerLookupRepository(c, cm, l), PlayerProfileRepository(c, cm, l), cms,
            CompletedMatchesRepository(c, cm, l, live), DrawsEventsRepository(c, cm, l), DrawsRepository(c, cm, l),
            GalleryListRepository(c, cm, l), GalleryRepository(c, cm, l), LiveScoresRepository(c, cm, l),
            NewsIndexRepository(c, cm, l), ScheduleDaysRepository(c, cm, l), ScheduleRepository(c, cm, l, live),
            VideoRepository(c, cm, l), VideosListRepository(c, cm, l),
        )
        // The manifest's start-up provider starts the process lifecycle (its config chain is StartChainTest's);
        // an activity then brings the app forward.
        val startup = context.packageManager.getProviderInfo(
            ComponentName(context, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        startup.metaData.remove(ConfigInitializer::class.java.name)
        shadowOf(context.packageManager).addOrUpdateProvider(startup)
        newProcess()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        DataService(scope, ApplicationLifecycleManager(), cm, helper)
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val page = withTimeout(20_000) { cms.updates.first { it is ApiResponse.Success } } as ApiResponse.Success
        assertEquals("/home-android-latest", page.data.contentId)
        assertEquals(
            listOf("Order of play announced", "Rain delays the first round"),
            page.data.body!!.single()!!.contentComponentFragment.childContent!!.map { it!!.contentSummaryFragment.title },
        )
    }

    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
