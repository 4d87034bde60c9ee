/*
 * Provides Wimbledon-styled Material 3 navigation: a bottom bar, its items, and an adaptive
 * scaffold that switches layout with the window size. Every color comes from
 * WimNavigationDefaults: container, content, selected item and indicator. The bar and its items
 * take those colors directly. The scaffold runs inside WimNavigationTheme and builds one color set
 * for each layout it might show. It passes those colors to the caller's item declarations through
 * a WimNavigationSuiteScope. A preview at the end renders a five-item bar.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.theme.WimNavigationTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Material [NavigationBar] using the wim navigation container and content colors.
 */
@Composable
fun WimNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Tonal elevation is set to zero so the bar keeps a flat look, with no elevation-based tint
    // mixed into the container color.
    NavigationBar(
        modifier = modifier,
        containerColor = WimNavigationDefaults.navigationContainer(),
        contentColor = WimNavigationDefaults.navigationContentColor(),
        content = content,
        tonalElevation = 0.dp,
    )
}

/**
 * Material [NavigationBarItem] styled for wim theme (typically inside [WimNavigationBar]).
 */
@Composable
fun RowScope.WimNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
    icon: @Composable () -> Unit,
    selectedIcon: @Composable () -> Unit = icon,
    label: @Composable (() -> Unit)? = null,
) {
    // Icon and text share one color in each state: navigationSelectedItemColor when selected,
    // otherwise navigationContentColor. The unselected color matches the bar's contentColor, so
    // item content reads consistently with the bar.
    val colors = NavigationBarItemDefaults.colors(
        selectedIconColor = WimNavigationDefaults.navigationSelectedItemColor(),
        selectedTextColor = WimNavigationDefaults.navigationSelectedItemColor(),
        indicatorColor = WimNavigationDefaults.navigationIndicatorColor(),
        unselectedIconColor = WimNavigationDefaults.navigationContentColor(),
        unselectedTextColor = WimNavigationDefaults.navigationContentColor(),
    )

    // The icon is swapped here instead of inside the library item. Because selectedIcon defaults
    // to icon, a caller that passes only icon gets the same icon in both states, and only the
    // colors change.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = colors,
    )
}

/**
 * [NavigationSuiteScaffold] with wim colors; items are declared in a [WimNavigationSuiteScope].
 */
@Composable
fun WimNavigationSuiteScaffold(
    navigationSuiteItems: WimNavigationSuiteScope.() -> Unit,
    modifier: Modifier = Modifier,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
    content: @Composable () -> Unit,
) {
    // Every read of WimNavigationDefaults below happens inside the WimNavigationTheme block, as
    // does the scaffold itself.
    WimNavigationTheme {
        // The library picks the navigation type, such as bar or rail, from the window's size class
        // and posture. The type is recalculated whenever windowAdaptiveInfo changes, for example
        // on rotation or resize.
        val layoutType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(windowAdaptiveInfo)

        // One color set is built for each layout because the scaffold may render a bar, a rail or
        // a drawer. The drawer set takes no indicator color, so the selected drawer item's
        // container keeps the library default.
        val itemColors = NavigationSuiteItemColors(
            navigationBarItemColors = NavigationBarItemDefaults.colors(
                selectedIconColor = WimNavigationDefaults.navigationSelectedItemColor(),
                selectedTextColor = WimNavigationDefaults.navigationSelectedItemColor(),
                indicatorColor = WimNavigationDefaults.navigationIndicatorColor(),
                unselectedIconColor = WimNavigationDefaults.navigationContentColor(),
                unselectedTextColor = WimNavigationDefaults.navigationContentColor(),
            ),
            navigationRailItemColors = NavigationRailItemDefaults.colors(
                selectedIconColor = WimNavigationDefaults.navigationSelectedItemColor(),
                selectedTextColor = WimNavigationDefaults.navigationSelectedItemColor(),
                indicatorColor = WimNavigationDefaults.navigationIndicatorColor(),
                unselectedIconColor = WimNavigationDefaults.navigationContentColor(),
                unselectedTextColor = WimNavigationDefaults.navigationContentColor(),
            ),
            navigationDrawerItemColors = NavigationDrawerItemDefaults.colors(
                selectedIconColor = WimNavigationDefaults.navigationSelectedItemColor(),
                unselectedIconColor = WimNavigationDefaults.navigationContentColor(),
                selectedTextColor = WimNavigationDefaults.navigationSelectedItemColor(),
                unselectedTextColor = WimNavigationDefaults.navigationContentColor(),
            ),
        )

        // Background color for the scaffold as a whole, behind both the navigation and the
        // content.
        val containerColor = WimNavigationDefaults.navigationContainer()

        // The scaffold calls navigationSuiteItems with its own NavigationSuiteScope as receiver.
        // This code wraps that scope, via this@NavigationSuiteScaffold, together with itemColors
        // in a WimNavigationSuiteScope. The caller's lambda therefore declares items against the
        // wrapper and never sees the raw scope. Only the bar's content color and the rail's
        // container color are overridden; other suite colors keep library defaults.
        NavigationSuiteScaffold(
            navigationSuiteItems = {
                navigationSuiteItems(
                    WimNavigationSuiteScope(
                        this@NavigationSuiteScaffold,
                        itemColors,
                    ),
                )
            },
            layoutType = layoutType,
            modifier = modifier,
            containerColor = containerColor,
            navigationSuiteColors = NavigationSuiteDefaults.colors(
                navigationBarContentColor = WimNavigationDefaults.navigationContentColor(),
                navigationRailContainerColor = WimNavigationDefaults.navigationContainer(),
            ),
        ) {
            // Screen content is composed in the scaffold's content slot, beside or above the
            // navigation the layout type selects.
            content()
        }
    }
}

