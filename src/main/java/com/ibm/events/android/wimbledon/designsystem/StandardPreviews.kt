package com.ibm.events.android.wimbledon.designsystem

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation the design-system components share: the composable on a background.
 */
@Preview(showBackground = true)
annotation class StandardPreviews
