package com.ibm.events.android.wimbledon.scores

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchDoubles
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.scores.ui.MatchScorecard
import com.ibm.events.android.wimbledon.scores.ui.Scorecard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The score cards of the live and results lists: players, set scores, status, and the tap that opens the match. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScoreCardsTest {
    @Test
    fun liveAndResultCardsShowTheMatchAndOpenIt() {
        val live = previewMatchSingles.copy(matchId = "live1", statusCode = "A", status = "In Progress")
        val done = previewMatchDoubles.copy(matchId = "done1", statusCode = "D")
        val upcoming = previewMatchSingles.copy(matchId = "next1", statusCode = "B")
        val opened = mutableListOf<String?>()
        val root = show {
            Column {
                listOf(live, upcoming).forEach {
                    Scorecard(it, 20.dp, 20.dp, 24.dp, 20.dp, { id -> id == "idA" }, ConfigValues(), { id -> opened += id })
                }
                MatchScorecard(done, 20.dp, 24.dp, { false }, ConfigValues(), { id -> opened += id })
            }
        }
        val texts = root.texts()
        assertTrue(texts.toString(), listOf("In Progress", "I. Swiatek \u2605", "S. Errani", "C. Gauff", "Live", "Results").all { it in texts })
        // An upcoming match gets no live-scores card: the court shows on the live banner and the result only.
        assertEquals(texts.toString(), 2, texts.count { it == "Centre Court" })
        root.clickCardWith("In Progress")
        root.clickCardWith("E. Raducanu")
        assertEquals(listOf("live1", "done1"), opened)
    }

    private fun show(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WimbledonTheme { content() } }
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        return roots(activity.window.decorView).first().semanticsOwner.unmergedRootSemanticsNode
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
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
