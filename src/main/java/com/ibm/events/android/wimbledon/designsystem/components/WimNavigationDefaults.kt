/*
 * Supplies the navigation colors: three are read from the current MaterialTheme color scheme, and
 * the indicator color is a fixed transparent base token.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens

/**
 * Provides default colors for the Wimbledon navigation components.
 */
object WimNavigationDefaults {
  /**
   * These getters are composable because they read MaterialTheme.colorScheme, which reflects the
   * active theme.
   */
  @Composable
  fun navigationContainer(): Color = MaterialTheme.colorScheme.secondaryContainer

  @Composable
  fun navigationContentColor(): Color = MaterialTheme.colorScheme.surfaceVariant

  @Composable
  fun navigationSelectedItemColor(): Color = MaterialTheme.colorScheme.onSurface

  @Composable
  fun navigationIndicatorColor(): Color = BaseColorTokens.transparent
}
