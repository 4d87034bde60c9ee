package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Loading placeholder box drawn in [color].
 */
@Composable
internal fun LoaderBox(color: Color, modifier: Modifier = Modifier) {
    // The caller's modifier sizes and places the box.
    Box(modifier) {
        Text("test", color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
