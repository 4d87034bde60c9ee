/*
 * Renders one player action by dispatching on its runtime type to the matching composable.
 */
package com.torsano.ui.pager.components.playerActions

import androidx.compose.runtime.Composable
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
internal fun StorytellerActionItem(
    storyPlayerAction: PlayerAction,
    theme: UiTheme.Theme,
    settingsTheme: SettingsTheme?,
) {
    // Only share and caption actions draw anything; every other subtype falls into the empty else
    // branch.
    when (storyPlayerAction) {
        is ShareAction -> {
            StorytellerShareAction(storyPlayerAction)
        }

        is PlayerCaptionAction -> {
            CaptionAction(storyPlayerAction)
        }

        else -> {}
    }
}
