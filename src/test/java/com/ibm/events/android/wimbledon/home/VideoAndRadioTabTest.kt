/*
 * Runs the video and radio tab against a local GraphQL server and a realtime server, both
 * answering from the files in stubs/content. Each test wires the real chain. ConfigManager is
 * pointed at those servers, an initialized ApolloGraphQLClient uses a logged-out user, and an
 * OperationLedger stores to a preference file. The config is fetched once, and the view model is
 * built with a mocked preference giving GMT. The screen is composed in ScreenTree with callbacks
 * that only record what a tap asks for. The tests wait for the Success state, then click texts and
 * check what was recorded.
 */
package com.ibm.events.android.wimbledon.home

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.wimbledon.ScreenTree
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreen
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioUiState
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioViewModel
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The video and radio tab: the stand-in's live channels (shown ones only) at Wimbledon time; a tap plays the stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class VideoAndRadioTabTest {
    /**
     * The servers read their replies from this directory, resolved against the directory the tests
     * run in.
     */
    private val content = File("stubs/content")
    /**
     * Started as the instance is built; JUnit builds a new instance for each test method, so each
     * test gets its own pair of servers.
     */
    private val server = GraphQLStubServer(content).start()
    private val realtime = AppSyncRealtimeServer(content).start()

    @After
    fun stop() {
        // Nothing else in this class shuts the servers, so both stop here after every test.
        server.stop()
        realtime.stop()
    }

    @Test
    fun shownChannelsWithTheirHoursAndATapPlaysTheStream() {
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        // GraphQL goes to the local server's /graphql path and realtime to the realtime server's
        // URL; the other two values are passed as they stand.
        config.bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
        // apply runs initialize() on the client before any repository below receives it.
        val client = ApolloGraphQLClient(context, config, LoggedOut).apply { initialize() }
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "live.preferences_pb") })
        // runBlocking makes the config fetch complete before the view model is built.
        runBlocking { ConfigRepository(client, config, ledger).fetchOperation() }
        // Only the local-time flow is stubbed, emitting GMT once; the hours asserted below are in
        // that zone, and other members keep Mockito's defaults.
        val preferences = mock(UserPreferencesRepository::class.java)
        `when`(preferences.userPreferenceLocalTimeFlow).thenReturn(flowOf(PreferenceLocalTime.GMT))
        val model = VideoAndRadioViewModel(LiveConfigRepository(client, config, ledger, GeoLocationManager(context)), config, preferences)

        // Both stay null unless the matching tap reaches its callback.
        var video: Pair<String?, String?>? = null
        var radio: AudioStream? = null
        val list = LazyListState()
        val tab = ScreenTree {
            // The first callback records the audio stream handed over, and the third records the
            // video URL paired with its caption; the other callbacks do nothing.
            VideoAndRadioTabScreen(model, 0.dp, list, false, false, null, { current, _ -> radio = current }, {}, { url, caption -> video = url to caption }, {})
        }
        // Waits until the state is Success and these four texts are shown, then returns the texts
        // found, which the next check searches.
        val texts = tab.waitFor("Centre Court live", "11am - 9pm", "Live radio", "11am - 9:30pm") { model.uiState.value is VideoAndRadioUiState.Success }
        // Only shown channels reach the list, so Court 18's label must be absent; the failure
        // message prints every text found.
        assertFalse(texts.toString(), "Court 18 live" in texts)

        tab.click("Centre Court live")
        // The caption passed with the URL differs from the tile's label by its comma.
        assertEquals("http://127.0.0.1:47110/live/centre.m3u8" to "Centre Court, live", video)
        tab.click("Live radio")
        // The radio tap hands over the AudioStream itself; only its url is compared.
        assertEquals("http://127.0.0.1:47110/live/radio.aac", radio?.url)
    }

    @Test
    fun aTapOnThePlayingRadioStreamPausesIt() {
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        config.bootstrapConfig = BootstrapConfig("${server.baseUrl}/graphql", realtime.url, "127.0.0.1", "key")
        val client = ApolloGraphQLClient(context, config, LoggedOut).apply { initialize() }
        val ledger = OperationLedger(context, config, PreferenceDataStoreFactory.create { File(context.filesDir, "live.preferences_pb") })
        runBlocking { ConfigRepository(client, config, ledger).fetchOperation() }
        val preferences = mock(UserPreferencesRepository::class.java)
        `when`(preferences.userPreferenceLocalTimeFlow).thenReturn(flowOf(PreferenceLocalTime.GMT))
        val model = VideoAndRadioViewModel(LiveConfigRepository(client, config, ledger, GeoLocationManager(context)), config, preferences)

        var radio: AudioStream? = null
        // Flips only if the second callback, the pause one, runs.
        var paused = false
        val tab = ScreenTree {
            // Unlike the first test, the first flag is true and the radio's own URL fills the
            // sixth slot; with these, a tap on that stream is expected to pause rather than play.
            VideoAndRadioTabScreen(model, 0.dp, LazyListState(), true, false, "http://127.0.0.1:47110/live/radio.aac",
                { current, _ -> radio = current }, { paused = true }, { _, _ -> }, {})
        }
        tab.waitFor("Live radio") { model.uiState.value is VideoAndRadioUiState.Success }
        tab.click("Live radio")
        // One pair comparison checks both at once: pause was called and the play callback never
        // ran.
        assertEquals(true to null, paused to radio)
    }

    /**
     * A user with no session: both token calls return an error Resource, there is no UID, and
     * isUserLoggedIn is false.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
