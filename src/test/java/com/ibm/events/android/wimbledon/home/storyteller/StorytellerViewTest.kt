/*
 * Serves a stories JSON from a local backend whose URL goes through a system property, and creates
 * the SDK's component against the application. It then composes StorytellerView for the "home"
 * category in ScreenTree. Tiles are found by walking the unmerged semantics tree after a forced
 * layout. The player tests invoke a tile's click action and launch the started pager activity by
 * hand. They then step the main looper in 20 ms slices to see which page each resumed
 * StoryFragment shows. Each test removes the row's views, clears its view model store and calls
 * newProcess before it asserts. The finally block stops the backend and clears the property
 * whatever the outcome.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.wimbledon.ScreenTree
import com.ibm.events.android.wimbledon.composeRoots
import com.torsano.ui.pager.StoryFragment
import com.torsano.ui.pager.StoryPagerActivity
import java.time.Duration
import com.torsano.ui.di.StorytellerComponentInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.stories.StoriesBackend

/** The home screen's story row, as the latest tab composes it, shows a tile for each story the backend serves for its category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StorytellerViewTest {
    // A tile's title is hidden from the semantics tree; its image carries the label. Only images laid out inside their tile count.
    private fun SemanticsNode.tileLabels(): List<String> = if (SemanticsActions.OnClick !in config) children.flatMap { it.tileLabels() }
        else labelled().filter { boundsInRoot.intersect(it.boundsInRoot) == it.boundsInRoot }.flatMap { it.config[SemanticsProperties.ContentDescription] }

    /**
     * This node if it has a content description, then every labelled descendant, in depth-first
     * order.
     */
    private fun SemanticsNode.labelled(): List<SemanticsNode> =
        listOfNotNull(takeIf { SemanticsProperties.ContentDescription in config }) + children.flatMap { it.labelled() }

    @Test
    fun theStoryRowShowsTheServedStoriesOfItsCategoryAsTiles() {
        // s2 belongs to the "draws" category, so only s1 and s3 should become tiles.
        val backend = StoriesBackend.start(0, """{"stories": [{"id": "s1", "title": "Final", "categories": ["home"]},
            {"id": "s2", "title": "Draw", "categories": ["draws"]}, {"id": "s3", "title": "Rain", "categories": ["home"]}]}""")
        System.setProperty("storyteller.api.url", backend.baseUrl())
        try {
            // The SDK's component is created against the application before the row is composed.
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val row = ScreenTree {
                StorytellerView(StorytellerItem("Latest", StorytellerItem.Type.STORIES.key, "home"), onStorytellerDismissed = {})
            }
            // Robolectric draws nothing: the window is laid out as its drawing would, which lays out the row's new tiles.
            fun tiles(): List<String> {
                // The content view's first child, then its first child; if that is not a compose
                // root yet, the list is empty and waitFor polls again.
                val window = (row.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
                    as? ViewRootForTest ?: return emptyList()
                window.measureAndLayoutForTest()
                return window.semanticsOwner.unmergedRootSemanticsNode.tileLabels()
            }
            // Tiles appear in served order, each title prefixed as the tile's label.
            val served = listOf("Unread Story Final", "Unread Story Rain")
            row.waitFor { tiles() == served }
            // Read once more before teardown, since the assertion runs after it.
            val shown = tiles()
            // The row ends with the test: its composition and view models stop, and Compose's dispatcher awaits no frame.
            row.activity.run { findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews(); viewModelStore.clear() }
            newProcess()
            // The assertion comes after teardown, so a failure still leaves the row stopped.
            assertEquals(served, shown)
        } finally {
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }

    @Test
    fun tappingATileOpensThePlayerOnItsStoryThatPlaysPageByPageAndClosesAfterTheLast() {
        // s1 has two pages and s3 one, so the player has to move from story to story.
        val backend = StoriesBackend.start(0, """{"stories": [{"id": "s1", "title": "Final", "categories": ["home"], "pages": [
            {"id": "p1", "url": "/p1.jpg", "duration": 1}, {"id": "p2", "url": "/p2.jpg", "duration": 1}]},
            {"id": "s3", "title": "Rain", "categories": ["home"], "pages": [{"id": "q1", "url": "/q1.jpg", "duration": 1}]}]}""")
        System.setProperty("storyteller.api.url", backend.baseUrl())
        try {
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val row = ScreenTree { StorytellerView(StorytellerItem("Latest", StorytellerItem.Type.STORIES.key, "home"), onStorytellerDismissed = {}) }
            fun tile(label: String): SemanticsNode? {
                // Takes the first compose root under the decor view and lays it out; null until
                // one exists.
                val window = composeRoots(row.activity.window.decorView).firstOrNull()?.also { it.measureAndLayoutForTest() } ?: return null
                // Searches depth-first for the first clickable node whose tile labels include the
                // label.
                fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.OnClick in it.config && label in it.tileLabels() }
                    ?: n.children.firstNotNullOfOrNull { find(it) }
                return find(window.semanticsOwner.unmergedRootSemanticsNode)
            }
            row.waitFor { tile("Unread Story Final") != null }
            // Invokes the tile's click action directly instead of sending touches.
            tile("Unread Story Final")!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Robolectric only records the start; the player is launched by hand below.
            val opened = shadowOf(row.activity).nextStartedActivity
            assertEquals("com.torsano.ui.pager.StoryPagerActivity", opened.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val player = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<FragmentActivity>, opened).setup()
            // Gives "story/page" for each resumed StoryFragment, which should be exactly one at a
            // time.
            fun shown() = player.get().supportFragmentManager.fragments.filterIsInstance<StoryFragment>().filter { it.isResumed }
                .map { it.story!!.id + "/" + it.shownPage!!.id }
            // Advances the main looper 20 ms at a time: 100 gives 5 steps and 1000 gives 50;
            // integer division drops any remainder.
            fun after(millis: Long) = repeat((millis / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            after(100)
            assertEquals(listOf("s1/p1"), shown())
            after(1000)
            // By 1100 ms in all, the player has moved to s1's second page.
            assertEquals(listOf("s1/p2"), shown())
            val page = player.get().supportFragmentManager.fragments.filterIsInstance<StoryFragment>().first { it.isResumed }.requireView()
            // A down and then an up at (300, 300) are delivered to the resumed page's view.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 300f, 300f, 0))
            after(1000)
            assertEquals(listOf("s3/q1"), shown())
            after(1000)
            // Read before destroy, which ends the activity either way.
            val closed = player.get().isFinishing
            player.destroy()
            row.activity.run { findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews(); viewModelStore.clear() }
            newProcess()
            assertTrue(closed)
        } finally {
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }

    @Test
    fun aPagePausedPartwayGoesOnFromWhereItStoppedWhenThePlayerResumes() {
        val backend = StoriesBackend.start(0, """{"stories": [{"id": "s1", "title": "Final", "categories": ["home"], "pages": [
            {"id": "p1", "url": "/p1.jpg", "duration": 1}, {"id": "p2", "url": "/p2.jpg", "duration": 1}]}]}""")
        System.setProperty("storyteller.api.url", backend.baseUrl())
        try {
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val row = ScreenTree { StorytellerView(StorytellerItem("Latest", StorytellerItem.Type.STORIES.key, "home"), onStorytellerDismissed = {}) }
            fun tile(): SemanticsNode? {
                val window = composeRoots(row.activity.window.decorView).firstOrNull()?.also { it.measureAndLayoutForTest() } ?: return null
                fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.OnClick in it.config && "Unread Story Final" in it.tileLabels() }
                    ?: n.children.firstNotNullOfOrNull { find(it) }
                return find(window.semanticsOwner.unmergedRootSemanticsNode)
            }
            row.waitFor { tile() != null }
            tile()!!.config[SemanticsActions.OnClick].action!!.invoke()
            val opened = shadowOf(row.activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val player = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<FragmentActivity>, opened).setup()
            fun shown() = player.get().supportFragmentManager.fragments.filterIsInstance<StoryFragment>().filter { it.isResumed }
                .map { it.story!!.id + "/" + it.shownPage!!.id }
            fun after(millis: Long) = repeat((millis / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            // 600 ms of play, 200 ms paused, then 600 ms more: 1200 ms played out of 1400 elapsed,
            // and the page must then be p2.
            after(600)
            player.pause()
            after(200)
            player.resume()
            after(600)
            // Captured before teardown; the assertion follows the cleanup.
            val page = shown()
            player.pause().stop().destroy()
            row.activity.run { findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews(); viewModelStore.clear() }
            newProcess()
            assertEquals(listOf("s1/p2"), page)
        } finally {
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }

    @Test
    fun thePlayerGivesUpTheAudioFocusItTookWhenItCloses() {
        val backend = StoriesBackend.start(0, """{"stories": [{"id": "s1", "title": "Final", "categories": ["home"], "pages": [
            {"id": "p1", "url": "/p1.jpg", "duration": 1}]}]}""")
        System.setProperty("storyteller.api.url", backend.baseUrl())
        try {
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val row = ScreenTree { StorytellerView(StorytellerItem("Latest", StorytellerItem.Type.STORIES.key, "home"), onStorytellerDismissed = {}) }
            fun tile(): SemanticsNode? {
                val window = composeRoots(row.activity.window.decorView).firstOrNull()?.also { it.measureAndLayoutForTest() } ?: return null
                fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.OnClick in it.config && "Unread Story Final" in it.tileLabels() }
                    ?: n.children.firstNotNullOfOrNull { find(it) }
                return find(window.semanticsOwner.unmergedRootSemanticsNode)
            }
            row.waitFor { tile() != null }
            tile()!!.config[SemanticsActions.OnClick].action!!.invoke()
            val opened = shadowOf(row.activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val player = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<FragmentActivity>, opened).setup()
            // Ten 20 ms steps, 200 ms, let the player settle before its focus manager is used.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            // The cast reaches the player's own focus manager, whose context gives the
            // AudioManager to shadow.
            val focus = (player.get() as StoryPagerActivity).storyAudioFocusManager
            val audio = shadowOf(focus.context.getSystemService(AudioManager::class.java))
            // Requested directly so the shadow records the exact request object.
            focus.requestAudioFocus()
            val taken = audio.lastAudioFocusRequest.audioFocusRequest
            player.pause().stop().destroy()
            row.activity.run { findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews(); viewModelStore.clear() }
            newProcess()
            // Closing the player must abandon that same request object, not an equal one.
            assertSame(taken, audio.lastAbandonedAudioFocusRequest)
        } finally {
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }
}
