/*
 * Composable content for the collapsing header's back button: draws the back icon from the state's
 * player theme as a clickable, labelled with the localized back-button accessibility string.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsano.R
import com.torsano.ui.common.StorytellerClickable

/**
 * Content of the back button in the collapsing header
 */
class CollapsingHeaderBackLambda(
    private val state: FollowableProfileState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val backIcon = state.theme.player.icons.back
        StorytellerClickable(
            drawableResource = backIcon,
            contentDescription = stringResource(R.string.storyteller_accessibility_backBtn)
        )
    }
}
