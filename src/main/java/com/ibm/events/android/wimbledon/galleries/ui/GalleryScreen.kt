/*
 * Shows placeholder gallery screens. Both the all-galleries entry point and the single-gallery
 * entry point build a title string and pass it to one shared composable, which centres the title
 * as heading text.
 */
package com.ibm.events.android.wimbledon.galleries.ui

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
fun AllGalleriesScreen() {
    TestGalleryScreen("All Galleries", Modifier.fillMaxSize())
}

@Composable
fun GalleryScreen(id: String) {
    // The id only goes into the displayed title; nothing is loaded with it.
    TestGalleryScreen("Gallery id: $id", Modifier.fillMaxSize())
}

@Composable
fun TestGalleryScreen(
    title: String,
    modifier: Modifier
) {
    // Padding is chained after the caller's modifier, so the 16dp inset sits inside the full-size
    // bounds.
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = TypographyTokens.Heading.Bold.heading09,
        )
    }
}
