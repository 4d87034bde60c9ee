/*
 * Renders one tile of a path-to-final accordion that has no score area. The tile is a rounded,
 * bordered white card: a header row shows the round label and a "View"/"Close" word, and a body
 * opens with a vertical animation to list player entries through PlayerDetails. The open/closed
 * state lives only inside the tile, is held with remember, and starts closed. An expandable tile
 * toggles that state and reports the new value through onExpandedChange; any other tile passes its
 * matchId to onItemClick instead. Two previews build sample AccordionPathToFinalItemData lists and
 * render them through list composables, using the Default and Active tile themes with
 * isScorePresent both false and true.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.NameAlignment
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerSize
import com.ibm.events.android.wimbledon.designsystem.tokens.RDSColor
import com.ibm.events.android.wimbledon.designsystem.tokens.RDSType
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * isExpandable decides whether the header toggles the body or reports a match click. Here
 * isScorePresent only changes the style of the round label. Because the expansion flag is
 * remembered inside this composable, callers cannot open or close the tile; they can only observe
 * changes through onExpandedChange. The flag is lost when the tile leaves composition, so it comes
 * back closed.
 */
@Composable
private fun AccordionPathToFinalListItemNoScore(
    modifier: Modifier = Modifier,
    item: AccordionPathToFinalItemData,
    isExpandable: Boolean = true,
    accordionTileTheme: AccordionPathToFinalTileTheme,
    isScorePresent: Boolean = true,
    onExpandedChange: ((isExpanded: Boolean) -> Unit)? = null,
    onItemClick: ((matchId: String) -> Unit)? = null,
) {
    // Starts false, so every tile first appears collapsed. Only the expandable header's click
    // handlers ever change it.
    var isExpanded by remember { mutableStateOf(false) }
    // An expanded tile and a tile flagged showLatestScore share the same highlighted border. For
    // example, a collapsed item with showLatestScore = true still gets selectedIconBackground;
    // only a collapsed item with the flag false gets iconBackground.
    val borderColor = when {
        isExpanded -> accordionTileTheme.themeData.selectedIconBackground
        item.showLatestScore -> accordionTileTheme.themeData.selectedIconBackground
        else -> accordionTileTheme.themeData.iconBackground
    }

    // The padding comes before the border in the chain, so the card is inset 16 on each side. The
    // border and the clip use the same 12-radius shape, so the white background is cut to the same
    // rounded outline as the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SizeTokens.size16)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(SizeTokens.size12),
            )
            .clip(RoundedCornerShape(size = SizeTokens.size12))
            .background(color = RDSColor.White),
        horizontalAlignment = Alignment.Start
    ) {
        // Inner column that stacks the header row above the animated body.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = RDSColor.White),
            horizontalAlignment = Alignment.Start
        ) {
            // Expandable items toggle their player list, the others open their match
            val headerModifier = if (isExpandable) {
                // clearAndSetSemantics replaces the semantics of the header's child texts, so
                // assistive services hear the built description and not the raw texts. The
                // semantics onClick action and clickable run the same toggle, so an accessibility
                // activation behaves exactly like a tap.
                Modifier
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = buildAccessibilityDescription(item, isExpanded)
                        // State text read out alongside the description; only expandable headers
                        // carry it.
                        stateDescription = if (isExpanded) "Expanded" else "Collapsed"
                        onClick("Activate") {
                            // The flag flips before the callback runs, so the callback receives
                            // the new value: a closed tile that is activated reports true.
                            // Returning true tells the semantics framework that the action was
                            // handled.
                            isExpanded = !isExpanded
                            onExpandedChange?.invoke(isExpanded)
                            true
                        }
                    }
                    .clickable {
                        isExpanded = !isExpanded
                        onExpandedChange?.invoke(isExpanded)
                    }
            } else {
                // A non-expandable header always describes itself as not expanded and has no state
                // text. If onItemClick is null, a tap does nothing, but the accessibility action
                // still returns true.
                Modifier
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = buildAccessibilityDescription(item, false)
                        onClick("Activate") {
                            onItemClick?.invoke(item.matchId)
                            true
                        }
                    }
                    .clickable {
                        onItemClick?.invoke(item.matchId)
                    }
            }
            // headerModifier comes before the padding in the chain, so the clickable area covers
            // the full padded row and not only the texts.
            Row(
                modifier = headerModifier
                    .fillMaxWidth()
                    .padding(horizontal = SizeTokens.size16)
                    .padding(vertical = SizeTokens.size16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // left column with accordion texts
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When round is null, no label is drawn, but the weighted column still takes
                    // the row's spare width and keeps the action word pushed to the end.
                    item.round?.let {
                        // A round that contains a comma is shown unchanged. Any other round gets a
                        // prefix: round "R1" with roundPlaceholder "Potential opponents" becomes
                        // "Potential opponents round : R1". Without a score the label is small and
                        // regular; with one it is large and bold. Either way it stays on one line
                        // and ends with an ellipsis if it overflows.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = if(!isScorePresent) RDSType.XS.regular else RDSType.XL.bold,
                            color = RDSColor.Black,
                            text = if (it.contains(",")) "$it" else "${item.roundPlaceholder} round : $it",
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                // Right-hand column that takes only the width of its text.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // Reflects the remembered flag. No handler in the non-expandable mode toggles
                    // the flag, so such a tile keeps showing "View".
                    val textValue = if (isExpanded) {
                        "Close"
                    } else {
                        "View"
                    }
                    Text(
                        style = RDSType.M.bold,
                        color = RDSColor.Black,
                        text = textValue,

                        )
                }
            }
            // animated child section
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandVertically(expandFrom = Alignment.Top, animationSpec = tween(300)),
                exit = shrinkVertically(shrinkTowards = Alignment.Top, animationSpec = tween(300))
            ) {
                // Content revealed by the 300 ms expand and shrink animations, both anchored to
                // the top. It is indented 32 at the start so the players sit to the right of the
                // header text.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SizeTokens.size32,
                            end = SizeTokens.size16,
                            bottom = SizeTokens.size16,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each AccordionPlayerData becomes one PlayerDetails entry, preceded by a
                    // 4-unit spacer. An empty players list leaves only the bottom padding in the
                    // body.
                    item.players.forEachIndexed { index, accordionPlayerData ->
                        Spacer(modifier = Modifier.height(SizeTokens.size4))
                        // When secondary is null, playerTwo falls back to primary so it always has
                        // a value. isPlayerTwoPresent records whether a real second player exists,
                        // so the fallback value is flagged as absent.
                        PlayerDetails(
                            playerOne = accordionPlayerData.primary,
                            playerTwo = accordionPlayerData.secondary ?: accordionPlayerData.primary,
                            displayConfig = PlayerDisplayConfig(
                                playerSize = PlayerSize.SMALL,
                                isPlayerTwoPresent = accordionPlayerData.secondary != null,
                                editorialTreatment = PlayerDetailTheme.Standard,
                                nameAlignment = NameAlignment.Inline
                            )
                        )
                        // Adds 8 units between entries but not after the last one. With four
                        // entries that gives four 4-unit spacers and three 8-unit spacers.
                        if (index != item.players.lastIndex){
                            Spacer(modifier = Modifier.height(SizeTokens.size8))
                        }

                    }
                }
            }
        }
    }
}
/**
 * Public preview that stacks three copies of the no-score list: Default theme without score,
 * Active theme with score, and Active theme without score.
 */
