/*
 * Shows a full-screen page with a top app bar and a heading centred in the remaining space.
 * StorytellerScreen fixes the title and a fill-size modifier, then hands them with the back
 * callback to TestStorytellerScreen. TestStorytellerScreen builds the Scaffold, and the bar's
 * navigation button calls that callback.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Only the back callback comes from the caller; the title text and modifier are fixed here.
 */
@Composable
fun StorytellerScreen(backPressed: () -> Unit) {
    TestStorytellerScreen(
        title = "Storyteller Screen",
        modifier = Modifier.fillMaxSize(),
        onBackPressed = backPressed,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestStorytellerScreen(title: String, modifier: Modifier, onBackPressed: () -> Unit) {
    // The caller's modifier is used twice: here with an extra 34dp top inset, and again on the
    // Column without that inset.
    Scaffold(
        modifier = modifier.padding(top = 34.dp),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = { onBackPressed() },
                        content = { },
                    )
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = modifier
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The Column is padded by the Scaffold's paddingValues, so the centred heading
                // sits below the top bar rather than under it.
                Text(text = title, style = TypographyTokens.Heading.Bold.heading09)
            }
        },
    )
}
