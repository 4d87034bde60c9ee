/*
 * Launches the whole app under Robolectric against content that StandIns serves once per class,
 * and checks the scores, draw, schedule and players screens by the words they show. Each test
 * calls open to start MainActivity, close the first-run sign-in offer and pick a bottom-bar tab.
 * see, tap and webPage then poll, touch and read the shown windows through AppWindows. After each
 * test, leaveProcess tears the activity and windows down, then calls newProcess so the next test
 * starts cold. The class setup rewrites the served config so the scores section is live.
 */
package com.ibm.events.android.wimbledon.scores

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.wimbledon.AppWindows
import com.ibm.events.android.wimbledon.AppWindows.click
import com.ibm.events.android.wimbledon.AppWindows.runUntil
import com.ibm.events.android.wimbledon.AppWindows.selected
import com.ibm.events.android.wimbledon.AppWindows.shows
import com.ibm.events.android.wimbledon.AppWindows.texts
import com.ibm.events.android.wimbledon.MainActivity
import com.ibm.events.android.wimbledon.StandIns
import com.ibm.events.android.wimbledon.WimbledonApplication
import com.ibm.events.android.wimbledon.words
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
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

/** Scores, draws, the order of play and players, each from the start: the real app and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = WimbledonApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class ScoresFromStartTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric holds at
     * that moment; with lazy loading on, it is created at the first such read.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by open and read by leaveProcess; it stays null when a test fails before launching.
     */
    private var launched: ActivityController<MainActivity>? = null

    @After
    fun leaveProcess() {
        // An activity the app already destroyed is skipped, so it is not driven through pause,
        // stop and destroy a second time; nothing runs when no activity was launched.
        launched?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        AppWindows.leave()
        // Runs last, after the activity and the windows are gone.
        newProcess()
    }

    /** Launches the app, closes the first run's offer to sign in as a guest would, and picks [tab] in the bottom bar. */
    private fun open(tab: AppDestination) {
        launched = AppWindows.launch(app)
        // The first run shows the sign-in offer before anything else, and Home is awaited as
        // selected before another tab is chosen.
        assertTrue(runUntil { shows("Unlock the full experience.") })
        click("Close")
        // iconTextId is nullable; the !! requires Home and the chosen tab to carry a label, and
        // that label's string is what click and selected match on.
        assertTrue(runUntil { selected(app.getString(AppDestination.Home.iconTextId!!)) })
        AppWindows.run(1000)
        click(app.getString(tab.iconTextId!!))
        assertTrue(runUntil { selected(app.getString(tab.iconTextId!!)) })
    }

    /**
     * Polls until every wanted text is shown at once; on failure the assertion message lists every
     * text on screen.
     */
    private fun see(vararg wanted: String) {
        val seen = runUntil { wanted.all { shows(it) } }
        assertTrue(texts().toString(), seen)
    }

    /** Taps the middle of the shown node whose words hold [text], as a finger would. */
    private fun tap(text: String) {
        // Depth-first, the node before its children, so it finds the outermost node whose words
        // contain text as a substring: "Back" matches a node reading "Go Back" as well.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.words().any { it.contains(text) } } ?: node.children.firstNotNullOfOrNull { find(it) }
        // Uses the first root holding a match and searches it again for the node's bounds; first
        // throws when no root shows the text.
        val root = AppWindows.roots().first { find(it.semanticsOwner.rootSemanticsNode) != null }
        val at = find(root.semanticsOwner.rootSemanticsNode)!!.boundsInRoot.center
        // Down and up share one uptime timestamp and the node's centre in root coordinates, and go
        // straight to the root view, so the tap passes through real touch handling rather than a
        // semantics click.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at.x, at.y, 0)) }
    }

    /** The URL the shown web view was asked to load. */
    private fun webPage(): String? {
        // Depth-first through each window's view tree for the first WebView; Robolectric's shadow
        // reports the last URL it was asked to load, null while there is none.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return AppWindows.windows().firstNotNullOfOrNull { find(it) }?.let { shadowOf(it).lastLoadedUrl }
    }

    @Test
    fun liveScoresTakeTheirUpdatesResultsShowTheChosenDayAndACardOpensTheMatchTracker() {
        open(AppDestination.Scores)
        // These come from the first served scores, before the realtime update adds the next match.
        see("C. Cole", "D. Diaz")
        // The realtime subscription brings the match that starts.
        see("A. Archer", "B. Brooks")
        click("Results")
        see("Day 1", "Day 2", "Centre Court")
        click("Day 2")
        see("G. Grant", "H. Hale")
        click("G. Grant")
        // Waiting for a URL first keeps the equality check from running while the web view is
        // still being set up.
        assertTrue(runUntil { webPage() != null })
        assertEquals("https://www.events.example/en_GB/scores/slamtracker/2103", webPage())
    }

    @Test
    fun drawsShowTheChosenEventsRoundsAndACardOpensItsMatch() {
        open(AppDestination.Draw)
        see("Gentlemen's Singles", "First Round", "Final", "A. Archer", "F. Ford")
        click("E. Ellis")
        assertTrue(runUntil { webPage() != null })
        assertEquals("https://www.events.example/en_GB/scores/slamtracker/1102", webPage())
        // Back is pressed by a touch, not by a semantics click.
        see("Back")
        tap("Back")
        // Another event: the served draw holds none of its matches.
        see("Gentlemen's Singles")
        // Opens the event picker, whose entry reads the current event's name, then picks Ladies'
        // Singles.
        click("Gentlemen's Singles")
        see("Ladies' Singles")
        tap("Ladies' Singles")
        // The pass condition is that the gentlemen's player and round label both disappear.
        assertTrue(texts().toString(), runUntil { !shows("A. Archer") && !shows("First Round") })
    }

    @Test
    fun upcomingShowsTheCurrentDayAndTheOrderOfPlayTheChosenDaysCourtsAndUpcomingItsMatchesToCome() {
        open(AppDestination.Scores)
        // On a fresh start, the live config's current schedule day.
        click("Upcoming")
        see("Court 2", "E. Ellis", "F. Ford")
        // Switches to the Schedule tab by its label, which shows the order of play.
        click(app.getString(AppDestination.Schedule.iconTextId!!))
        see("Centre Court", "Court 1", "C. Cole")
        // All courts but No.1 Court.
        click("All courts")
        see("No.1 Court")
        tap("No.1 Court")
        see("Done")
        tap("Done")
        // Confirming with Done drops C. Cole's court from the list, while E. Ellis stays.
        assertTrue(texts().toString(), runUntil { !shows("C. Cole") && shows("E. Ellis") })
        click("Day 2")
        // Day 2's order of play holds Court 2 but not Court 1.
        assertTrue(runUntil { !shows("Court 1") && shows("Court 2") })
        click(app.getString(AppDestination.Scores.iconTextId!!))
        see("Upcoming")
        click("Upcoming")
        // Returning to Scores, Upcoming now lists the matches still to come.
        see("Court 2", "D. Diaz", "A. Archer")
    }

    @Test
    fun playersAreFilteredAndSearchedFromMoreAndAPlayersPageAsksAGuestToSignInToFollow() {
        open(AppDestination.More)
        see(app.getString(AppDestination.Players.iconTextId!!))
        click(app.getString(AppDestination.Players.iconTextId!!))
        see("Archer", "Cole")
        click("Ladies")
        // The Ladies filter hides Archer and keeps Cole.
        assertTrue(runUntil { !shows("Archer") && shows("Cole") })
        // Finds the first node with a SetText action, searched in the unmerged tree so the node
        // found is the text field itself.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        val search = AppWindows.roots().firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Calls the field's SetText action directly with "arch", as typing would, instead of
        // sending key events.
        search.config[SemanticsActions.SetText].action!!(AnnotatedString("arch"))
        assertTrue(texts().toString(), runUntil { !shows("Cole") && shows("Archer") })
        // The tile clears its children's semantics (its click among them): a finger taps it.
        tap("Archer")
        see("Add Alex Archer to favorites")
        click("Add Alex Archer to favorites")
        // Following a player as a guest brings back the sign-in offer.
        see("Unlock the full experience.")
    }

    companion object {
        // The served content, with the scores section open rather than stubbed.
        @BeforeClass
        @JvmStatic
        fun startStandIns() = StandIns.start { content ->
            File(content, "OnUpdateConfigStubsAndroid.json").apply { writeText(readText().replace("\"stubbed\": true", "\"stubbed\": false")) }
        }

        /**
         * Runs once after all tests in the class.
         */
        @AfterClass
        @JvmStatic
        fun stopStandIns() = StandIns.stop()
    }
}
