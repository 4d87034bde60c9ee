/*
 * Routes one top bar entry point to the small, medium or large standard bar by TopBarType, passing
 * each variant only the inputs it takes and replacing null arguments with defaults.
 */
package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A null theme falls back to Inverse, not the Transparent default, and null icons fall back to
 * Back; a null title becomes an empty string for Small and Medium but stays nullable for Large.
 */
@Composable
fun WimTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    label: String? = null,
    icons: NavIcons? = NavIcons.Back,
    theme: AppTopBarTheme? = AppTopBarTheme.Transparent,
    type: TopBarType = TopBarType.Medium,
    isScrolled: Boolean = false,
    onNavigationClick: (() -> Unit)? = null,
    actionsModifier: Modifier = Modifier,
    actions: @Composable RowScope.(AppTopBarActions) -> Unit = {},
) {
    // The when covers the sealed TopBarType, so a new variant will not compile until it is handled
    // here.
    when (type) {
        is TopBarType.Small ->
            StandardTopBarSmall(
                modifier = modifier,
                topbarTitle = title.orEmpty(),
                icons = icons ?: NavIcons.Back,
                theme = theme ?: AppTopBarTheme.Inverse,
                withSearch = type.showSearch,
                searchQuery = type.searchQuery,
                onSearchChanged = type.onSearchQueryChange,
                onBack = onNavigationClick,
                actions = actions,
            )

        // Medium shows label as its subtitle; only Large receives subtitle, actionsModifier and
        // its type's height.
        TopBarType.Medium ->
            StandardTopBarMedium(
                modifier = modifier,
                topbarTitle = title.orEmpty(),
                subtitle = label,
                icons = icons ?: NavIcons.Back,
                theme = theme ?: AppTopBarTheme.Inverse,
                onBack = onNavigationClick,
                actions = actions,
            )

        is TopBarType.Large ->
            StandardTopBarLarge(
                modifier = modifier,
                title = title,
                subtitle = subtitle,
                largeTopBarType = type.largeTopBarType,
                theme = theme ?: AppTopBarTheme.Inverse,
                height = type.topBarHeight,
                extraModifier = actionsModifier,
                actions = actions,
            )
    }
}
