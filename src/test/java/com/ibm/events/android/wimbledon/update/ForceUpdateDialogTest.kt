/*
 * Checks what UpdateScreenLayer renders for a given access state by reading the Compose semantics
 * tree. show composes the layer in a fresh activity and finds every Compose root in the window's
 * view hierarchy. It then flattens each root's unmerged semantics nodes into a single list.
 */
package com.ibm.events.android.wimbledon.update

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForceUpdateDialogTest {

    private fun show(state: UpdateScreenAccessState, onUpdateClick: () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { UpdateScreenLayer(accessState = state, onUpdateClick = onUpdateClick) }
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the view tree depth first. A ViewRootForTest is returned without looking inside
        // it, a ViewGroup contributes its children's roots, and any other view contributes none.
        fun roots(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Returns the node's text values joined with spaces, or null when the node has no Text
     * property.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

    @Test
    fun allowedAccessShowsNoDialog() {
        // Allowed access must put no text on screen, so no node may carry any.
        assertTrue(show(UpdateScreenAccessState.Allowed) {}.none { it.text() != null })
    }
}
