package com.torsano.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

/**
 * Clicks by touch, and by the D-pad's center or Enter key; a key click counts as handled when
 * [onClick] says so.
 */
fun Modifier.clickableHandled(onClick: () -> Boolean): Modifier =
    clickable { onClick() }.onKeyEvent { event ->
        event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter) && onClick()
    }
