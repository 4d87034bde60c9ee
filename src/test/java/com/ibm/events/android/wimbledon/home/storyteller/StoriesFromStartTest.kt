/*
 * Starts the whole app under Robolectric with lazy application loading, against backends set up
 * once for the class. The latest page's JSON is rewritten so that a stories row and a clips row
 * lead it. A stories backend serves one story and two clips, and its URL goes through a system
 * property. Each test launches the main window and passes onboarding, then waits for the rows. It
 * then follows taps, route links or push messages to the intent the app starts and checks its
 * extras, and a clips intent is launched as ClipPhoneActivity to see the clip shown. After each
 * test, the activities still alive are torn down, the windows are left and newProcess runs; after
 * the class, the backends stop and the property is cleared.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.wimbledon.AppWindows
import com.ibm.events.android.wimbledon.AppWindows.click
import com.ibm.events.android.wimbledon.AppWindows.runUntil
import com.ibm.events.android.wimbledon.AppWindows.shows
import com.ibm.events.android.wimbledon.StandIns
import com.ibm.events.android.wimbledon.WimbledonApplication
import com.torsano.cliprefactoring.presentation.clip.ClipPhoneActivity
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import standin.stories.StoriesBackend

/**
 * Each from the start: the home screen's story and clip rows, the Storyteller route, and a clip opened plays;
 * a story or clip push message's tap opens its player.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = WimbledonApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StoriesFromStartTest {
    /**
     * A getter, so each use reads the application as it currently is under lazy loading.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller a test starts, so leaveProcess can tear down the ones still alive.
     */
    private val launched = mutableListOf<ActivityController<*>>()

    @After
    fun leaveProcess() {
        // Skips controllers already destroyed, such as the player the first test closes itself.
        launched.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        AppWindows.leave()
        // Runs last, after the activities and windows are gone.
        newProcess()
    }

    /** The labels of the story tiles shown: a tile's title is hidden from the merged tree, its image carries the label. */
    private fun storyTiles(): List<String> = AppWindows.roots().flatMap { labels(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Walks the unmerged tree depth-first, keeping each content description that starts with
     * "Unread Story", this node's before its children's.
     */
    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().filter { it.startsWith("Unread Story") } +
            node.children.flatMap { labels(it) }

    /**
     * Waits up to 5000 ms for a started activity to be recorded, then takes it off the queue; it
     * returns null if none came in time, and each call consumes one start.
     */
    private fun started(): Intent? = runUntil(5_000) { shadowOf(app).peekNextStartedActivity() != null }
        .let { shadowOf(app).nextStartedActivity }

    /** The clips player the intent starts, showing [texts]. */
    private fun playerShows(intent: Intent, vararg texts: String): Boolean {
        // Fails at once if the intent targets any other class.
        assertEquals(ClipPhoneActivity::class.java.name, intent.component?.className)
        // setup drives the player through its lifecycle to resumed; the controller joins launched
        // for teardown.
        launched += Robolectric.buildActivity(ClipPhoneActivity::class.java, intent).setup()
        // True once every given text is shown before runUntil stops waiting.
        return runUntil { texts.all { shows(it) } }
    }

    @Test
    fun theLatestTabsStoryAndClipRowsTheStorytellerRouteAndAClipThatPlays() {
        val main = AppWindows.launch(app).also { launched += it }
        AppWindows.passOnboarding()
        // Exactly one tile, the served story titled Final; "Moments" is the clips row's title and
        // "Rally" a clip's description.
        assertTrue(runUntil { storyTiles() == listOf("Unread Story Final") && shows("Moments") && shows("Rally") })
        // Taps clip c1 by its description.
        click("Match point")
        val clip = started()!!
        assertEquals("moments" to "c1", clip.getStringExtra("ARG_CLIP_COLLECTION_ID") to clip.getStringExtra("ARG_CLIP_ID"))
        assertTrue(playerShows(clip, "Match point", "Centre Court"))
        // The player closes here so the following checks run with only the main window open.
        launched.last().pause().stop().destroy()
        // The clips row's link opens the Storyteller route: the collection's clips in a grid.
        click("View all")
        // "Latest" disappearing shows that the route has replaced the home tab.
        assertTrue(runUntil { !shows("Latest") && shows("Moments") && shows("Rally") })
        click("Rally")
        assertEquals("c2", started()!!.getStringExtra("ARG_CLIP_ID"))
        // The route's link names no collection: the route says so.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("wimbledon://stories")))
        assertTrue(runUntil { shows("Stories are not available right now.") && !shows("Rally") })
    }

    /** The link that a push message with [value] opens when its notification is tapped. */
    private fun tapped(value: String): Intent =
        AppWindows.tap(app, AppWindows.pushed(app, """{"subject":"Stories","message":"New","action":{"type":"deeplink","value":"$value"}}"""))

    @Test
    fun aStoryOrClipPushMessagesTapOpensThePlayerOnItsStoryOrClip() {
        val main = AppWindows.launch(app).also { launched += it }
        AppWindows.passOnboarding()
        // Also waits until a handler is registered for the deeplink action type, before any push
        // is tapped.
        assertTrue(runUntil { storyTiles() == listOf("Unread Story Final") && MceNotificationActionRegistry.getNotificationAction("deeplink") != null })
        main.newIntent(tapped("""{\"page\":\"storyteller_story\",\"contentId\":\"s1\"}"""))
        val story = started()!!
        // A story opens the SDK's pager activity, with the story's id as an extra.
        assertEquals("com.torsano.ui.pager.StoryPagerActivity" to "s1", story.component?.className to story.getStringExtra("ARG_STORY_ID"))
        // A clip's link names its collection: the clips player opens that clip in it.
        main.newIntent(tapped("""{\"page\":\"storyteller_clip\",\"contentId\":\"c2\",\"contentId2\":\"moments\"}"""))
        val clip = started()!!
        assertEquals("moments" to "c2", clip.getStringExtra("ARG_CLIP_COLLECTION_ID") to clip.getStringExtra("ARG_CLIP_ID"))
        // "Court 1" is clip c2's eyebrow, so the player shows the clip the message named.
        assertTrue(playerShows(clip, "Court 1"))
    }

    companion object {
        /**
         * Cleanups added while the backends start, run in the order added after the class.
         */
        private val stops = mutableListOf<() -> Unit>()

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // The latest page with a story row and a clips row, as the server would send them.
            StandIns.start { content ->
                val page = File(content, "GetPage.json")
                // GetPage.json holds an array; the first entry's getPage object is the latest
                // page.
                val json = JsonParser.parseString(page.readText()).asJsonArray
                val latest = json[0].asJsonObject["data"].asJsonObject["getPage"].asJsonObject
                // The two new rows come first, then the page's old body, so they lead the page.
                latest.add("body", JsonArray().apply {
                    add(JsonParser.parseString("""{"__typename": "ContentComponent", "type": "storyteller", "variant": "stories", "title": "Stories", "text": "home"}"""))
                    add(JsonParser.parseString("""{"__typename": "ContentComponent", "type": "storyteller", "variant": "clips", "title": "Moments", "text": "moments"}"""))
                    addAll(latest["body"].asJsonArray)
                })
                // Written back into the content directory that StandIns.start hands this block.
                page.writeText(json.toString())
            }
            val stories = StoriesBackend.start(0, """{"stories": [{"id": "s1", "title": "Final", "categories": ["home"], "pages": [{"id": "p1", "url": "/p1.jpg", "duration": 1}]}],
                "clips": {"moments": [{"id": "c1", "description": "Match point", "eyebrow": "Centre Court", "url": "http://127.0.0.1:9/c1.mp4", "sortOrder": 1},
                {"id": "c2", "description": "Rally", "eyebrow": "Court 1", "url": "http://127.0.0.1:9/c2.mp4", "sortOrder": 2}]}}""")
            stops += { stories.stop() }
            // The backend's base URL is handed over through a system property, which is cleared
            // again among the cleanups.
            System.setProperty("storyteller.api.url", stories.baseUrl())
            stops += { System.clearProperty("storyteller.api.url") }
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            // StandIns stop first, then the cleanups run: the backend stops, then the property is
            // cleared.
            StandIns.stop()
            stops.forEach { it() }
        }
    }
}
