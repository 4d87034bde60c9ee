package com.ibm.events.android.wimbledon.designsystem

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens draw inside WimbledonTheme with its tokens; its components show and react. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DesignSystemTest {

    @Test
    fun themeGivesTokensAndComponentsShowAndClick() {
        var background = Color.Unspecified
        var played = 0
        var back = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WimbledonTheme {
                background = MaterialTheme.colorScheme.background
                Column {
                    WimTopBar(title = "Schedule", icons = NavIcons.Back, onNavigationClick = { back++ })
                    PrimaryButton(text = "Play", onClick = { played++ })
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.window.decorView.rootView.findViewRoot()).semanticsOwner.unmergedRootSemanticsNode

        assertEquals(AppColorTokens.Background.grey, background)
        assertTrue(root.find { it.text() == "Schedule" } != null)
        root.find { it.text() == "Play" }!!.click()
        root.find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> d.contains("back", ignoreCase = true) } == true }!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, played)
        assertEquals(1, back)
    }
}

internal fun android.view.View.findViewRoot(): ViewRootForTest =
    this as? ViewRootForTest
        ?: (this as android.view.ViewGroup).let { group -> (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).findViewRoot() }.getOrNull() } }

internal fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

internal fun SemanticsNode.find(predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
    if (predicate(this)) this else children.firstNotNullOfOrNull { it.find(predicate) }

/** Clicks the node, or the nearest ancestor that takes clicks. */
internal fun SemanticsNode.click() {
    var node: SemanticsNode? = this
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}
