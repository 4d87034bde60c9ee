/*
 * Turns map category lists into chip items and renders them with ChipCarousel, mapping chip
 * indices back to category ids for the caller. Both carousels render nothing for an empty list.
 * Selection state is owned by the caller: each carousel reads selectedId and reports taps through
 * onCategorySelected, with no local state. The primary carousel adds icons from getIconResource in
 * medium primary style, while the secondary one shows text only in small secondary style.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ibm.events.android.core.dataservices.model.L1Category
import com.ibm.events.android.core.dataservices.model.L2Category
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselSize
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselType
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarousel
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.designsystem.icons.IconReferenceMapper
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

/**
 * Primary chip carousel for map L1 categories.
 * Supports selection state with onCategorySelected callback.
 */
@Composable
fun PrimaryChipCarousel(
    modifier: Modifier = Modifier,
    categories: List<L1Category>,
    selectedId: String?,
    onCategorySelected: (String) -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = SizeTokens.size16)
) {
    // An empty list returns before any carousel is composed.
    if (categories.isEmpty()) return

    // Map L1Category to ChipItem with iconRes
    val chips = categories.map { category ->
        ChipItem(
            text = category.title,
            isEnabled = true,
            leadingIcon = getIconResource(category.icon)
        )
    }

    // indexOfFirst gives -1 when selectedId is null or matches no category, and that -1 is passed
    // to ChipCarousel unchanged.
    val selectedIndex = categories.indexOfFirst { it.id == selectedId }

    // getOrNull ignores an index outside the category list, so the callback fires only for a real
    // category.
    ChipCarousel(
        modifier = modifier,
        items = chips,
        size = CarouselSize.MEDIUM,
        type = CarouselType.PRIMARY,
        selectedChipIndex = selectedIndex,
        onChipSelected = { index ->
            categories.getOrNull(index)?.let { category ->
                onCategorySelected(category.id)
            }
        },
        contentDescription = "Map categories",
        contentPadding = contentPadding
    )
}

/**
 * Secondary chip carousel for map L2 categories.
 * Supports selection state with onCategorySelected callback.
 */
@Composable
fun SecondaryChipCarousel(
    modifier: Modifier = Modifier,
    categories: List<L2Category>,
    selectedId: String?,
    onCategorySelected: (String) -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = SizeTokens.size16)
) {
    // An empty list returns before any carousel is composed.
    if (categories.isEmpty()) return

    // Map L2Category to ChipItem
    val chips = categories.map { category ->
        ChipItem(
            text = category.title,
            isEnabled = true
        )
    }

    // Unlike the primary carousel, a miss falls back to 0. For example, a null id over three
    // categories gives -1, which becomes 0, so the first chip shows as selected without
    // onCategorySelected being called.
    val selectedIndex = categories.indexOfFirst { it.id == selectedId }.takeIf { it >= 0 } ?: 0

    ChipCarousel(
        modifier = modifier,
        items = chips,
        size = CarouselSize.SMALL,
        type = CarouselType.SECONDARY,
        selectedChipIndex = selectedIndex,
        onChipSelected = { index ->
            categories.getOrNull(index)?.let { category ->
                onCategorySelected(category.id)
            }
        },
        contentDescription = "Filter options",
        contentPadding = contentPadding
    )
}

/**
 * Maps icon string identifier to drawable resource.
 * Delegates to IconReferenceMapper.
 */
@DrawableRes
private fun getIconResource(iconName: String): Int? {
    // The nullable result is passed as leadingIcon.
    return IconReferenceMapper.getIcon(iconName)
}