/**
 * Preview of a five-item bar with the first item, "Home", selected.
 */
@ThemePreviews
@Composable
fun WimNavigationBarPreview() {
    // Labels are index-aligned with icons and selectedIcons. Each list needs five entries, or the
    // index lookups below throw.
    val items = listOf("Home", "Scores", "Draw", "Schedule", "More")
    // Each drawable ID is written with its fully qualified R path, even though R is imported.
    val icons = listOf(
        com.ibm.events.android.wimbledon.designsystem.R.drawable.wimbledon_logo,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.ic_tennis_ball,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.decision_tree,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.ic_calendar,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.overflow_menu__vertical,
    )
    // Mirrors icons entry for entry. Below, it is read only at index 0.
    val selectedIcons = listOf(
        com.ibm.events.android.wimbledon.designsystem.R.drawable.wimbledon_logo,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.ic_tennis_ball,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.decision_tree,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.ic_calendar,
        com.ibm.events.android.wimbledon.designsystem.R.drawable.overflow_menu__vertical,
    )
    // The preview wraps the bar in WimNavigationTheme itself, because WimNavigationBar does not
    // apply that theme on its own.
    WimNavigationTheme {
        WimNavigationBar {
            // Each item gets its own CompositionLocalProvider. Providing null for
            // LocalRippleConfiguration turns off the ripple on press for that item.
            items.forEachIndexed { index, label ->
                CompositionLocalProvider(
                    LocalRippleConfiguration provides null,
                ) {
                    // selected is index == 0, so only "Home" shows the selected icon, the
                    // indicator and the selected color.
                    WimNavigationBarItem(
                        selected = index == 0,
                        onClick = { },
                        icon = {
                            if (index == 0) {
                                // Index 0 is drawn with Image and painterResource, so the logo
                                // keeps its own colors. Other items use Icon, which tints with the
                                // item's current content color.
                                Image(
                                    painter = painterResource(icons[index]),
                                    contentDescription = label,
                                    modifier = Modifier.size(24.dp),
                                )
                            } else {
                                // vectorResource loads the drawable as an ImageVector. That only
                                // works for vector drawables, so these four entries must be vector
                                // drawables.
                                Icon(
                                    imageVector = ImageVector.vectorResource(icons[index]),
                                    contentDescription = label,
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                        },
                        selectedIcon = {
                            if (index == 0) {
                                // The selected logo also uses Image, so it stays untinted in the
                                // selected state, like its unselected version.
                                Image(
                                    painter = painterResource(selectedIcons[index]),
                                    contentDescription = label,
                                    modifier = Modifier.size(24.dp),
                                )
                            } else {
                                // The selected state for non-logo items reads icons, not
                                // selectedIcons. Those items therefore differ between states only
                                // by tint.
                                Icon(
                                    imageVector = ImageVector.vectorResource(icons[index]),
                                    contentDescription = label,
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                        },
                        label = {
                            Text(
                                text = label,
                                style = TypographyTokens.Heading.Medium.heading13
                            )
                        },
                    )
                }
            }
        }
    }
}
