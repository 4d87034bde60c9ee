package com.ibm.events.android.wimbledon.scores

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.semanticsRoot
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchDoubles
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.schedule.FilterParams
import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState
import com.ibm.events.android.wimbledon.schedule.ScheduleScreen
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreen
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreen
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scores and schedule screens draw their states' matches as score cards that open the match. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScoresScreensTest {
    private val callbacks = FilterToolbarCallbacks({}, {}, {}, {})
    private val live = previewMatchSingles.copy(matchId = "live1", statusCode = "A", status = "In Progress")
    private val done = previewMatchDoubles.copy(matchId = "done1", statusCode = "D")

    @Test
    fun liveScoresShowLiveAndFinishedCardsAndOpenTheTracker() {
        var opened: String? = null
        val root = show {
            LiveScoresScreen(ScoresFilters(), callbacks, LiveScoresUiState.Success(listOf(live, done)), {}, { opened = it })
        }
        val texts = root.texts()
        assertTrue(texts.toString(), "I. Swiatek" in texts && "E. Raducanu" in texts && "In Progress" in texts)
        root.clickCardWith("In Progress")
        assertEquals("live1", opened)
    }

    @Test
    fun resultsUpcomingAndScheduleShowTheirMatches() {
        var opened: String? = null
        show { ResultsScreen(ScoresFilters(), callbacks, {}, ResultsUiState.Success(listOf(done)), {}, { opened = it }) }
            .clickCardWith("C. Gauff")
        assertEquals("done1", opened)
        val upcoming = previewMatchSingles.copy(matchId = "next1", statusCode = "B")
        val court = CourtMatches("No.1 Court", "11:00", matches = listOf(upcoming))
        show { UpcomingScreen(ScoresFilters(), callbacks, UpcomingUiState.Success(listOf(court)), {}, { opened = it }) }
            .also { assertTrue(it.texts().toString(), "No.1 Court" in it.texts()) }
            .clickCardWith("I. Swiatek")
        assertEquals("next1", opened)
        show {
            ScheduleScreen(FilterParams(), callbacks, {}, ScheduleContentUiState.Success(listOf(court)), {}, { opened = it })
        }.also { assertTrue(it.texts().toString(), "No.1 Court" in it.texts() && "S. Errani" in it.texts()) }
    }

    private fun show(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WimbledonTheme { content() } }
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        return activity.semanticsRoot()
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun SemanticsNode.clickCardWith(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { it.config.contains(SemanticsActions.OnClick) && text in it.texts() }
        find(this)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
