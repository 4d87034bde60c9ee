/*
 * Holds one private composable that renders WimBackground sized to a 100 dp square with empty
 * trailing content.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun backgroundPreview() {
    WimBackground(modifier = Modifier.size(100.dp)) {}
}
