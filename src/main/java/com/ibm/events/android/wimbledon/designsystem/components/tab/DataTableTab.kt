/*
 * Renders a horizontal row of tabs whose selection is owned by the caller, plus a preview that
 * exercises it across sizes and themes. DataTableTab takes a list of TabConfig, sets each one's
 * state from selectedIndex, and hands it to TabItems along with its position. A click only reports
 * the index through onTabSelected, so the Selected state passed down changes only when the caller
 * supplies a new selectedIndex. The preview keeps one remembered index per table and wires each
 * table's callback to write it, which closes that loop.
 */
package com.ibm.events.android.wimbledon.designsystem.components.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Keeps no selection of its own. selectedIndex should lie in 0 until tabs.size; any other value,
 * such as -1, leaves every tab Default. An empty list yields a bordered row with no items and a
 * column count of 0.
 */
@Composable
fun DataTableTab(
    modifier: Modifier = Modifier,
    tabs: List<TabConfig>,
    selectedIndex: Int = 0,
    scrollable: Boolean = false,
    onTabSelected: (Int) -> Unit
) {

    // The bottom border is drawn on the full-width row, so it stays continuous even when
    // unweighted tabs leave empty space on the right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .bottomBorder(borderSize = SizeTokens.size2, borderColour = AppColorTokens.Border.light)
            .semantics {
                // Reports the tabs to accessibility services as a one-row collection with one
                // column per tab; for example, five tabs give rowCount 1 and columnCount 5.
                collectionInfo =
                    CollectionInfo(
                        rowCount = 1,
                        columnCount = tabs.size
                    )
            },
        horizontalArrangement = Arrangement.Start, // Tabs start from left
        verticalAlignment = Alignment.Top
    ) {
        // The index from forEachIndexed drives both the selection check and the click callback, so
        // list order defines tab identity.
        tabs.forEachIndexed { index, config ->
            val tabModifier = if (scrollable) {
                // With weight 1 on every tab, the Row splits its width equally, so six tabs each
                // get one sixth whatever their label length.
                Modifier.weight(1f) // Proportional width when scrollable
            } else {
                // Without a weight, each tab measures to its own content and the tabs pack from
                // the left.
                Modifier
            }

            // Whatever state the caller put in config is discarded; only the tab at selectedIndex
            // becomes Selected. With selectedIndex 2 and four tabs, the states are Default,
            // Default, Selected, Default.
            val updatedConfig = config.copy(
                state = if (index == selectedIndex) TabState.Selected else TabState.Default
            )

            // The onClick lambda captures this iteration's index, so each item reports its own
            // position; count is tabs.size for every item.
            TabItems(
                modifier = tabModifier,
                config = updatedConfig,
                index = index,
                count = tabs.size,
                onClick = { onTabSelected(index) }
            )
        }
    }
}


/**
 * Shows six tables covering the Default and Inverse themes at the Large, Medium and Small sizes,
 * each one clickable.
 */
