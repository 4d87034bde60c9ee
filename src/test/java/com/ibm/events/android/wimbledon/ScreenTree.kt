package com.ibm.events.android.wimbledon

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertTrue
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Compose's roots in a window's view tree, in order. */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Compose's semantics tree in the activity's window. */
fun ComponentActivity.semanticsRoot(): SemanticsNode = composeRoots(window.decorView).first().semanticsOwner.unmergedRootSemanticsNode

/** A node's own words, as a screen reader reads them: its texts, editable text and descriptions. */
fun SemanticsNode.words(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Test helper: a screen shown in an activity, read and tapped through Compose's semantics tree. */
class ScreenTree(content: @Composable () -> Unit) {
    val analytics: AnalyticsManager = mock(AnalyticsManager::class.java).also {
        `when`(it.screenTrackRequests).thenReturn(MutableSharedFlow())
    }
    // While a loader spins, each frame asks for the next at once and the looper would never idle: frames
    // wait for the clock until the content is ready.
    init { ShadowChoreographer.setPaused(true) }

    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
        setContent { CompositionLocalProvider(LocalAnalyticsManager provides analytics) { WimbledonTheme { content() } } }
    }

    private val FRAME = Duration.ofMillis(20)

    private val top get() = activity.semanticsRoot()

    private fun SemanticsNode.texts(): List<String> = words() + children.flatMap { it.texts() }

    fun texts(): List<String> = top.texts()

    /**
     * Runs the main looper (and waits for the stand-in) until [ready], then until all [wanted] texts show, for up to 20 s each.
     * With [layOut], each frame also measures and lays out the window as its drawing would (Robolectric draws none): what a
     * layout composes, such as a pager's pages once their content is ready, shows only then.
     */
    fun waitFor(vararg wanted: String, layOut: Boolean = false, ready: () -> Boolean = { true }): List<String> {
        for (i in 0 until 200) {
            if (ready()) break
            shadowOf(Looper.getMainLooper()).idleFor(FRAME)
            Thread.sleep(100)
        }
        ShadowChoreographer.setPaused(false)
        var texts = emptyList<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME)
            if (layOut) composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            texts = texts()
            if (texts.containsAll(wanted.toList())) return texts
            Thread.sleep(100)
        }
        assertTrue(texts.toString(), texts.containsAll(wanted.toList()))
        return texts
    }

    /** Taps the innermost clickable node that holds [text]. */
    fun click(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in it.texts() }
        find(top)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(FRAME)
    }
}