@StandardPreviews
@Composable
fun AccordionPathToFinalNoScorePreview() {
    // One sample player, reused for every pair in the R3 item.
    val player =
        PlayerData(
            firstName = "Player",
            lastName = "Name",
            seed = "#",
            country = "https://assets.example/images/flags/GBR_h.gif",
        )
    // Four sample items that vary single versus paired players, helper text, showLatestScore and
    // pathType. R3 and R4 omit score and showLatestScore, so they take the data class's defaults.
    val listData: List<AccordionPathToFinalItemData> =
        listOf(
            AccordionPathToFinalItemData(
                round = "R1",
                roundPlaceholder = "Potential opponents",
                helperText = null,
                players =
                    listOf(
                        AccordionPlayerData(
                            primary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                            secondary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                        ),
                    ),
                pathType = PathItemType.Complete,
                score = listOf(),
                showLatestScore = false
            ),
            AccordionPathToFinalItemData(
                round = "R2",
                roundPlaceholder = "Potential opponents",
                helperText = null,
                players =
                    listOf(
                        AccordionPlayerData(
                            primary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                        ),
                    ),
                pathType = PathItemType.Complete,
                score = listOf(),
                showLatestScore = true
            ),
            AccordionPathToFinalItemData(
                round = "R3",
                roundPlaceholder = "Potential opponents",
                helperText = "Helper-text",
                players =
                    listOf(
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                    ),
                pathType = PathItemType.TBD,
            ),
            AccordionPathToFinalItemData(
                round = "R4",
                roundPlaceholder = "Potential opponents",
                helperText = "Helper-text",
                players =
                    listOf(
                        AccordionPlayerData(
                            primary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                            secondary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                        ),
                    ),
                pathType = PathItemType.UpComing,
            ),
        )
    // Stacks the three preview lists top to bottom, so each theme and score combination can be
    // compared in one render.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableAccordionPathToFinalListNoScore(
            listData = listData,
            accordionTileTheme =  AccordionPathToFinalTileTheme.Default,
            isScorePresent = false
        )
        ExpandableAccordionPathToFinalListNoScore(
            listData = listData,
            accordionTileTheme =  AccordionPathToFinalTileTheme.Active,
            isScorePresent = true
        )
        ExpandableAccordionPathToFinalListNoScore(
            listData = listData,
            accordionTileTheme =  AccordionPathToFinalTileTheme.Active,
            isScorePresent = false
        )
    }
}

