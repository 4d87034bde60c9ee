/*
 * Builds a Tours screen: a Material 3 scaffold with a top app bar that always reads "Tours" and
 * has a back arrow, plus a centered heading with the given title. ToursScreen fixes the title and
 * a full-size modifier, then hands its back callback unchanged to TestToursScreen, which runs it
 * when the arrow is tapped.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
 * The opt-in is needed because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestToursScreen(
    title: String,
    modifier: Modifier,
    onBackPressed: () -> Unit,
) {
    // The 34.dp top inset applies only to the scaffold, since padding returns a new modifier and
    // the caller's modifier stays as it was.
    Scaffold(
        modifier = modifier.padding(top = 34.dp),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "Tours",
                        style = TypographyTokens.Heading.Bold.heading08,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { onBackPressed() }) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only this heading shows the title argument; the bar text stays fixed.
            Text(
                text = title,
                style = TypographyTokens.Heading.Bold.heading09,
            )
        }
    }
}

@Composable
fun ToursScreen(backPressed: () -> Unit) {
    // fillMaxSize reaches both the scaffold and the inner column, so the centered heading sits in
    // the middle of the whole content area.
    TestToursScreen(
        title = "Museum Tours Screen",
        modifier = Modifier.fillMaxSize(),
        onBackPressed = backPressed,
    )
}
