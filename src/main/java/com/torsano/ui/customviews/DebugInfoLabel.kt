package com.torsano.ui.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The debug details of what is playing, in small white text on a dark box. */
@Composable
fun DebugInfoLabel(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.background(Color.Black.copy(alpha = 0.6f)).padding(4.dp),
        color = Color.White,
        fontSize = 10.sp,
    )
}
