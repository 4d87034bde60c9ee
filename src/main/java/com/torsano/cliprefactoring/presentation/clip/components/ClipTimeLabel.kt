package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * A clip's time as "m:ss / m:ss" (elapsed, then the total in [trailingTextColor]); shown only while
 * [showDraggedTime] or [showTimePrefix] asks for it.
 */
@Composable
internal fun ClipTimeLabel(
    timeElapsedMs: Long,
    totalDurationMs: Long,
    showDraggedTime: Boolean,
    showTimePrefix: Boolean?,
    textColor: Color,
    trailingTextColor: Color,
) {
    if (!showDraggedTime && showTimePrefix != true) return
    Row {
        Text(text = formatClipTime(timeElapsedMs), color = textColor, fontSize = 14.sp)
        Text(text = " / ${formatClipTime(totalDurationMs)}", color = trailingTextColor, fontSize = 14.sp)
    }
}

private fun formatClipTime(ms: Long): String {
    val seconds = (ms.coerceAtLeast(0L) / 1000L)
    return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
}
