package com.ibm.events.android.wimbledon.videos

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.VideoRepository
import com.ibm.events.android.core.dataservices.repository.VideosListRepository
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.ScreenTree
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity
import com.ibm.events.android.wimbledon.videos.navigation.navigateVideoItem
import com.ibm.events.android.wimbledon.videos.navigation.videosSection
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel.AllVideosUiState
import graphqlstub.GraphQLStubServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** All videos: the stand-in's video list grouped by category, as the all-videos screen shows it; opening a video starts the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllVideosTest {
    private val server = GraphQLStubServer(File("stubs/content"), 47124).start()

    @After
    fun stop() {
        server.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun videosGroupedByCategoryWithItsSubText() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        config.bootstrapConfig = BootstrapConfig("http://127.0.0.1:47124/graphql", "ws://127.0.0.1:47125/graphql", "127.0.0.1", "local-stand-in")
        val client = ApolloGraphQLClient(context, config, LoggedOut).apply { initialize() }
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "videos.preferences_pb") })
        val accounts = mock(UserAccountRepository::class.java)
        `when`(accounts.userAccountFlow).thenReturn(MutableStateFlow(Resource.success<UserAccount?>(null)))
        val model = VideosViewModel(config, VideosListRepository(client, config, ledger), VideoRepository(client, config, ledger), accounts)

        model.getAllVideos()
        val all = withTimeout(20_000) { model.allVideosUiState.first { it is AllVideosUiState.Success } } as AllVideosUiState.Success
        assertEquals(listOf("Highlights" to "Best of the day"), all.allVideoList.map { it.category to it.subText })
        assertEquals(listOf("Day one highlights", "Day two highlights"), all.allVideoList[0].items.map { it.title })
    }

    @Test
    fun aVideoOpensInThePlayerAndItsRouteLeavesTheBackStack() {
        lateinit var nav: NavHostController
        val screen = ScreenTree {
            nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                videosSection(nav, context, {}, {}, { _, _ -> }, {})
            }
        }
        screen.waitFor()
        nav.navigateVideoItem(id = "2026-video-1")
        screen.waitFor()
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component?.className)
        assertEquals("2026-video-1", started.getStringExtra("extra_video_id"))
        assertEquals("start", nav.currentDestination?.route)
    }

    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
