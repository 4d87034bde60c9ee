/*
 * Draws three player-page components in one Compose tree under WimbledonTheme on a bare
 * ComponentActivity: the path-to-final accordion, the stats DataTable and the date-of-birth field.
 * Each is then checked through the unmerged semantics tree, not through views. The accordion's
 * share click and the table's tab choice are observed through the local `picked` and `tab`
 * variables that their callbacks write. The date field is checked only by what it displays. The
 * content must be set and `settle()` called before the root node is read, and every check searches
 * that one root.
 */
package com.ibm.events.android.wimbledon.designsystem

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPlayerData
import com.ibm.events.android.wimbledon.designsystem.components.accordion.ExpandableAccordionPathToFinalListNoScore
import com.ibm.events.android.wimbledon.designsystem.components.accordion.PathItemType
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.Cell
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTable
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.RowData
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerField
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabConfig
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player page's path to the final, its stats table and the date-of-birth field draw and react. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlayerPageComponentsTest {

    @Test
    fun pathToFinalTableAndDobFieldShowTheirDataAndReport() {
        // Collects the round ids that `onShareClick` passes on; exactly one click is made, so
        // exactly one id is expected.
        val picked = mutableListOf<String>()
        // -1 means no tab callback has fired yet. The table starts on `selectedTab` 0, so a later
        // 1 can only come from the click on "Doubles".
        var tab = -1
        val rival = AccordionPlayerData(PlayerData(firstName = "Ann", lastName = "Rival"))
        // R1 is Complete and won against one player. R2 gives no `pathItemType`, so it takes the
        // constructor's default, and carries the "To be determined" text with a single possible
        // opponent.
        val path = listOf(
            AccordionPathToFinalItemData("R1", "A. Rival", players = listOf(rival), pathItemType = PathItemType.Complete, isWin = true),
            AccordionPathToFinalItemData("R2", "Potential opponents", "To be determined",
                listOf(AccordionPlayerData(PlayerData(firstName = "Bea", lastName = "Next"))))
        )
        // `setup()` takes the activity through create, start and resume, so `setContent` has a
        // live window to draw into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WimbledonTheme {
                Column {
                    ExpandableAccordionPathToFinalListNoScore(accordionItems = path, expandInitially = true, onShareClick = { picked += it })
                    // The fixed 200.dp height gives the table a bounded size inside the Column.
                    // Only the first Cell argument and the "12 aces" text are checked, and `has()`
                    // finds that text either as text or as a content description.
                    DataTable(
                        modifier = Modifier.height(200.dp), tabs = listOf(TabConfig(tabText = "Singles"), TabConfig(tabText = "Doubles")),
                        rows = listOf(RowData("Aces", listOf(Cell("12", "", "12 aces")))), headerLabel = "Stat", headerCells = emptyList(),
                        selectedTab = 0, onTabSelected = { tab = it }
                    )
                    // Day, month and year go in as separate strings; the check below expects them
                    // joined as 05/03/1990.
                    DobPickerField(currentDobDay = "05", currentDobMonth = "03", currentDobYear = "1990",
                        externalDobError = "Too young", minYear = 1910, onDateChanged = { _, _, _ -> })
                }
            }
        }
        settle()
        val root = activity.window.decorView.rootView.findViewRoot().semanticsOwner.unmergedRootSemanticsNode
        // Returns a node whose text contains the given string, or one whose content descriptions
        // contain it, or null, which the `assertNotNull` checks turn into failures.
        fun has(text: String) = root.find { it.text()?.contains(text) == true || it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> d.contains(text) } == true }

        // The TBD round starts open with its possible opponents; the played round reports its round.
        assertNotNull(root.dump(), has("Bea"))
        // Finds the share button by its click label and calls its action directly, with no
        // simulated touch. `first()` throws if no node carries that label.
        root.findAll { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Show tournament details" }.first()
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("R1"), picked)
        // The table shows its row and reports the tab picked.
        assertNotNull(has("12 aces"))
        // Selecting the second tab must come back through `onTabSelected` as index 1.
        root.click { it.text() == "Doubles" }
        assertEquals(1, tab)
        // The date of birth shows as one date with the caller's error.
        assertNotNull(has("05/03/1990"))
        assertNotNull(has("Too young"))
    }
}
