package com.ibm.events.android.wimbledon.designsystem.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation rendering the composable in both light and dark themes.
 */
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews
