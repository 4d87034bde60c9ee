/*
 * Lays out the player's actions as one vertical column, drawing a StorytellerActionItem for each
 * entry of actions.actions in list order. Every item gets the same theme and the same optional
 * settings theme.
 */
package com.torsano.ui.pager.components.playerActions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
internal fun ActionList(
    modifier: Modifier.Companion,
    actions: StoryPlayerActions,
    theme: UiTheme.Theme,
    settingsTheme: SettingsTheme?,
) {
    // The column is fixed at 48 dp wide and centres each item. Items sit 12 dp apart with 5 dp
    // below the last one, and the height follows the content.
    Column(
        modifier = modifier
            .width(48.dp)
            .wrapContentHeight()
            .padding(bottom = 5.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        actions.actions.forEach { action ->
            StorytellerActionItem(action, theme, settingsTheme)
        }
    }
}
