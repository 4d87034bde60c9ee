package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.takeOrElse
import com.ibm.events.android.wimbledon.designsystem.theme.LocalBackgroundTheme

/**
 * Fills its space with the background of [LocalBackgroundTheme]; where no provider sets one, the
 * theme's background colour with no tonal elevation.
 */
@Composable
fun WimBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val background = LocalBackgroundTheme.current
    Surface(
        modifier = modifier.fillMaxSize(),
        color = background.color.takeOrElse { MaterialTheme.colorScheme.background },
        tonalElevation = background.tonalElevation.takeOrElse { 0.dp },
        content = content,
    )
}
