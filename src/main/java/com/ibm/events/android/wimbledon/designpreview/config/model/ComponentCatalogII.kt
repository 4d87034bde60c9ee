/*
 * Continues the preview catalog with more ComponentItem entries. It also adds a private StyleRow
 * helper, which only TypographyPreview calls, to print a fixed pangram in a given TextStyle above
 * its label. As in the first catalog, each val only stores a display name and a composable lambda
 * that runs when the item is composed. Most entries call a design-system composable with defaults
 * or mock data, while TypographyPreview and RadioButton build their own column layouts.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/** Renders a sample sentence in [style], followed by its label. */
@Composable
private fun StyleRow(label: String, style: androidx.compose.ui.text.TextStyle) {
    // StyleRow emits two Text nodes with no wrapping layout, so they become direct children of the
    // caller's Column and take on its arrangement. In TypographyPreview this means
    // spacedBy(spacing04) also separates the sample from its label.
    Text(
        text = "The quick brown fox jumps over the lazy dog",
        style = style
    )
    // The label always uses bodySmall whatever style is passed, and its bottom padding adds
    // spacing04 before the next child.
    Text(
        text = label,
        style = TypographyTokens.typography.bodySmall,
        modifier = Modifier.padding(bottom = SpacingTokens.spacing04)
    )
}

val DropDown = ComponentItem(
    displayName = "Dropdown"
) {
    CEDropDown()
}

val DataTile = ComponentItem(
    displayName = "Data Tiles"
) {
    CEDataTile()
}

val ListItem = ComponentItem(
    displayName = "List Item"
) {
    ListItem()
}

val RadioButton = ComponentItem(
    displayName = "Radio Button"
) {
    Column(
        modifier = Modifier
    ) {
        Text(
            text = "Size: LG",
            modifier = Modifier.padding(bottom = SpacingTokens.spacing02)
        )

        CERadioButton(
            size = RadioButtonSize.Large,
            variant = RadioButtonVariant.Primary,
            text = "Radio",
        )

        // The second caption adds spacing05 of top padding to set it apart from the Large radio
        // button above. Both captions keep spacing02 below.
        Text(
            text = "Size: MD",
            modifier = Modifier.padding(top = SpacingTokens.spacing05, bottom = SpacingTokens.spacing02)
        )

        CERadioButton(
            size = RadioButtonSize.Medium,
            variant = RadioButtonVariant.Primary,
            text = "Radio",
        )
    }
}

val SecurityTicketLoader = ComponentItem(
    displayName = "Security Ticket Loader"
) {
    Loader(type = LoaderType.Security)
}

val RoundChart = ComponentItem(
    displayName = "Round Chart"
) {
    CERoundChart()
}

val BarChart = ComponentItem(
    displayName = "Bar Chart"
) {
    // fillMaxHeight makes the chart take the full height its parent allows, so its height depends
    // on the container composing this item.
    CEBarChart(
        modifier = Modifier.fillMaxHeight()
    )
}

val TypographyPreview = ComponentItem(
    displayName = "Typography Preview"
) {
    // spacedBy(spacing04) inserts a gap between every pair of children, including the dividers and
    // each text that StyleRow emits.
    Column(
        modifier = Modifier.padding(all = SpacingTokens.spacing04),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04)
    ) {

        // H1 and H2 are rendered directly, with the label itself set in the heading style. They do
        // not go through StyleRow's pangram-plus-label pair.
        Text(
            text = "H1 - Page Only",
            modifier = Modifier.padding(all = SpacingTokens.spacing04),
            style = TypographyTokens.typography.h1
        )

        HorizontalDivider()

        Text(
            text = "H2 - Page Only",
            modifier = Modifier.padding(all = SpacingTokens.spacing04),
            style = TypographyTokens.typography.h2
        )

        HorizontalDivider()

        StyleRow(label = "H3 - Page Only", style = TypographyTokens.typography.h3)

        HorizontalDivider()

        StyleRow(label = "Body - Regular", style = TypographyTokens.typography.bodyRegular)

        HorizontalDivider()

        StyleRow(label = "Body - Regular Short" , style = TypographyTokens.typography.bodyRegularShort)

        HorizontalDivider()

        StyleRow(label = "Body - Small", style = TypographyTokens.typography.bodySmall)

        HorizontalDivider()

        StyleRow(label = "Label - Small", style = TypographyTokens.typography.labelSmall)

        HorizontalDivider()

        StyleRow(label = "Label - Tiny", style = TypographyTokens.typography.labelTiny)
    }
}

val AccordionListText = ComponentItem(
    displayName = "Accordion List Text"
) {
    // The Box constrains the accordion to full width. The three accordion entries differ only in
    // which mock item list they pass.
    Box(modifier = Modifier.fillMaxWidth()) {
        CEAccordionList(
            items = MockAccordionListText
        )
    }
}

val SlotCard = ComponentItem(
    displayName = "Slot Card"
) {
    SlotCard()
}

val AccordionListTennis = ComponentItem(
    displayName = "Accordion List Tennis",
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        CEAccordionList(
            items = MockAccordionListTitleWithContentPrimaryHeading
        )
    }
}

val AccordionListTennisPathToFinal = ComponentItem(
    displayName = "Accordion List Path To Final",
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        CEAccordionList(
            items = MockAccordionListTitleWithContentPathToFinal
        )
    }
}

val PointsList = ComponentItem(
    displayName = "Point List"
) {
    PointList()
}

val PlayerDetails = ComponentItem(
    displayName = "Player Details"
) {
    // totalFollowing parses "5" into the Int 5 at composition, and a non-numeric string would
    // throw NumberFormatException here. The click handlers only print to standard output.
    PlayerDetails(
        profileType = "Player",
        totalFollowing = "5".toInt(),
        onHeroFollowingClick = {
            println("Following clicked")
        },
        onHeroFollowersClick = {
            println("Followers clicked")
        }
    )
}

val TabItems = ComponentItem(
    displayName = "Tab Items"
) {
    Tabs(
        index = 0,
        titles = listOf("Title 1", "Title 2", "Title 3")
    )
}

val TabFinal = ComponentItem(
    displayName = "Tab Final"
) {
    // TabItems passes index and titles, but this call passes a tab list from MockTabsList with the
    // Final variant and selects index 0.
    Tabs(
        tabs = MockTabsList(),
        variant = TabsVariant.Final,
        selectedTabIndex = 0
    )
}

val DataTableItems = ComponentItem(
    displayName = "Data Table Items"
) {
    DataTableItems(
        modifier = Modifier
    )
}

val DataTable = ComponentItem(
    displayName = "Data Table"
) {
    DataTable(
        tableData = MockDataTableProps
    )
}
