package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.NameAlignment
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerSize
import com.ibm.events.android.wimbledon.designsystem.extentions.drawBottomDividerNullHeight
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens


@Composable
private fun AccordionPathToFinalListItemNoScore(
    modifier: Modifier = Modifier,
    data: AccordionPathToFinalItemData,
    tbdExpanded: Boolean = false,
    theme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    isLastItem: Boolean = false,
    onExpandChange: ((Boolean) -> Unit)? = null,
    onSelect: ((String) -> Unit)? = null,
) {
    // The expanded state is keyed on roundText and isTbd. A new round or a change to or from TBD
    // resets it to the initial value. A later change to tbdExpanded alone does not.
    val isTbd = data.pathItemType == PathItemType.TBD

    // Only TBD rows start expanded, and only when asked to
    val expanded = remember(data.roundText, isTbd) { mutableStateOf(isTbd && tbdExpanded) }

    // Only the Active theme gets the active01 background. Every other theme falls back to layer01.
    val bg = when (theme) {
        AccordionPathToFinalTileTheme.Active -> AppColorTokens.Layer.active01
        else -> AppColorTokens.Layer.layer01
    }


    // Collapsed rows are held at size63 and expanded rows measure freely. animateContentSize comes
    // after the height switch, so toggling animates the height change instead of jumping.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .then(if (!expanded.value) Modifier.height(SizeTokens.size63) else Modifier)
            .animateContentSize()
            .drawBottomDividerNullHeight(),
        shape =  RoundedCornerShape(SizeTokens.size0),
        colors = CardDefaults.cardColors(containerColor = bg),
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        when (data.pathItemType) {
                            PathItemType.Complete,
                            PathItemType.UpComing -> {
                                // This is remembered at its position inside the when branch, so a
                                // row whose type changes gets a fresh interaction source.
                                // indication = null means no ripple is drawn.
                                val interaction = remember { MutableInteractionSource() }
                                Modifier
                                    .clearAndSetSemantics {
                                        // The accessibility click action is registered only when
                                        // onSelect is given. Without it, the row exposes no
                                        // action, and a tap is absorbed and does nothing.
                                        onSelect?.let {
                                            this.onClick(
                                                label = "Show tournament details",
                                                action = {
                                                    it(data.roundText)
                                                    true
                                                }
                                            )
                                        }
                                    }
                                    .clickable(
                                        interactionSource = interaction,
                                        indication = null,
                                        onClick = {
                                        if (onSelect != null) {
                                            onSelect(data.roundText)
                                        }
                                        },
                                    )
                            }
                            PathItemType.TBD -> {
                                val interaction = remember { MutableInteractionSource() }
                                Modifier
                                    .clearAndSetSemantics {
                                        // This mirrors the tap handler below, so screen-reader
                                        // activation and touch toggle the same state.
                                        onClick(
                                            label = "Show tournament details",
                                            action = {
                                                if (onExpandChange != null) {
                                                    // The row toggles only when onExpandChange is given.
                                                    // Without it, a TBD row keeps its initial expanded
                                                    // value for good. The state flips first, and the new
                                                    // value is what gets reported.
                                                    expanded.value = !expanded.value
                                                    onExpandChange(expanded.value)
                                                }
                                                true
                                            },
                                        )
                                    }
                                    .clickable(
                                        interactionSource = interaction,
                                        indication = null,
                                        onClick = { if (onExpandChange != null) {
                                            expanded.value = !expanded.value
                                            onExpandChange(expanded.value)
                                        } },
                            ) } },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only the TBD header receives the expanded flag. Complete and UpComing headers
                // render the same either way.
                when (data.pathItemType) {
                    PathItemType.Complete -> {
                        CompleteNoScore(
                            item = data,
                            theme = theme,
                            addHorizontalPadding = isLastItem,
                        )
                    }
                    PathItemType.UpComing -> {
                        Upcoming(
                            item = data,
                            theme = theme,
                            addHorizontalPadding = isLastItem,
                        )
                    }
                    PathItemType.TBD -> {
                        TBDType(
                            item = data,
                            expanded = expanded.value,
                            theme = theme,
                            hasPadding = isLastItem
                        )
                    }
                }
            }

            // The isTbd check keeps the player list hidden for non-TBD rows even if expanded were
            // somehow true.
            AnimatedVisibility(
                visible = isTbd && expanded.value,
            ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = SizeTokens.size32, end = SizeTokens.size16, bottom = SizeTokens.size16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Bottom detail
                        data.players.forEachIndexed { index, player ->
                            Spacer(Modifier.height(SizeTokens.size4))

                            val primaryPlayer = player.primary
                            // When there is no secondary player, the primary is passed in both
                            // slots so PlayerDetails always gets a value. hasTwoPlayers = false
                            // marks the second slot as a duplicate.
                            val secondaryPlayer = player.secondary ?: player.primary
                            val hasTwoPlayers = player.secondary != null

                            PlayerDetails(
                                primary = primaryPlayer,
                                secondary = secondaryPlayer,
                                config = PlayerDisplayConfig(
                                    playerSize = PlayerSize.SMALL,
                                    doubles = hasTwoPlayers,
                                    nameAlignment = NameAlignment.Inline,
                                    theme = PlayerDetailTheme.Standard,
                                )
                            )

                            // Every player gets 4 above it, and all but the last get 8 below. For
                            // three players that gives 4, P, 8, 4, P, 8, 4, P. With an empty list,
                            // only the padding remains.
                            if (index != data.players.lastIndex) {
                                Spacer(Modifier.height(SizeTokens.size8))
                            }
                        }
                    }
            }
        }
    }
}

