/*
 * Semantics block that sets an accessibility description naming the next action, e.g. a followed
 * category with displayTitle "@sampleplayer" reads "Unfollow @sampleplayer", and an unfollowed one
 * reads "Follow @sampleplayer".
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class FollowContentDescription(private val state: FollowableCategoryUiState) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription =
            "${if (state.isFollowed) "Unfollow" else "Follow"} ${state.category.displayTitle}"
    }
}
