/*
 * Plays an HLS stream from a local HttpServer through the app's VideoPlayer composable, with its
 * view model, repository, audio handler and analytics wired by hand. The server answers every path
 * with the same one-segment playlist and records each path. It holds the segment request on a
 * latch, so the player stays buffering while the test inspects it. The test pumps the main looper
 * until two requests arrive and checks their order. It then finds the PlayerView's player, and
 * releases the latch before stopping the server.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerView
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.VideoRepository
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.ProvideAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsPreferences
import com.ibm.events.android.wimbledon.analytics.data.SessionManager
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioService
import com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video player given a stream URL plays it: its player reads the playlist, then the first segment, from the server. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun aStreamUrlIsLoadedFromItsServerAndPlayed() {
        // Server threads add to this list while the test thread reads it, hence the synchronized
        // list.
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val segmentHeld = CountDownLatch(1)
        // Port 0 lets the system pick a free port, which is read back later through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every path gets the same playlist bytes. For .ts paths the bytes come only after the
            // latch opens or 20 seconds pass.
            createContext("/") { ex ->
                requests += ex.requestURI.path
                // The media segment is held back, so the player stays on the stream, buffering.
                if (ex.requestURI.path.endsWith(".ts")) segmentHeld.await(20, TimeUnit.SECONDS)
                // A playlist with one two-second segment, seg0.ts, and an end-list tag. Resolved
                // against the playlist's folder, the segment becomes /vod/seg0.ts.
                val body = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2,\nseg0.ts\n#EXT-X-ENDLIST\n".toByteArray()
                // The length is sent up front, so the client reads exactly body.size bytes.
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The radio's session service, which the app's audio handler connects to when it is made.
        val session = ComponentName(activity, AudioService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(session)
        // Robolectric returns the real AudioService's binder to any bindService for this
        // component, so the AudioPlayerHandler made below can connect.
        shadowOf(activity.application).setComponentNameAndServiceForBindService(
            session, Robolectric.buildService(AudioService::class.java, bind).create().get().onBind(bind))
        val config = ConfigManager(activity)
        // The ledger and the analytics preferences use different files under filesDir.
        val ledger = OperationLedger(activity, config, PreferenceDataStoreFactory.create { File(activity.filesDir, "l.preferences_pb") })
        val viewModel = VideoPlayerViewModel(
            config, VideoRepository(ApolloGraphQLClient(activity, config, LoggedOut), config, ledger), AudioPlayerHandler(activity)
        )
        val url = "http://127.0.0.1:${server.address.port}/vod/clip.m3u8"
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val accounts = OfflineFirstUserAccountRepository(activity, config, GigyaNetworkDataSource(config),
            UserAccountDiskDataSource(activity), Dispatchers.Unconfined, scope)
        val analytics = AnalyticsManager(activity.application, Dispatchers.Unconfined, Dispatchers.Unconfined, config,
            SessionManager(AnalyticsPreferences(PreferencesHandlerImpl(PreferenceDataStoreFactory.create { File(activity.filesDir, "a.preferences_pb") }))),
            ApplicationLifecycleManager(), accounts)
        activity.setContent {
            ProvideAnalyticsManager(analytics) { VideoPlayer(videoHlsUrl = url, videoPlayerViewModel = viewModel, onPlayerClosed = {}) }
        }
        // At most 200 rounds. Each round advances the main looper by 50 ms of fake time and sleeps
        // 20 ms of real time for the player's loader threads; once two requests are in, the rounds
        // do nothing.
        repeat(200) {
            if (requests.size < 2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        // Exactly these two paths must arrive, in this order; a retry or a further request fails
        // the check.
        assertEquals(listOf("/vod/clip.m3u8", "/vod/seg0.ts"), requests.toList())
        // Collects a view and all its descendants, depth first.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // single() fails if the tree holds no PlayerView or more than one.
        val player = views(activity.window.decorView).filterIsInstance<PlayerView>().single().player!!
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        // Opens the latch so the held handler thread can answer before the server stops with no
        // delay.
        segmentHeld.countDown()
        server.stop(0)
    }

    /**
     * Reports a signed-out user: both token calls give an error Resource, and there is no uid.
     */
    private object LoggedOut : UserStatusProvider {
        override suspend fun getJwtToken() = Resource.error<String>("logged out", null)
        override suspend fun getCurrentJwtToken() = Resource.error<String>("logged out", null)
        override fun getUID(): String? = null
        override fun isUserLoggedIn() = false
    }
}