/**
 * This lays out the same player list, with the same padding and spacing, as the expanded block in
 * AccordionPathToFinalListItemNoScore.
 */
@Composable
private fun ColumnScope.animatedItem(data: AccordionPathToFinalItemData, scope: AnimatedVisibilityScope) {
    Column(
        Modifier.fillMaxWidth()
            .padding(start = SizeTokens.size32, end = SizeTokens.size16, bottom = SizeTokens.size16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom detail
        data.players.forEachIndexed { index, player ->
            Spacer(Modifier.height(SizeTokens.size4))

            val primaryPlayer = player.primary
            // A missing secondary falls back to the primary, with hasTwoPlayers marking that case.
            val secondaryPlayer = player.secondary ?: player.primary
            val hasTwoPlayers = player.secondary != null

            PlayerDetails(
                primary = primaryPlayer,
                secondary = secondaryPlayer,
                config = PlayerDisplayConfig(
                    playerSize = PlayerSize.SMALL,
                    doubles = hasTwoPlayers,
                    nameAlignment = NameAlignment.Inline,
                    theme = PlayerDetailTheme.Standard,
                )
            )

            // No trailing 8 spacer is added after the last player, so the bottom gap comes from
            // the padding alone.
            if (index != data.players.lastIndex) {
                Spacer(Modifier.height(SizeTokens.size8))
            }
        }
    }
}

/**
 * Same layout as ExpandableAccordionPathToFinalList, but rows use
 * AccordionPathToFinalListItemNoScore.
 */
@Composable
fun ExpandableAccordionPathToFinalListNoScore(
    accordionItems: List<AccordionPathToFinalItemData>,
    modifier: Modifier = Modifier,
    tileTheme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    bordered: Boolean = false,
    expandInitially: Boolean = false,
    onShareClick: ((String) -> Unit)? = null
) {
    val listModifier = if (bordered) {
        modifier.fillMaxWidth()
            .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium)
            .clip(ShapeTokens.roundedMedium)
    } else {
        modifier.fillMaxWidth()
    }
    Column(
        modifier = listModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        accordionItems.forEach { data ->
            AccordionPathToFinalListItemNoScore(
                Modifier.fillMaxWidth(), data, expandInitially, tileTheme, bordered, onSelect = onShareClick
            )
        }
    }
    Spacer(Modifier.height(SpacingTokens.spacing09))
}