/**
 * Private preview with the same three theme and isScorePresent combinations, rendered through
 * ExpandableAccordionPathToFinalList instead of the no-score list.
 */
@StandardPreviews
@Composable
private fun AccordionPathToFinalPreview() {
    // Shared sample player, reused for all four pairs of the TBD item.
    val player =
        PlayerData(
            firstName = "Player",
            lastName = "Name",
            seed = "#",
            country = "https://assets.example/images/flags/GBR_h.gif",
        )
    // Every item uses round "R1" and differs in pathType: a TBD item with four pairs, an UpComing
    // item with one pair, and a Complete item with five "0-0" score entries and showLatestScore
    // set to true.
    val listData: List<AccordionPathToFinalItemData> =
        listOf(
            AccordionPathToFinalItemData(
                round = "R1",
                roundPlaceholder = "Potential opponents",
                helperText = "Helper-text",
                players =
                    listOf(
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                        AccordionPlayerData(
                            primary = player,
                            secondary = player,
                        ),
                    ),
                pathType = PathItemType.TBD,
            ),
            AccordionPathToFinalItemData(
                round = "R1",
                roundPlaceholder = "Potential opponents",
                helperText = "Helper-text",
                players =
                    listOf(
                        AccordionPlayerData(
                            primary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                            secondary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                        ),
                    ),
                pathType = PathItemType.UpComing,
            ),
            AccordionPathToFinalItemData(
                round = "R1",
                roundPlaceholder = "Potential opponents",
                helperText = null,
                players =
                    listOf(
                        AccordionPlayerData(
                            primary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                            secondary =
                                PlayerData(
                                    firstName = "Player",
                                    lastName = "Name",
                                    seed = "#",
                                    country = "https://assets.example/images/flags/GBR_h.gif",
                                ),
                        ),
                    ),
                pathType = PathItemType.Complete,
                score = listOf("0-0","0-0","0-0","0-0","0-0"),
                showLatestScore = true
            ),
        )
    // Stacks the three preview lists top to bottom, so the themes and score flag can be compared
    // side by side.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableAccordionPathToFinalList(
            listData = listData,
            accordionTileTheme =  AccordionPathToFinalTileTheme.Default,
            isScorePresent = false
        )
        ExpandableAccordionPathToFinalList(
            listData = listData,
            accordionTileTheme =  AccordionPathToFinalTileTheme.Active,
            isScorePresent = true
        )
        ExpandableAccordionPathToFinalList(
            listData = listData,
            accordionTileTheme =  AccordionPathToFinalTileTheme.Active,
            isScorePresent = false
        )
    }
}
