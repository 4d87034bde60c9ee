/*
 * Renders a screen that shows one title as a bold heading, centred in whatever space the caller's
 * modifier gives it.
 */
package com.ibm.events.android.wimbledon.login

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

@Deprecated(message = "Don't use. It was only a temporary POC")
@Composable
fun MyWimbledonScreen() {
    TestMyWimbledonScreen("myWimbledon", Modifier.fillMaxSize())
}

/**
 * Sizing comes from the caller's modifier, with 16.dp padding appended after it; MyWimbledonScreen
 * passes fillMaxSize, so the centring applies to the whole screen.
 */
@Composable
fun TestMyWimbledonScreen(
    title: String,
    modifier: Modifier,
) {

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = title,
            style = TypographyTokens.Heading.Bold.heading09,
        )
    }
}
