package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A spinner in the theme's [color] over [trackColor], centred on the whole clips screen. */
@Composable
fun ClipLoadingIndicator(
    color: Color,
    trackColor: Color,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color, trackColor = trackColor)
    }
}
