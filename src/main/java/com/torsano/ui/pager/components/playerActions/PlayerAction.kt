package com.torsano.ui.pager.components.playerActions

import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.ui.pager.ActionCallback

/** One button of the player's action column. */
abstract class PlayerAction

/** The captions button: shows [icon] and runs [onClick] to turn captions on or off. */
data class PlayerCaptionAction(
    val icon: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    val onClick: ActionCallback,
) : PlayerAction()
