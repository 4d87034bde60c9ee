/*
 * Shows a list of choices in a modal bottom sheet and reports the chosen indices to the caller.
 * Dropdown hosts the sheet and caps its height, then passes the options to DropdownContent, which
 * keeps a local working list of selected indices seeded from the caller's selection. In
 * single-select mode a tap reports that one index and closes at once. In multi-select mode taps
 * only edit the working list, and a Done bar commits it through onSelect and then closes. Scrim is
 * a separate full-screen color layer that can dismiss on tap, and the preview renders a two-item
 * single-select sheet.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState
import com.ibm.events.android.wimbledon.designsystem.components.list.MultiSelectListItem
import com.ibm.events.android.wimbledon.designsystem.components.list.SingleSelectListItem
import com.ibm.events.android.wimbledon.designsystem.extentions.topBorder
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Renders nothing while expanded is false, so the sheet and its working selection leave
 * composition on collapse and are rebuilt from selection on the next open. The close button, the
 * back button and a back press all end in onDismissRequest, while onSelect fires only for a
 * single-select tap or for Done.
 */
@Composable
fun Dropdown(
    modifier: Modifier = Modifier,

    // show/hide drop down menu
    expanded: Boolean,

    // dropdown header title
    title: String = "",

    // dropdown menu items
    items: List<DropdownItem> = emptyList(),

    // default value is single select
    itemType: DropdownItemType = DropdownItemType.SINGLE_SELECT,

    // initially selected item indices
    selection: List<Int> = emptyList(),

    // callback returns selection
    onSelect: (List<Int>) -> Unit = {},

    // shows a back button in the header
    enabled: Boolean = false,

    // scrim color behind the sheet
    scrimColor: Color = AppColorTokens.Miscellaneous.overlayMedium,

    // sheet background color
    containerColor: Color = AppColorTokens.Layer.layer01,

    maxItems: Int = 600,

    // close callback
    onDismissRequest: () -> Unit,
) {

    if (!expanded) return

    val config = LocalConfiguration.current
    // Keeps spacing11 of the screen height uncovered above the sheet, and the Box below may grow
    // only up to this height.
    val maxHeight = config.screenHeightDp.dp - SpacingTokens.spacing11

    // Skipping the partially expanded state makes the sheet open straight to its full content
    // height instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // dragHandle is null because DropdownContent places its own Grip first in its column.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = ShapeTokens.topRoundedLarge,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = null,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = true),
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .heightIn(max = maxHeight),
            contentAlignment = Alignment.TopStart,
        ) {


            // keepSelection always receives true here, because the function already returned when
            // expanded was false, so the working list is always seeded from selection.
            DropdownContent(
                title = title,
                items = items,
                itemType = itemType,
                showBack = enabled,
                selection = selection,
                maxHeight = maxHeight.value,
                keepSelection = expanded,
                containerColor = containerColor,
                onClose = onDismissRequest,
                onSelect = onSelect,
            )
        }
    }
}


