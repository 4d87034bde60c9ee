package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
    // Each variant reads only some arguments: subtitle and actionsModifier reach only Large, label
    // only Medium, and Large gets neither icons nor onNavigationClick.
    when (type) {
        is TopBarType.Small ->
            StandardTopBarSmall(
                modifier = modifier,
                title = title.toString(),
                icons = icons,
                theme = theme,
                showSearch = type.showSearch,
                isSearchEnable = type.isSearchEnable,
                searchQuery = type.searchQuery,
                onSearchQueryChange = type.onSearchQueryChange,
                isScrolled = isScrolled,
                onNavigationClick = onNavigationClick,
                actions = actions,
            )

        TopBarType.Medium ->
            StandardTopBarMedium(
                modifier = modifier,
                title = title.toString(),
                label = label,
                icons = icons,
                theme = theme,
                isScrolled = isScrolled,
                onNavigationClick = onNavigationClick,
                actions = actions,
            )

        is TopBarType.Large ->
            StandardTopBarLarge(
                modifier = modifier,
                title = title,
                subtitle = subtitle,
                largeTopBarType = type.largeTopBarType,
                theme = theme,
                topBarHeight = type.topBarHeight,
                actionsModifier = actionsModifier,
                actions = actions,
            )
    }
}
