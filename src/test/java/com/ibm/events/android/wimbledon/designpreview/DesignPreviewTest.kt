/*
 * Shows the design and PAL preview screens, each in a fresh ComponentActivity, and reads their
 * Compose semantics to pick entries. A pick goes into the view model, and the preview screen built
 * next from that same model shows the picked component. The list and the preview agree only
 * through the shared view model.
 */
package com.ibm.events.android.wimbledon.designpreview

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ibm.events.android.wimbledon.designpreview.config.model.MultiLineInputField
import com.ibm.events.android.wimbledon.designpreview.config.model.TabItems
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel
import com.ibm.events.android.wimbledon.designsystem.click
import com.ibm.events.android.wimbledon.designsystem.find
import com.ibm.events.android.wimbledon.designsystem.findViewRoot
import com.ibm.events.android.wimbledon.designsystem.settle
import com.ibm.events.android.wimbledon.designsystem.text
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The preview screens list their catalogs; picking an entry selects it and opens its preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DesignPreviewTest {

    /**
     * Builds and sets up a new activity on every call. It settles the main looper so lazy lists
     * lay out, then returns the semantics root found under the decor view.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { activity ->
            activity.setContent { WimbledonTheme(content = content) }
            settle()
        }.window.decorView.rootView.findViewRoot().semanticsOwner.unmergedRootSemanticsNode

    @Test
    fun designAndPalPreviewsListAndOpenTheirComponents() {
        val design = DesignSystemViewModel()
        // Counts calls of the list's first callback.
        var opened = 0
        val list = show { DesignPreviewScreen({ opened++ }, design, {}) }
        assertNotNull(list.find { it.text() == "Foundation Components" })
        // Tapping Badge must call that callback exactly once and set the selection to Badge.
        list.click { it.text() == "Badge" }
        assertEquals(1, opened)
        assertEquals("Badge", design.selectedComponent?.displayName)
        // A second activity reads the selection from the same view model.
        val preview = show { ComponentPreviewScreen(design, {}) }
        assertNotNull(preview.find { it.text() == "Icon = true" })

        val pal = PalDesignPreviewViewModel()
        val palList = show { PalDesignPreviewScreen({}, pal, {}) }
        palList.click { it.text() == "App Header (Small)" }
        assertEquals("App Header (Small)", pal.selectedComponent?.displayName)
        val palPreview = show { PalComponentPreviewScreen(pal, {}) }
        assertNotNull(palPreview.find { it.text() == "App Header" })
    }

    @Test
    fun multiLineInputFieldPreviewOpens() {
        val design = DesignSystemViewModel()
        // Selecting straight on the view model skips the list.
        design.selectComponent(MultiLineInputField)
        val preview = show { ComponentPreviewScreen(design, {}) }
        assertNotNull(preview.find { it.text() == "Label" })
    }

    @Test
    fun tabItemsPreviewShowsTheTappedTabAsSelected() {
        val design = DesignSystemViewModel()
        design.selectComponent(TabItems)
        val preview = show { ComponentPreviewScreen(design, {}) }
        // Reads each tab's Selected flag in title order, finding each tab by its content
        // description; the !! fails when a tab is missing.
        fun selected() = listOf("Title 1", "Title 2", "Title 3").map { title ->
            preview.find { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(title) }!!.config.getOrNull(SemanticsProperties.Selected)
        }
        assertEquals(listOf(true, false, false), selected())
        preview.click { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Title 2") }
        // The recomposition after the click only shows once the looper runs.
        settle()
        assertEquals(listOf(false, true, false), selected())
    }
}
