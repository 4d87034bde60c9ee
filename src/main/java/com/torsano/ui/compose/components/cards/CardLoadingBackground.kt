package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** What a card's media area shows while its image loads, or when it can't. */
@Composable
fun CardLoadingBackground(modifier: Modifier = Modifier) {
    Box(modifier.background(Color(0xFF2B2B2B)))
}