@Composable
private fun DropdownContent(
    title: String,
    items: List<DropdownItem>,
    itemType: DropdownItemType,
    showBack: Boolean,
    selection: List<Int>,
    maxHeight: Float,
    keepSelection: Boolean,
    containerColor: Color,
    onClose: () -> Unit,
    onSelect: (List<Int>) -> Unit,
) {

    // Keyed only on keepSelection, so selection is read once when the list is created, and a new
    // selection passed while the content stays composed does not reseed it. Being a state list,
    // each add, remove or clear recomposes the rows and the showDone check.
    val selected = remember(keepSelection) {
        mutableStateListOf<Int>().apply {
            if (keepSelection) addAll(selection)
        }
    }

    Column(
        modifier = Modifier.wrapContentSize(),
    ) {

        // menu grip
        Grip()

        // heading
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.spacing05),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showBack) {
                UtilityButton(
                    iconRes = IconsLibrary.arrowLeft,
                    contentDesc = stringResource(id = R.string.nav_icon_back_description),
                    theme = UtilityButtonTheme.GHOST,
                    onClick = onClose,
                )
            }

            // weight(1f) gives the title the space left between the buttons. Without a back button
            // the title gets its own start padding, so it does not touch the sheet edge.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (showBack) Modifier
                        else Modifier.padding(start = SpacingTokens.spacing05),
                    ),
                text = title,
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Bold.heading08SentenceCase,
            )

            UtilityButton(
                iconRes = IconsLibrary.closeLarge,
                contentDesc = stringResource(id = R.string.nav_icon_close_description),
                theme = UtilityButtonTheme.GHOST,
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing03,
                ),
                onClick = onClose,
            )
        }

        // The Done bar appears only in multi-select mode while at least one index is selected, so
        // clearing everything hides it again.
        val showDone = itemType == DropdownItemType.MULTI_SELECT && selected.isNotEmpty()

        // Starts the list at the caller's first selected index, clamped into range. With 3 items,
        // a selection of [7] gives 2 and [-1] gives 0, and empty items or an empty selection also
        // give 0. rememberLazyListState uses this value only when the state is first created.
        val firstSelectedIndex = selection.firstOrNull()
            ?.coerceIn(0, (items.size - 1).coerceAtLeast(0))
            ?: 0

        val lazyListState = rememberLazyListState(firstSelectedIndex)

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // menu items
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = lazyListState,
                contentPadding = if (showDone) {
                    // The Done bar is drawn over the list in the same Box, so this bottom padding
                    // lets the last rows scroll clear of it.
                    PaddingValues(bottom = SizeTokens.size80)
                } else {
                    PaddingValues(0.dp)
                },
            ) {
                items(
                    items.size,
                ) {
                    val item = items[it]
                    when (itemType) {
                        DropdownItemType.MULTI_SELECT -> {
                            MultiSelectListItem(
                                title = item.title,
                                subtitle = item.helperText,
                                state = if (selected.contains(it)) {
                                    ListItemState.SELECTED
                                } else {
                                    ListItemState.DEFAULT
                                },
                                index = it,
                                onItemSelected = { id ->

                                    val hasAll =
                                        items.isNotEmpty() && items[0].title == "All"

                                    if (it == 0 && hasAll) {
                                        // When the first item's title is exactly "All", tapping it
                                        // toggles the whole list: an already selected "All" clears
                                        // everything, otherwise every index, 0 included, is
                                        // selected. The row index it is used throughout, and the
                                        // id argument is ignored.
                                        if (selected.contains(0)) {
                                            selected.clear()
                                        } else {
                                            selected.clear()
                                            selected.addAll(items.indices)
                                        }
                                        // Returning here keeps the general toggle below from
                                        // flipping index 0 a second time.
                                        return@MultiSelectListItem
                                    }

                                    if (selected.contains(it)) {
                                        selected.remove(it)

                                        if (hasAll) {
                                            // Deselecting any single item also drops "All",
                                            // because the list is no longer fully selected.
                                            selected.remove(0)
                                        }

                                    } else {

                                        selected.add(it)

                                        if (hasAll) {
                                            // Once every index from 1 to the last is selected,
                                            // "All" is added as well. For items [All, A, B] with
                                            // {1}, tapping B gives {1, 2} and then {1, 2, 0}, and
                                            // tapping A after that removes 1 and 0, leaving {2}.
                                            val allTypesSelected = (1 until items.size).all {
                                                selected.contains(it)
                                            }
                                            if (allTypesSelected && !selected.contains(0)) {
                                                selected.add(0)
                                            }
                                        }
                                    }
                                },
                                minHeight = SizeTokens.size52,
                            )
                        }

                        DropdownItemType.SINGLE_SELECT -> {
                            // Single-select rows never change the working list; it only marks the
                            // initial choice, and a tap reports that one index and closes straight
                            // away.
                            SingleSelectListItem(
                                title = item.title,
                                subtitle = item.helperText,
                                state = if (selected.contains(it)) {
                                    ListItemState.SELECTED
                                } else {
                                    ListItemState.DEFAULT
                                },
                                selectedIndex = it,
                                onItemSelected = { id ->
                                    onSelect(listOf(it))
                                    onClose()
                                },
                            )
                        }
                    }
                }

            }

            if (showDone) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(containerColor)
                        .topBorder(SizeTokens.size1, AppColorTokens.Border.strong),
                ) {
                    // Sends a copy of the working list in the order the indices were added, then
                    // closes. With items [A, B, C] and no seed, tapping B and then A sends [1, 0].
                    TertiaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = SpacingTokens.spacing05,
                                top = SpacingTokens.spacing05,
                                end = SpacingTokens.spacing05,
                                bottom = SpacingTokens.spacing06,
                            ),
                        text = "Done",
                        onClick = {
                            onSelect(selected.toList())
                            onClose()
                        },
                    )
                }
            }
        }
    }
}


/**
 * Draws a full-size rectangle of color and, when enabled, makes it a dismiss target for both taps
 * and accessibility clicks. An Unspecified color draws nothing and installs no tap handling.
 */
@Composable
fun Scrim(
    color: Color,
    onDismissRequest: () -> Unit,
    enabled: Boolean,
) {
    if (color != Color.Unspecified) {
        val dismissModifier = if (enabled) {
            val close = "Close Dropdown"
            // pointerInput is keyed on onDismissRequest, so a new callback restarts the tap
            // detector rather than leaving it calling the previous one. traversalIndex 1f orders
            // the scrim after siblings that keep the default index 0 in accessibility traversal,
            // and onClick returns true to report the action as handled.
            Modifier
                .pointerInput(onDismissRequest) { detectTapGestures { onDismissRequest() } }
                .semantics(mergeDescendants = true) {
                    traversalIndex = 1f
                    contentDescription = close
                    onClick {
                        onDismissRequest()
                        true
                    }
                }
        } else {
            Modifier
        }
        Canvas(
            Modifier.fillMaxSize().then(dismissModifier),
        ) {
            drawRect(color = color)
        }
    }
}


/**
 * Opens in single-select mode with the back button shown and selection [1], so Item 2 starts
 * marked as selected.
 */
@StandardPreviews
@Composable
private fun DropdownPreview() {

    val items = listOf(
        DropdownItem("Item 1"),
        DropdownItem("Item 2"),
    )

    Dropdown(
        expanded = true,
        title = "Dropdown",
        items = items,
        itemType = DropdownItemType.SINGLE_SELECT,
        selection = listOf(1),
        enabled = true,
        onDismissRequest = {},
    )
}
