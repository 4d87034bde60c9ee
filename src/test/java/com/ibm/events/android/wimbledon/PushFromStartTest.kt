/*
 * Every test begins with newProcess, launches through AppWindows and records each controller it
 * builds in launched. The servers StandIns starts live for the whole class, while per-test state
 * is reset on both sides of each test. The @After step destroys controllers still alive, copies
 * the two content files that tests rewrite back from stubs/content, stops the app's services and
 * calls newProcess again. Time is driven by runUntil, which steps the main looper and also sleeps,
 * so background threads keep pace with app time.
 */
package com.ibm.events.android.wimbledon

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.media3.ui.PlayerView
import co.ralbevio.mobile.push.sdk.Preferences
import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.SdkState
import com.adobe.marketing.mobile.Edge
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.wimbledon.AppWindows.click
import com.ibm.events.android.wimbledon.AppWindows.runUntil
import com.ibm.events.android.wimbledon.AppWindows.shows
import com.ibm.events.android.wimbledon.StandIns.content
import com.ibm.events.android.wimbledon.StandIns.push
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity
import com.ibm.events.android.wimbledon.ratings.RatingsPromptTest.PlayServicesPresent
import com.ibm.events.android.wimbledon.ratings.RatingsPromptTest.PlayStoreReview
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The push SDK's registration, the first screen's page view, a forced update from config and a video link's player,
 * each from the start: the real application and MainActivity with the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = WimbledonApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class PushFromStartTest {
    /**
     * This is a getter, not a stored value: with LazyApplication the application is made on first
     * use, which comes after newProcessFirst has run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val launched = mutableListOf<ActivityController<*>>()

    /** Before the application is made: what a new process starts with (no push SDK state from the last test). */
    @Before
    fun newProcessFirst() = newProcess()

    @After
    fun leaveProcess() {
        // Controllers that a test already destroyed are skipped, and the rest are taken down in
        // lifecycle order.
        launched.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // Overwriting the files restores the content that the config and video tests edit in
        // place, so the next test starts from the stubs.
        listOf("GetAndroidConfig.json", "GetVideo.json").forEach { File("stubs/content/$it").copyTo(File(content, it), true) }
        AppWindows.leave()
        newProcess()
    }

    private fun launch(): ActivityController<MainActivity> = AppWindows.launch(app).also { launched += it }

    private fun passOnboarding() = AppWindows.passOnboarding()

    @Test
    fun thePushSdkRegistersAtTheStartAndStoresItsRegistration() {
        launch()
        val registration = { MceSdk.getRegistrationClient().getRegistrationDetails(app) }
        // The loop waits until the push server holds a channel under the SDK's channel id with an
        // AppVersion attribute, which shows the registration reached it along with its attributes.
        assertTrue(runUntil { push.channels[registration().channelId]?.attributes?.containsKey("AppVersion") == true })
        assertEquals(SdkState.REGISTERED, MceSdk.getRegistrationClient().getSdkState(app))
        val details = registration()
        assertEquals(details.userId, push.channels[details.channelId]!!.userId)
        // Stored: read again from the SDK's preferences file, as the next process would.
        Preferences.clearSharedPreferences()
        assertEquals(listOf(details.userId, details.channelId), registration().let { listOf(it.userId, it.channelId) })
    }

    @Test
    fun theStartsFirstScreenReachesTheAnalyticsSdkAsAPageView() {
        // Edge.sentEvents is not cleared between tests, so only events sent after this count are
        // searched.
        val before = Edge.sentEvents.size
        launch()
        passOnboarding()
        @Suppress("UNCHECKED_CAST")
        fun page(xdm: Map<String, Any?>) = ((xdm["_aeltc"] as? Map<String, Any?>)?.get("webAndApps") as? Map<String, Any?>)?.get("pageName")
        assertTrue(runUntil {
            Edge.sentEvents.drop(before).any { it.xdmSchema["eventType"] == "page.view" && page(it.xdmSchema) == "Home:Latest" }
        })
    }

    @Test
    fun aForcedUpdateInTheConfigCoversItsScreenAndItsButtonOpensTheStore() {
        val config = File(content, "GetAndroidConfig.json")
        // The rule becomes the first entry of groupedProperties, and its trailing comma keeps the
        // existing entries valid JSON. The test expects the running app to be below the required
        // home version of 10.0.
        val rule = """{"__typename": "ConfigGroupedProperty", "name": "forceUpdate", "description": null, "values": [
            {"__typename": "ConfigNameValue", "name": "home", "value": "10.0"},
            {"__typename": "ConfigNameValue", "name": "updateMessage", "value": "Home needs version 10."}]}, """
        config.writeText(config.readText().replace("\"groupedProperties\": [", "\"groupedProperties\": [$rule"))
        launch()
        passOnboarding()
        assertTrue(runUntil { shows("Home needs version 10.") && shows(app.getString(R.string.force_update_dialog_title)) })
        click(app.getString(R.string.force_update_dialog_action_primary))
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aVideoLinkOpensThePlayerWhichPlaysTheVideosStream() {
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val segmentHeld = CountDownLatch(1)
        // Port 0 lets the system pick a free port, which is read back from media.address to build
        // the url.
        val media = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                requests += ex.requestURI.path
                // The media segment is held back, so the player stays on the stream, buffering.
                if (ex.requestURI.path.endsWith(".ts")) segmentHeld.await(20, TimeUnit.SECONDS)
                // Every path, the segment included, gets the same one-segment playlist, because
                // only the request paths matter to the assertions.
                val body = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2,\nseg0.ts\n#EXT-X-ENDLIST\n".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        val url = "http://127.0.0.1:${media.address.port}/vod/clip.m3u8"
        val video = File(content, "GetVideo.json")
        // hlsManifest is pointed at the local server, and @After restores the file afterwards.
        video.writeText(video.readText().replace("\"hlsManifest\": null", "\"hlsManifest\": \"$url\""))
        val main = launch()
        passOnboarding()
        // The deep link arrives as a new intent to the running MainActivity, as it would when the
        // app is already open.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("wimbledon://video?id=2026-video-1")))
        assertTrue(runUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == VideoPlayerActivity::class.java.name })
        // Robolectric only records the started intent, so the player activity is built from it
        // here and added to launched for teardown.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            .also { launched += it }
        // The segment request shows the player parsed the playlist. Its handler then blocks on the
        // latch, which keeps the player buffering.
        assertTrue(runUntil { "/vod/seg0.ts" in requests })
        // The first request must be the manifest path taken from the rewritten video feed.
        assertEquals("/vod/clip.m3u8", requests.first())
        fun views(v: android.view.View): List<android.view.View> = listOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // This walks the player's view tree recursively. Exactly one PlayerView must be found, and
        // its player must already be set.
        val playing = views(player.get().window.decorView).filterIsInstance<PlayerView>().single().player!!
        assertEquals(url, playing.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(playing.playWhenReady)
        // Releasing the latch lets the blocked handler thread finish, and stop(0) then closes the
        // server without waiting for open exchanges.
        segmentHeld.countDown()
        media.stop(0)
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, PlayStoreReview::class],
        instrumentedPackages = ["com.google.android.gms.common", "com.google.android.play.core.review"])
    fun afterAnUpdateTheRatingsPromptShowsOnceTheAppHasBeenLeftOftenEnoughAndNotAgain() {
        // The device: Play services, the Play Store, and this app updated since it was installed (on a
        // first install the rule waits for an update: until then no waiting time is stored).
        val packages = shadowOf(app.packageManager)
        // A package named com.android.vending makes the Play Store appear installed.
        packages.installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        })
        // The last update time moves one day later, so the app reads as updated since it was
        // installed.
        packages.getInternalMutablePackageInfo(app.packageName).lastUpdateTime += TimeUnit.DAYS.toMillis(1)
        // prompts is static state on the shadow, so it is emptied before this test counts prompts.
        PlayStoreReview.prompts.clear()
        val main = launch()
        passOnboarding()
        assertTrue(PlayStoreReview.prompts.isEmpty())
        // The user leaves the app and comes back (a launch is counted each time it goes to the background).
        fun leaveAndReturn() = main.pause().stop().also { AppWindows.run(1000) }.restart().resume()
        var returns = 0
        // The prompt is awaited for up to 3 s before each of at most three leave-and-return
        // rounds. If no prompt comes at all, the loop waits three times and leaves three times,
        // and the last return gets no wait of its own.
        while (returns++ < 3 && !runUntil(3000) { PlayStoreReview.prompts.isNotEmpty() }) leaveAndReturn()
        // There must be exactly one prompt, and it must be made for this MainActivity instance.
        assertEquals(listOf(main.get()), PlayStoreReview.prompts)
        leaveAndReturn()
        AppWindows.run(2000)
        // Another round trip plus 2 s of app time must not add a second prompt.
        assertEquals(1, PlayStoreReview.prompts.size)
    }

    companion object {
        /**
         * The servers start once for the class and are shared by all of its tests.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIns() = StandIns.start()

        @AfterClass
        @JvmStatic
        fun stopStandIns() = StandIns.stop()
    }
}
