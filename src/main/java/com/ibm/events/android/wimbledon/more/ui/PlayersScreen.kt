/*
 * Shows placeholder player screens: the all-players view and a single player's detail each pass a
 * title string to one shared composable. That composable shows the title as a single heading,
 * centred in a padded column. The detail title embeds the given id.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

@Composable
fun AllPlayersScreen() {
    TestPlayers("All Players", Modifier.fillMaxSize())
}

@Composable
fun PlayerDetailScreen(id: String) {
    TestPlayers("Player Id: $id", Modifier.fillMaxSize())
}

@Composable
fun TestPlayers(title: String, modifier: Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = TypographyTokens.Heading.Bold.heading09,
        )
    }
}