@StandardPreviews
@Composable
fun DataTableTabPreview() {

    // Each table gets its own remembered index so that selecting in one doesn't move the highlight
    // in another; all start on the first tab.
    var defaultLargeSelectedTab by remember { mutableIntStateOf(0) }
    var defaultMediumSelectedTab by remember { mutableIntStateOf(0) }
    var defaultSmallSelectedTab by remember { mutableIntStateOf(0) }
    var inverseLargeSelectedTab by remember { mutableIntStateOf(0) }
    var inverseMediumSelectedTab by remember { mutableIntStateOf(0) }
    var inverseSmallSelectedTab by remember { mutableIntStateOf(0) }

    // Scrolls vertically because six headings and tables can exceed the preview height. spacedBy
    // inserts spacing04 between every child, so each Spacer between a table and the next heading
    // makes that gap spacing04 + spacing08 + spacing04.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
        horizontalAlignment = Alignment.Start
    ) {

        // Default • Large • Left-aligned vs Centre-aligned
        Text(
            "Default • Large • Left-aligned vs Centre-aligned",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        // The first config sets state Selected, but the highlight still follows selectedIndex because
        // DataTableTab overwrites state.
        DataTableTab(
            tabs = listOf(
                TabConfig(
                    tabText = "Tab",
                    alignment = TabAlignment.Left,
                    size = TabSize.Large,
                    state = TabState.Selected
                ),
                TabConfig(
                    tabText = "Tab",
                    size = TabSize.Large
                )
            ),
            selectedIndex = defaultLargeSelectedTab,
            onTabSelected = { defaultLargeSelectedTab = it }
        )

        // Default • Medium • First left-aligned, others centre
        Spacer(Modifier.height(SpacingTokens.spacing08))
        // Heading for the medium table below, which is the first scrollable one.
        Text(
            "Default • Medium • First tab left-aligned, others centre-aligned",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        // Six weighted tabs share the width equally. Only the first tab sets an alignment; the
        // rest keep TabConfig's default.
        DataTableTab(
            tabs = listOf(
                TabConfig(tabText = "Tab", alignment = TabAlignment.Left, size = TabSize.Medium),
                TabConfig(tabText = "Tab1", size = TabSize.Medium),
                TabConfig(tabText = "Tab2", size = TabSize.Medium),
                TabConfig(tabText = "Tab3", size = TabSize.Medium),
                TabConfig(tabText = "Tab4", size = TabSize.Medium),
                TabConfig(tabText = "Tab5", size = TabSize.Medium)
            ),
            selectedIndex = defaultMediumSelectedTab,
            scrollable = true,
            onTabSelected = { defaultMediumSelectedTab = it }
        )

        // Default • Small • All centre-aligned
        Spacer(Modifier.height(SpacingTokens.spacing08))
        // Heading for the small table, styled like every other section heading.
        Text(
            "Default • Small • All centre-aligned",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        // Same layout as the medium table but at Small size, with the first tab's Center alignment
        // set explicitly.
        DataTableTab(
            tabs = listOf(
                TabConfig(tabText = "Tab", alignment = TabAlignment.Center, size = TabSize.Small),
                TabConfig(tabText = "Tab", size = TabSize.Small),
                TabConfig(tabText = "Tab", size = TabSize.Small),
                TabConfig(tabText = "Tab", size = TabSize.Small),
                TabConfig(tabText = "Tab", size = TabSize.Small),
                TabConfig(tabText = "Tab", size = TabSize.Small)
            ),
            selectedIndex = defaultSmallSelectedTab,
            scrollable = true,
            onTabSelected = { defaultSmallSelectedTab = it }
        )

        // Inverse • Large • Left-aligned vs Centre-aligned
        Spacer(Modifier.height(SpacingTokens.spacing08))
        // Heading for the first Inverse section.
        Text(
            "Inverse • Large • Left-aligned vs Centre-aligned",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        // Not scrollable, so the two tabs keep their content widths. As in the default large
        // table, the first config's Selected state is overwritten from inverseLargeSelectedTab.
        DataTableTab(
            tabs = listOf(
                TabConfig(tabText = "Tab", alignment = TabAlignment.Left, size = TabSize.Large, theme = TabTheme.Inverse, state = TabState.Selected),
                TabConfig(tabText = "Tab", size = TabSize.Large, theme = TabTheme.Inverse)
            ),
            selectedIndex = inverseLargeSelectedTab,
            onTabSelected = { inverseLargeSelectedTab = it }
        )

        // Inverse • Medium • First left-aligned, others centre
        Spacer(Modifier.height(SpacingTokens.spacing08))
        // Heading for the Inverse medium table.
        Text(
            "Inverse • Medium • First tab left-aligned, others centre-aligned",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        // There are five tabs here, so each weighted tab gets one fifth of the width rather than
        // one sixth.
        DataTableTab(
            tabs = listOf(
                TabConfig(tabText = "Tab", alignment = TabAlignment.Left, size = TabSize.Medium, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Medium, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Medium, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Medium, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Medium, theme = TabTheme.Inverse)
            ),
            selectedIndex = inverseMediumSelectedTab,
            scrollable = true,
            onTabSelected = { inverseMediumSelectedTab = it }
        )

        // Inverse • Small • All centre-aligned
        Spacer(Modifier.height(SpacingTokens.spacing08))
        // Heading for the last section.
        Text(
            "Inverse • Small • All centre-aligned",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        // Six Inverse Small tabs, matching the default small table except for the theme.
        DataTableTab(
            tabs = listOf(
                TabConfig(tabText = "Tab", alignment = TabAlignment.Center, size = TabSize.Small, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Small, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Small, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Small, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Small, theme = TabTheme.Inverse),
                TabConfig(tabText = "Tab", size = TabSize.Small, theme = TabTheme.Inverse)
            ),
            selectedIndex = inverseSmallSelectedTab,
            scrollable = true,
            onTabSelected = { inverseSmallSelectedTab = it }
        )
    }
}
