/*
 * Wraps a NavigationSuiteScope so that each item added through item is forwarded to it with one
 * shared NavigationSuiteItemColors and an icon chosen by selection state.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A scope which adds Wimbledon preferred navigation item(s) to the navigation components.
 */
class WimNavigationSuiteScope(
  private val navigationSuiteScope: NavigationSuiteScope,
  private val navigationSuiteItemColors: NavigationSuiteItemColors,
) {
  fun item(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    selectedIcon: @Composable () -> Unit = icon,
    label: @Composable (() -> Unit)? = null,
  ) {
    // The icon lambda picks by selected: true shows selectedIcon and false shows icon. When
    // selectedIcon is omitted it defaults to icon, so both states look alike.
    navigationSuiteScope.item(
      selected = selected,
      onClick = onClick,
      icon = { if (selected) selectedIcon() else icon() },
      modifier = modifier,
      label = label,
      colors = navigationSuiteItemColors,
    )
  }
}
