/*
 * Draws a horizontally scrolling row of chips from a list of items and marks the one whose
 * position equals a given index as selected. The carousel type chooses four colour tokens and the
 * size chooses both the row height and the chip variant, so these two enums set the look of every
 * chip. Each chip sends its own position back through the selection callback. The caller holds the
 * selected index and must pass the new value back in before the highlight moves. A preview shows
 * the small and medium sizes in both types.
 */
package com.ibm.events.android.wimbledon.designsystem.components.chip

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * An index outside the range of items, such as -1, matches no position, so no chip is drawn as
 * selected. An empty list gives an empty row that still has the chosen height.
 */
@Composable
fun ChipCarousel(
    modifier: Modifier = Modifier,
    items: List<ChipItem>,
    size: CarouselSize = CarouselSize.SMALL,
    type: CarouselType = CarouselType.PRIMARY,
    selectedChipIndex: Int,
    onChipSelected: (Int) -> Unit,
    contentDescription: String? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // These are declared without values because the exhaustive when below assigns all four in each
    // branch, and the compiler rejects any branch that leaves one unset.
    val chipDefaultBgColor: Color
    val chipSelectedBgColor: Color
    val chipDefaultContentColor: Color
    val chipSelectedContentColor: Color

    // Both types share the same default background. PRIMARY takes its content colours from icon
    // tokens, while SECONDARY takes them from text tokens.
    when (type) {
        CarouselType.PRIMARY -> {
            chipDefaultBgColor = AppColorTokens.Button.secondary
            chipSelectedBgColor = AppColorTokens.Button.primary
            chipDefaultContentColor = AppColorTokens.Icon.primary
            chipSelectedContentColor = AppColorTokens.Icon.onColour
        }
        CarouselType.SECONDARY -> {
            chipDefaultBgColor = AppColorTokens.Button.secondary
            chipSelectedBgColor = AppColorTokens.Layer.highlight
            chipDefaultContentColor = AppColorTokens.TextColor.secondaryDark
            chipSelectedContentColor = AppColorTokens.TextColor.brand01
        }
    }

    // The row height uses the same size token that picks the chip variant below, so a SMALL
    // carousel is 32-token high and holds Small chips.
    val chipHeight = when (size) {
        CarouselSize.SMALL -> SizeTokens.size32
        CarouselSize.MEDIUM -> SizeTokens.size44
        CarouselSize.LARGE -> SizeTokens.size48
    }

    // The caller's modifier comes first in the chain, and the height is added after it.
    val heightModifier = modifier.height(chipHeight)

    // A description of "Filters" with 3 items is read as "Filters, in list 3 items". Merging
    // descendants folds the chips' semantics into the row node. When the description is null, no
    // semantics are added.
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics(mergeDescendants = true) {
            this.contentDescription = "$contentDescription, in list ${items.size} items"
        }
    } else {
        Modifier
    }

    val rowModifier = heightModifier.then(semanticsModifier)

    LazyRow(
        modifier = rowModifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
    ) { 
        // The index is the item's position in the list. It is compared with selectedChipIndex and
        // reported to onChipSelected, so items with the same text are still told apart.
        itemsIndexed(items) { index, item ->
            var chipVariant: ChipVariant = when (size) { 
                CarouselSize.SMALL -> ChipVariant.Small(
                    leadingIcon = item.leadingIcon,
                    isShowBadge = item.showBadge,
                    defaultContentColor = chipDefaultContentColor,
                    selectedContentColor = chipSelectedContentColor,
                    defaultBgColor = chipDefaultBgColor,
                    selectedBgColor = chipSelectedBgColor
                )
                CarouselSize.MEDIUM -> ChipVariant.Medium(
                    leadingIcon = item.leadingIcon,
                    isShowBadge = item.showBadge,
                    defaultContentColor = chipDefaultContentColor,
                    selectedContentColor = chipSelectedContentColor,
                    defaultBgColor = chipDefaultBgColor,
                    selectedBgColor = chipSelectedBgColor
                )
                CarouselSize.LARGE -> ChipVariant.Large(
                    leadingIcon = item.leadingIcon,
                    isShowBadge = item.showBadge,
                    defaultContentColor = chipDefaultContentColor,
                    selectedContentColor = chipSelectedContentColor,
                    defaultBgColor = chipDefaultBgColor,
                    selectedBgColor = chipSelectedBgColor
                )
            }

            // A new focusable modifier is made for each chip, so each chip takes focus on its own.
            val focusModifier = Modifier.focusable()
            
            Chip(
                modifier = focusModifier,
                text = item.text,
                chipVariant = chipVariant,
                enabled = item.isEnabled,
                selected = selectedChipIndex == index,
                action = { onChipSelected(index) }
            )
        }
    }
}

/**
 * Only SMALL and MEDIUM are shown. The first chip is selected in each carousel, and the empty
 * callbacks mean the selection never changes.
 */
@StandardPreviews
@Composable
private fun ChipCarouselPreviewSmallPrimary() {
    val chipItems = listOf(
        ChipItem("Tournament", false),
        ChipItem("Stats", true),
        ChipItem("Bio", false)
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ChipCarousel(
            items = chipItems,
            size = CarouselSize.SMALL,
            type = CarouselType.PRIMARY,
            selectedChipIndex = 0,
            onChipSelected = { }
        )

        // The Column's spacedBy gap applies on both sides of this Spacer as well. Two neighbouring
        // carousels are therefore three spacing05 steps apart: the gap, the Spacer and the gap.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
        
        ChipCarousel(
            items = chipItems,
            size = CarouselSize.SMALL,
            type = CarouselType.SECONDARY,
            selectedChipIndex = 0,
            onChipSelected = { }
        )

        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
    
        ChipCarousel(
            items = chipItems,
            size = CarouselSize.MEDIUM,
            type = CarouselType.PRIMARY,
            selectedChipIndex = 0,
            onChipSelected = { }
        )

        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
        
        ChipCarousel(
            items = chipItems,
            size = CarouselSize.MEDIUM,
            type = CarouselType.SECONDARY,
            selectedChipIndex = 0,
            onChipSelected = { }
        )
    }
}
