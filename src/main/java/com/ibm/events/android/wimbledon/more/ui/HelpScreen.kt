/*
 * Shows a placeholder help page: a Scaffold with a top app bar holding a "Help" label and a back
 * arrow, above a centered heading. HelpScreen fixes the heading text and a full-size modifier,
 * then hands its back callback to TestHelpScreen, which does all the layout.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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

@Composable
fun HelpScreen(backPressed: () -> Unit) {
    // The back callback is passed on unchanged, so it runs when the navigation icon is tapped.
    return TestHelpScreen(
        "Help Screen",
        Modifier.fillMaxSize(),
        backPressed
    )
}

@Composable
fun TestHelpScreen(title: String, modifier: Modifier, onBackPressed: () -> Unit) {
    // The same modifier is applied twice: to the Scaffold with a 34dp top padding and to the
    // Column with the inner padding.
    Scaffold(
        modifier = modifier.padding(top = 34.dp),
        topBar = {
            TopAppBar(title = {
                Text(
                    text = "Help",
                    style = TypographyTokens.Body.Regular.body01
                )
            },
                navigationIcon = { IconButton(onClick = { onBackPressed() }) {
                    // The "Back" description is what accessibility services read for the icon
                    // button.
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back"
                    )
                } }
            )
        }) {innerPadding->
        Column(
            modifier = modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title argument is shown only here; the top bar label always reads "Help".
            Text(text = title,
                style = TypographyTokens.Heading.Bold.heading09)
        }
    }
}
