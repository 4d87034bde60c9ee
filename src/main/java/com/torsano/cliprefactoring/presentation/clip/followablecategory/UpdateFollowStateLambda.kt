package com.torsano.cliprefactoring.presentation.clip.followablecategory

import kotlinx.coroutines.flow.update

/**
 * Replaces the clips section of the UI state, keeping its loading flag.
 */
internal class UpdateFollowStateLambda(
    private val viewModel: ClipFollowableCategoryViewModel
) : (Boolean) -> Unit {
    override fun invoke(isFollowing: Boolean) {
        viewModel.mutableState.update {
            // update may rerun this block if another write lands first, so it must stay free of
            // side effects.
            it.copy(clips = ContentSectionState(it.clips.isLoading, isFollowing))
        }
    }
}
