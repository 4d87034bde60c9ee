/*
 * Holds a share button's icon, click callback and share count; the default -1 keeps the count
 * hidden.
 */
package com.torsano.ui.pager.components.playerActions

import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.ui.pager.ActionCallback

data class ShareAction(
    val icon: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    val shareCount: Int = -1,
    val onClick: ActionCallback,
) : PlayerAction()
