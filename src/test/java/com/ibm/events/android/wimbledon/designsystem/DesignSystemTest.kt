/*
 * Renders design-system and PAL components inside WimbledonTheme in plain ComponentActivity
 * instances and checks them through the Compose semantics tree. The file also holds the helpers
 * that DesignPreviewTest imports. findViewRoot finds the Compose root under a view, and find and
 * findAll walk the semantics tree depth first. click fires the OnClick of the innermost clickable
 * node around a match. A test sets content, calls settle, reads the tree and acts, then calls
 * settle again before checking.
 */
package com.ibm.events.android.wimbledon.designsystem

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ibm.events.android.wimbledon.IMAGE_LIST
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DateInputField
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModal
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerName
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarousel
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        // Captured inside the composition, so it holds the theme's background once the first frame
        // has been composed.
        var background = Color.Unspecified
        var back = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WimbledonTheme {
                background = MaterialTheme.colorScheme.background
                Column {
                    WimTopBar(title = "Schedule", icons = NavIcons.Back, onNavigationClick = { back++ })
                    PrimaryButton(text = "Play", onClick = {})
                }
            }
        }
        settle()
        val root = (activity.window.decorView.rootView.findViewRoot()).semanticsOwner.unmergedRootSemanticsNode

        // The theme's Material background must be the grey background token.
        assertEquals(AppColorTokens.Background.grey, background)
        assertTrue(root.find { it.text() == "Schedule" } != null)
        // The button is found by a content description equal to its text.
        assertTrue(root.find { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Play") } != null)
        // The top bar's navigation icon is matched by any content description that contains back,
        // in any case.
        root.click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> d.contains("back", ignoreCase = true) } == true }
        settle()
        assertEquals(1, back)
    }

    @Test
    fun aGalleryHoldingTheSameImageTwiceShowsBoth() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same image twice must give two pages; a description starting with 2 of 2 proves the
        // second page is there.
        activity.setContent { WimbledonTheme { ImageCarousel(list = listOf(IMAGE_LIST[0], IMAGE_LIST[0]), onImageClicked = {}) } }
        settle()
        val root = (activity.window.decorView.rootView.findViewRoot()).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(root.find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> d.startsWith("2 of 2") } == true } != null)
    }

    @Test
    fun aDateFieldInErrorShowsItsErrorMessage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WimbledonTheme { DateInputField(label = "Start Date", placeholder = "Select Date", errorText = "This date is invalid", isError = true) }
        }
        settle()
        val root = activity.window.decorView.rootView.findViewRoot().semanticsOwner.unmergedRootSemanticsNode
        // On failure, the message is the dump of the whole tree.
        assertNotNull(root.dump(), root.find { it.text() == "This date is invalid" })
    }

    @Test
    fun aTextModalReportsItsDismissalOnlyWhenClosedAfterOpening() {
        // Counts onDismiss calls; the count must stay 0 until the sheet has been opened and then
        // hidden.
        var dismissed = 0
        lateinit var controller: ModalController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WimbledonTheme {
                val scope = rememberCoroutineScope()
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // remember keyed on sheetState keeps one controller per sheet state across
                // recompositions.
                controller = remember(sheetState) { ModalController(scope, sheetState) }
                TextModal(controller = controller, modalTitle = "Vendor", message = "About us", onDismiss = { dismissed++ }) {}
            }
        }
        settle()
        // The sheet starts hidden, and starting hidden alone must not report a dismissal.
        assertEquals(0, dismissed)
        controller.expand()
        settle()
        assertTrue(controller.isVisible)
        controller.hide()
        settle()
        assertEquals(1, dismissed)
    }

    @Test
    fun anUnrankedVerticalNameSetsItsFavouriteAfterTheFlag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WimbledonTheme {
                PlayerName(firstName = "Ann", lastName = "Rival", flagUrl = "", favouriteImage = IconsLibrary.favouriteFilled,
                    style = PlayerNameConfig.Style(layout = PlayerNameConfig.Layout.Vertical))
            }
        }
        settle()
        val root = activity.window.decorView.rootView.findViewRoot().semanticsOwner.unmergedRootSemanticsNode
        val name = root.find { it.text() == "Ann" }!!.boundsInRoot
        // The check needs at least 14dp between the left edges of the name text and the favourite
        // icon; at xhdpi density 2 that is 28 px.
        val favourite = root.find { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Favourite player") }!!.boundsInRoot
        // The small flag is 17dp wide at the row's start; the favourite follows it, pulled in by 2dp.
        assertTrue("favourite at ${favourite.left - name.left}px", favourite.left - name.left >= 14 * activity.resources.displayMetrics.density)
    }
}

/**
 * Returns this view if it is a Compose root, else searches its children depth first. runCatching
 * swallows the ClassCastException of a leaf view and the NoSuchElementException of a branch
 * without a root, so only a miss at the top throws.
 */
internal fun android.view.View.findViewRoot(): ViewRootForTest =
    this as? ViewRootForTest
        ?: (this as android.view.ViewGroup).let { group -> (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).findViewRoot() }.getOrNull() } }

/**
 * Joins a node's text parts with spaces; the result is null when the node has no text.
 */
internal fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

/**
 * Pre-order search: the node itself first, then each child's subtree in order; returns null when
 * nothing matches.
 */
internal fun SemanticsNode.find(predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
    if (predicate(this)) this else children.firstNotNullOfOrNull { it.find(predicate) }

/** Clicks the innermost node that takes clicks and holds a node matching [predicate]. */
internal fun SemanticsNode.click(predicate: (SemanticsNode) -> Boolean) {
    // findAll lists nodes parents first, so the last clickable holder is the deepest along a
    // chain. For a clickable row around a clickable button around Play, the button is clicked.
    // When no node qualifies, the error carries the dump.
    val clickable = findAll { it.config.getOrNull(SemanticsActions.OnClick) != null && it.find(predicate) != null }.lastOrNull()
        ?: throw AssertionError("nothing clickable holds it in:\n" + dump())
    // The !! throws if the OnClick action has no lambda.
    clickable.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Writes one line per node, indented two spaces per level: its text, its content description and
 * whether it takes clicks.
 */
internal fun SemanticsNode.dump(depth: Int = 0): String =
    "  ".repeat(depth) + "${text()} ${config.getOrNull(SemanticsProperties.ContentDescription)} click=${config.getOrNull(SemanticsActions.OnClick) != null}\n" +
        children.joinToString("") { it.dump(depth + 1) }

/**
 * Collects every match in pre-order, each node before its descendants.
 */
internal fun SemanticsNode.findAll(predicate: (SemanticsNode) -> Boolean): List<SemanticsNode> =
    (if (predicate(this)) listOf(this) else emptyList()) + children.flatMap { it.findAll(predicate) }

/** Runs the main looper for a few frames, so lazy lists lay out their items. */
internal fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
