/*
 * Shows a modal bottom sheet that lists service menu entries, and it is drawn only while the
 * caller's visibility flag is true. ServiceListViewAllDropdown sets up the sheet: fully expanded
 * state, shape, scrim, closing on an outside tap, no built-in drag handle and a height cap. It
 * then passes the title, items and callbacks to DropdownContent. That function stacks a grip, a
 * header row and a lazy list of rows. Back, close and outside taps all call the same
 * onDismissRequest, while tapping a row only calls onItemSelected, so closing the sheet after a
 * selection is left to the caller.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.components.Grip
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItem
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.home.viewmodel.ServiceListingMenuItem

/**
 * A sheet dropdown overlay that displays scrollable list of services.
 *
 * Homepage provides below data to [ServiceListViewAllDropdown]
 * - Dynamic header title text.
 * - Container color, scrim color.
 * - Visibility
 *
 * @param isVisible Whether the dropdown is currently visible.
 * @param title The title of the dropdown.
 * @param items The list of service list items.
 * @param onItemSelected Callback for onclick event of the provided item.
 * @param showBackButton Whether the back button is shown.
 * @param scrimColor The color of the scrim display over background.
 * @param containerColor The background color of the bottom sheet container.
 * @param onDismissRequest The function to be executed when sheet is dismissed.
 */
@Composable
fun ServiceListViewAllDropdown(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    title: String = "",
    items: List<ServiceListingMenuItem> = emptyList(),
    onItemSelected: (ServiceListingMenuItem) -> Unit = {},
    showBackButton: Boolean = false,
    scrimColor: Color = AppColorTokens.Miscellaneous.overlayMedium,
    containerColor: Color = AppColorTokens.Layer.layer01,
    onDismissRequest: () -> Unit,
) {
    // Returning here drops the whole sheet from composition. The caller must set isVisible to
    // false inside onDismissRequest, or the sheet stays. The sheet state is remembered only after
    // this check, so hiding and showing the sheet again builds a fresh state.
    if (!isVisible) return
    // Maximum sheet height: screen height minus a fixed spacing.
    val targetServiceListViewAllSheetHeight =
        LocalConfiguration.current.screenHeightDp.dp - SpacingTokens.spacing11
    // State management to handle sheet state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val shape: Shape = ShapeTokens.topRoundedLarge
    // With shouldDismissOnClickOutside set, a tap on the scrim calls onDismissRequest, the same
    // path as the header buttons.
    val properties: ModalBottomSheetProperties =
        ModalBottomSheetProperties(shouldDismissOnClickOutside = true)
    // dragHandle is null, so Material draws no handle of its own. DropdownContent draws a Grip at
    // the top of the content instead.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        // Adds a scrim color over the part of the screen that isn't covering the bottom sheet.
        scrimColor = scrimColor,
        dragHandle = null,
        properties = properties,
    ) {
        // wrapContentHeight lets a short list keep the sheet small. heightIn caps it at the screen
        // height minus spacing11, and past that cap the LazyColumn scrolls. For example, if the
        // screen were 800dp and the token 64dp, the cap would be 736dp.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(
                        max = targetServiceListViewAllSheetHeight,
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Set-up dropdown ui.
            DropdownContent(
                title = title,
                items = items,
                showBackButton = showBackButton,
                onDismiss = onDismissRequest,
                onItemSelected = onItemSelected,
            )
        }
    }
}

/**
 * Dropdown sheet UI (Grip, header section, content section).
 */
@Composable
private fun DropdownContent(
    title: String,
    items: List<ServiceListingMenuItem>,
    showBackButton: Boolean,
    onDismiss: () -> Unit,
    onItemSelected: (ServiceListingMenuItem) -> Unit,
) {
    // Holds grip, header and list from top to bottom, so the header stays fixed while only the
    // list below it scrolls.
    Column(
        modifier =
            Modifier
                .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Drawn in place of the sheet's own drag handle, which is set to null above.
        Grip()

        // Header section.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = SpacingTokens.spacing05),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button calls onDismiss, just like the close button. Nothing here offers a
            // separate back navigation; it only closes the sheet.
            if (showBackButton) {
                UtilityButton(
                    iconRes = IconsLibrary.arrowLeft,
                    contentDesc = stringResource(id = R.string.nav_icon_back_description),
                    theme = UtilityButtonTheme.GHOST,
                    onClick = onDismiss,
                )
            }
            // weight(1f) gives the title all the width between the buttons, which pushes the close
            // button to the end. Without a back button, the start padding keeps the title off the
            // sheet edge.
            Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .then(if (!showBackButton) Modifier.padding(start = SpacingTokens.spacing05) else Modifier)
                        .clearAndSetSemantics {
                            // clearAndSetSemantics wipes the Text's own semantics, so the title is
                            // set again as contentDescription below. Without it, screen readers
                            // would read nothing. heading() lets them jump to this title.
                            heading()
                            contentDescription = title
                        },
                text = title,
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Bold.heading08SentenceCase,
            )
            // The close button is shown whatever showBackButton is, so the sheet can always be
            // closed from the header.
            UtilityButton(
                iconRes = IconsLibrary.closeLarge,
                modifier = Modifier.padding(start = SpacingTokens.spacing05, end = SpacingTokens.spacing03),
                contentDesc = stringResource(id = R.string.nav_icon_close_description),
                theme = UtilityButtonTheme.GHOST,
                onClick = onDismiss,
            )
        }

        // Content section.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // An empty items list makes no rows, and the sheet then shows only the grip and
            // header.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The index feeds ButtonListItem and the border rule: with three items lastIndex
                // is 2, so rows 0 and 1 get a bottom border and row 2 does not. The trailing icon
                // is launch for entries that open an external browser and an arrow for all others.
                itemsIndexed(items) { index, item ->
                    ButtonListItem(
                        modifier = Modifier.fillMaxWidth(),
                        title = item.text,
                        index = index,
                        startIconRes = item.icon,
                        iconRes = if (item.isNavigateToExternalBrowser) IconsLibrary.launch else IconsLibrary.arrowRight,
                        iconTint = AppColorTokens.Icon.interactive1,
                        showBottomBorder = index != items.lastIndex,
                        onItemSelected = { onItemSelected(item) },
                    )
                }
            }
        }
    }
}
