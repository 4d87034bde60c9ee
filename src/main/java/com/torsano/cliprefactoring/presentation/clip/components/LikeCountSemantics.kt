/*
 * Semantics block that sets the content description to a pluralized like-count string from
 * resources.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.torsano.R

internal class LikeCountSemantics(
    private val context: Context,
    private val likeCount: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // likeCount is passed twice: first to choose the plural form, then as the format argument
        // shown in the text.
        val liked = context.resources.getQuantityString(
            R.plurals.storyteller_like_count,
            likeCount,
            likeCount
        )
        properties.contentDescription = liked
    }
}
