package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.ibm.events.android.wimbledon.designsystem.extentions.drawBottomDividerNullHeight
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * matchId is required because it is the value passed to onMatchClick when a Complete or UpComing
 * row is activated.
 */
data class AccordionPathToFinalItemData(
    val pathItemType: PathItemType,
    val roundText: String? = null,
    val matchId: String,
    val playerOneImageUrl: String? = null,
    val isPlayerOneWinner: Boolean = false,
    val playerTwoImageUrl: String? = null,
    val isPlayerTwoWinner: Boolean = false,
    val playerOneText: String? = null,
    val playerTwoText: String? = null,
    val playerOneDetailText: String? = null,
    val playerTwoDetailText: String? = null,
    val setScores: SetScores? = null,
    val playerOneFlagCode: String? = null,
    val playerTwoFlagCode: String? = null
)

// Main button data class
data class AccordionButtonData(
    val text: String,
    val onClick: () -> Unit,
    val icon: ImageVector? = null
)
/**
 * Data Classes
 */

data class SetScores(
    val playerOnewinningScore: String,
    val playerOneLostScore: String,
    val playerTwoWinningScore: String,
    val playerTwoLostScore: String
)


@Composable
fun ExpandableAccordionPathToFinalList(
    items: List<AccordionPathToFinalItemData> = list,
    modifier: Modifier = Modifier,
    theme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    initiallyExpanded: Boolean = false,
    onItemClick: ((matchId: String) -> Unit)? = null
) {
    // Index of the currently expanded item, or null
    var expandedIndex by remember { mutableStateOf<Int?>(null) }

    Column(modifier = modifier.fillMaxWidth()) {

        items.forEachIndexed { idx, item ->
            AccordionPathToFinalListItem(
                data = item,
                initiallyExpanded = initiallyExpanded,
                theme = theme,
                isCompact = false,
                // when this item toggles, update expandedIndex
                onExpandedChange = { isExpanded ->
                    expandedIndex = when {
                        // An opened row always becomes the tracked index.
                        isExpanded -> idx          // current becomes open item
                        // Closing a row clears the index only if it was the tracked one. Closing
                        // any other row leaves the index unchanged.
                        expandedIndex == idx -> null // current closed, nothing open
                        else -> expandedIndex      // some other item stays open
                    }
                },
                onMatchClick = {
                    onItemClick?.invoke(it)
                }

            )
        }

    }
}




/**
 * Accordion list item
 */
@Composable
private fun AccordionPathToFinalListItem(
    modifier: Modifier = Modifier,
    data: AccordionPathToFinalItemData,
    initiallyExpanded: Boolean = false,
    theme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    isCompact: Boolean = false,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    onMatchClick: ((matchId: String) -> Unit)? = null
) {
    // Only TBD rows can start expanded
    val isTbd = data.pathItemType == PathItemType.TBD
    // State is keyed on roundText and isTbd, so it resets when either changes. Non-TBD rows always
    // start collapsed, whatever initiallyExpanded says.
    var isExpanded by remember(
        data.roundText,
        isTbd
    ) {
        if (isTbd)
            mutableStateOf(initiallyExpanded)
        else
            mutableStateOf(false)
    }

    val cardBgColor =
        when (theme) {
            AccordionPathToFinalTileTheme.Active -> AppColorTokens.Layer.active01
            else -> AppColorTokens.Layer.layer01
        }

    // Collapsed rows are pinned to size63 and expanded rows wrap their content. animateContentSize
    // animates the change between the two heights.
    Card(
        modifier = if (isExpanded) {
            modifier.fillMaxWidth().animateContentSize()
        } else {
            modifier
                .fillMaxWidth().height(SizeTokens.size63)
                .animateContentSize()
        }.drawBottomDividerNullHeight(),
        shape = RoundedCornerShape(SizeTokens.size0),
        colors = CardDefaults.cardColors(containerColor = cardBgColor)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This when covers every PathItemType, so a new type will not compile until it gets
            // its own semantics.
            val clickableModifier: Modifier = when (data.pathItemType) {

                // clearAndSetSemantics replaces the children's semantics, so a screen reader
                // announces one description for the whole row. The onClick action repeats the tap
                // handler so accessibility activation also opens the match, and returning true
                // reports it as handled. The tap itself has no ripple because indication is null.
                PathItemType.Complete, PathItemType.UpComing ->
                    Modifier.clearAndSetSemantics {
                        contentDescription =
                            buildAccessibilityDescription(
                                data,
                                false
                            )
                        role = Role.Button
                        onClick(label = "Activate", action = {
                            onMatchClick?.invoke(data.matchId)
                            true
                        })
                    }.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onMatchClick?.invoke(data.matchId)
                    }

                // TBD rows toggle in place instead of opening a match. The description is rebuilt
                // with isExpanded, and stateDescription announces the current state.
                PathItemType.TBD ->
                    Modifier.clearAndSetSemantics {
                        contentDescription =
                            buildAccessibilityDescription(
                                data,
                                isExpanded
                            )
                        role = Role.Button
                        stateDescription = if (isExpanded) "Expanded" else "Collapsed"
                        onClick(label = "Activate", action = {
                            isExpanded = !isExpanded
                            onExpandedChange?.invoke(isExpanded)
                            true
                        })
                    }.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The toggle runs before the callback, so onExpandedChange always gets the
                        // new value.
                        isExpanded = !isExpanded
                        onExpandedChange?.invoke(isExpanded)
                    }

            }

            // The click modifier goes on a full-width Box, so the whole row is the tap target, not
            // just the text.
            Box(modifier = Modifier.fillMaxWidth().then(clickableModifier), contentAlignment = Alignment.TopStart) {
                when (data.pathItemType) {
                    PathItemType.Complete -> Complete(data, theme, isCompact)
                    PathItemType.UpComing -> Upcoming(data, theme ,isCompact)
                    PathItemType.TBD -> TBDType(data, isExpanded, theme, isCompact)
                }
            }

            // The isTbd check keeps the button hidden for Complete and UpComing rows. The Spacer
            // sits inside the animated block, so it appears and disappears with the button.
            AnimatedVisibility(
                visible = isTbd && isExpanded) {
                Spacer(modifier = Modifier.height(SizeTokens.size16))
                ButtonTertiarySmall(
                    text = data.playerOneText.orEmpty(),
                    onClick = {},
                    modifier = Modifier.padding(start = SizeTokens.size16),
                )
            }
        }
    }
}
