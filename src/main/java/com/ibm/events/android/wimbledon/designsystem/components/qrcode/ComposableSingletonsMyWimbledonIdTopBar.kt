package com.ibm.events.android.wimbledon.designsystem.components.qrcode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Default trailing content of the top bar; draws nothing.
 */
@Composable
fun RowScope.topBarContent() {
}
