package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Matches case-insensitively and accepts both the "R1" and "1R" forms. Any unmapped code is
 * returned unchanged, so "W/O" stays "W/O".
 */
private fun getRoundFullForm(abbreviation: String): String {
    return when (abbreviation.uppercase()) {
        "R1" -> "Round 1"
        "R2" -> "Round 2"
        "R3" -> "Round 3"
        "R4" -> "Round 4"
        "1R" -> "Round 1"
        "2R" -> "Round 2"
        "3R" -> "Round 3"
        "4R" -> "Round 4"
        "QF" -> "Quarter Final"
        "SF" -> "Semi Final"
        "F" -> "Final"
        else -> abbreviation
    }
}

@Preview(showBackground = true)
@Composable
private fun AccordionPathToFinalNoScorePreview() = ComponentsThemingTheme {
    val theme = AccordionTheme.pathToFinalTheme

    // Every sample is upcoming with a null opponentScore, matching what the no-score list renders.
    val mixedItems = listOf(
        AccordionPathToFinalItemData(
            relationId = "150",
            date = "Early September",
            round = "W/O",
            opponentCountry = "TBD",
            isUpcoming = true,
            isItemExpanded = false,
            opponentScore = null,
            location = "Quarterfinal"
        ),
        AccordionPathToFinalItemData(
            relationId = "155",
            date = "August 31",
            round = "W/O",
            opponentCountry = "Players Match TBD",
            isUpcoming = true,
            isItemExpanded = false,
            opponentScore = null,
            location = "Quarterfinal"
        ),
        AccordionPathToFinalItemData(
            relationId = "170",
            date = "August 28",
            round = "SF",
            opponentCountry = "Players Match TBD",
            isUpcoming = true,
            isItemExpanded = false,
            opponentScore = null,
            location = "Semifinal"
        ),
        AccordionPathToFinalItemData(
            relationId = "180",
            date = "August 27",
            round = "F",
            opponentCountry = "Players Match TBD",
            isUpcoming = true,
            isItemExpanded = false,
            opponentScore = null,
            location = "Final"
        )
    )

    // isSelected is true, so every item renders in its selected style. The click handler does
    // nothing.
    ExpandableAccordionPathToFinalListNoScore(
        items = mixedItems,
        theme = theme,
        isSelected = true,
        modifier = Modifier.padding(all = 8.dp),
        onClick = {}
    )
}

/**
 * Displays an expandable Path to Final accordion for upcoming matches, without scores.
 *
 * @param items The list of [AccordionPathToFinalItemData] containing tournament progression data
 * @param modifier Compose modifier for customizing the composable
 * @param theme The [AccordionPathToFinalTileTheme] that defines colors and styling
 * @param isSelected Whether the accordion list is currently selected (default: false)
 * @param onClick Callback invoked when a list item is clicked
 */
@Composable
private fun ExpandableAccordionPathToFinalListNoScore(
    items: List<AccordionPathToFinalItemData>,
    modifier: Modifier = Modifier,
    theme: AccordionPathToFinalTileTheme,
    isSelected: Boolean = false,
    onClick: (AccordionPathToFinalItemData) -> Unit,
) = BaseLevelComposable(
    items = items,
    state = null,
    onClick = onClick,
    modifier = modifier,
) { item, state, iconTapped ->
    Upcoming(
        data = item,
        theme = theme,
        isSelected = isSelected,
    )
}

/**
 * Displays an icon inside a rounded surface.
 *
 * @param isExpanded Whether the icon is expanded
 */
@Composable
private fun ExpandableIcon(
    isExpanded: Boolean,
) {
    // The accent's enabled shade is used for both contentColor and iconTint, so the icon keeps the
    // same colour.
    val expandableIconColor = Color.ForegroundColour.DuskForegound.DuskAccent.enabled.toComposeColour()
    // The disabled shade of the same accent fills the rounded container behind the icon.
    val containerColor = Color.ForegroundColour.DuskForegound.DuskAccent.disabled.toComposeColour()

    Surface(
        shape = IBMThemeShapes.Shape24,
        color = containerColor,
        contentColor = expandableIconColor,
    ) {
        IBMAppIcon(
            iconRes = IconRes.AutoStories,
            contentDescription = "Expandable Story",
            modifier = Modifier.padding(8.dp),
            iconTint = expandableIconColor,
        )
    }
}

/**
 * Displays a single upcoming item in the Path to Final accordion, without score information.
 *
 * @param data The data model containing information for this upcoming Path to Final item
 * @param theme The theme containing colors and styling
 * @param isSelected Whether the item is selected
 */
@Composable
private fun Upcoming(
    data: AccordionPathToFinalItemData,
    theme: AccordionPathToFinalTileTheme,
    isSelected: Boolean,
) = BaseUpcomingListItemContent(
    theme = theme,
    data = data,
    isSelected = isSelected,
    modifier = Modifier.semantics {
        // Only selection state, date and location are announced; round and opponent are left out.
        // For the semifinal preview item this reads "Upcoming listItem item selected, date: August
        // 28, location: Semifinal".
        contentDescription = "Upcoming listItem item ${if (isSelected) "selected" else "not selected"}, " +
                "date: ${data.date}, location: ${data.location}"
        // Accessibility services announce the item as a button.
        role = Role.Button
    },
)
