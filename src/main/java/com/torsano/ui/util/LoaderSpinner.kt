/*
 * Draws an indeterminate circular progress indicator in the caller's color, fixed at 40dp with a
 * 3dp stroke, after whatever modifier the caller passes.
 */
package com.torsano.ui.util

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The SDK's loading spinner, in [color]. */
@Composable
fun LoaderSpinner(modifier: Modifier = Modifier, color: Color) {
    CircularProgressIndicator(modifier = modifier.size(40.dp), color = color, strokeWidth = 3.dp)
}
