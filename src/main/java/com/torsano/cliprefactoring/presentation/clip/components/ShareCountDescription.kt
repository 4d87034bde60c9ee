/*
 * Sets an element's accessibility description to a pluralized share count. It looks up the app
 * context through the global DI component every time the semantics block runs.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.torsano.R
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent

class ShareCountDescription(
    private val shareCount: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The cast throws ClassCastException if the global component is not a
        // StorytellerDiComponent.
        val component =
            GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent
        val context = component.context
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        val shareText =
            context.resources.getQuantityString(
                R.plurals.storyteller_share_count,
                shareCount,
                shareCount,
            )
        semantics.contentDescription = shareText
    }
}
