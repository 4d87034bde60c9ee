/*
 * Shows a text bottom sheet modal driven by a ModalController, whose sheet state decides both
 * whether the sheet is composed and when dismissal is reported. The main TextModal watches that
 * state in an effect and calls onDismiss when it settles at Hidden. The sheet is composed only
 * while the state reports visible. Inside, a close button, a heading title, an optional message
 * and the caller's action slot are stacked, and the close button and the sheet's own dismiss
 * requests both go through the controller's hide. A plain-String overload wraps its message into
 * an AnnotatedString, and a preview shows the sheet with two buttons. The file-level opt-in is
 * needed because the Material3 sheet APIs used here are experimental.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ibm.events.android.wimbledon.designsystem.components.modal

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import kotlinx.coroutines.flow.drop

/**
 * Bottom sheet modal with a title, an optional message and actions.
 * [onDismiss] is invoked whenever the sheet becomes hidden.
 */
@Composable
fun TextModal(
    modifier: Modifier = Modifier,
    controller: ModalController,
    modalTitle: String,
    annotatedMessage: AnnotatedString? = null,
    onDismiss: (() -> Unit)? = null,
    containerColor: Color = AppColorTokens.Layer.layer01,
    shape: Shape = ShapeTokens.topRoundedLarge,
    actions: @Composable ColumnScope.(modalController: ModalController) -> Unit,
) {
    val sheetState = controller.sheetState
    // The effect restarts only when a different sheet state instance is passed. snapshotFlow emits
    // the current value first; that one is dropped, so a sheet that starts hidden reports no
    // dismissal at launch. After that it emits only on change, so onDismiss runs once per
    // transition to Hidden, not on every recomposition.
    LaunchedEffect(sheetState) {
        // Reading currentValue inside snapshotFlow makes the flow emit when the settled sheet
        // value changes, for example from Expanded to Hidden once a hide animation or swipe
        // finishes, not on intermediate drag positions.
        snapshotFlow { controller.sheetState.currentValue }
            .drop(1)
            .collect { sheetValue ->
                if (sheetValue == SheetValue.Hidden) {
                    onDismiss?.invoke()
                }
            }
        controller.sheetState.show()
    }
    // Once the state settles at Hidden, isVisible turns false, so ModalBottomSheet and all its
    // content leave composition after a dismissal.
    if (controller.sheetState.isVisible) {
        // The sheet's own dismiss requests go to controller.hide instead of onDismiss directly, so
        // onDismiss still fires only from the Hidden transition watched above. The drag handle is
        // an empty slot, so the close button and the back press are the visible ways out.
        ModalBottomSheet(
            onDismissRequest = { controller.hide() },
            modifier = modifier,
            sheetState = controller.sheetState,
            shape = shape,
            containerColor = containerColor,
            scrimColor = AppColorTokens.Miscellaneous.overlayMedium,
            dragHandle = {},
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = true),
        ) {
            // The controller is passed down so that the close button and the action slot hide the
            // sheet through the same path as a back-press or outside dismissal.
            TextModalContent(
                modalTitle = modalTitle,
                annotatedMessage = annotatedMessage,
                controller = controller,
                actions = actions,
            )
        }
    }
}

/**
 * Overload of [TextModal] taking a plain String message.
 */
@Composable
fun TextModal(
    modifier: Modifier = Modifier,
    controller: ModalController,
    modalTitle: String,
    message: String?,
    onDismiss: (() -> Unit)? = null,
    containerColor: Color = AppColorTokens.Layer.layer01,
    shape: Shape = ShapeTokens.topRoundedLarge,
    actions: @Composable ColumnScope.(modalController: ModalController) -> Unit,
) {
    // A null message becomes a null annotated message, which makes the content skip the message
    // Text entirely. Every other argument is forwarded unchanged.
    TextModal(
        modifier = modifier,
        controller = controller,
        modalTitle = modalTitle,
        annotatedMessage = message?.let { AnnotatedString(it) },
        onDismiss = onDismiss,
        containerColor = containerColor,
        shape = shape,
        actions = actions,
    )
}

/**
 * Lays out, from top to bottom, an end-aligned close row, the title, the optional message, a
 * spacing06 gap, the action slot and a closing spacing06 gap, all inset horizontally by spacing05.
 */
@Composable
private fun TextModalContent(
    modalTitle: String,
    annotatedMessage: AnnotatedString?,
    controller: ModalController,
    actions: @Composable ColumnScope.(modalController: ModalController) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing03,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            CloseButton(onClick = { controller.hide() })
        }
        // The heading semantics let screen readers jump to the title. The title uses the primary
        // text colour, while the message below uses the secondary one.
        Text(
            text = modalTitle,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing05)
                .fillMaxWidth()
                .semantics { heading() },

            style = TypographyTokens.Heading.Bold.heading09SentenceCase,
            color = AppColorTokens.TextColor.primary,
            textAlign = TextAlign.Start,
        )
        if (annotatedMessage != null) {
            Text(
                text = annotatedMessage,
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing05,
                        top = SpacingTokens.spacing03,
                        end = SpacingTokens.spacing05,
                    )
                    .fillMaxWidth(),
                style = TypographyTokens.Body.Regular.body03,
                color = AppColorTokens.TextColor.secondary,
                textAlign = TextAlign.Start,
            )
        }
        Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
        // Actions are centred and separated by spacing03. The slot receives the controller so that
        // a button can close the sheet, as the preview's buttons do.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing05),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            actions(controller)
        }
        Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
    }
}

/**
 * Draws a size44 square hit area around a 20-unit close icon with no ripple, so keyboard focus is
 * shown only by the border built from the interaction source.
 */
@Composable
private fun CloseButton(onClick: () -> Unit) {
    // The same interaction source is handed to clickable below. That lets collectIsFocusedAsState
    // observe the focus interactions that clickable emits.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Focus border is drawn only while the button has keyboard focus
    val focusModifier = if (isFocused) {
        Modifier.border(
            width = SizeTokens.size2,
            color = AppColorTokens.Focus.default,
            shape = ShapeTokens.roundedSmall,
        )
    } else {
        Modifier
    }
    // The border comes before clickable in the chain, so it outlines the full 44-unit box, not
    // just the icon. Because indication is null, no pressed-state ripple is drawn.
    val clickableModifier = Modifier
        .size(SizeTokens.size44)
        .then(focusModifier)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    Box(
        modifier = clickableModifier.semantics { role = Role.Button },
        contentAlignment = Alignment.Center,
    ) {
        // The string resource supplies the spoken label. Together with the Button role on the Box,
        // the close control is announced as a button.
        Icon(
            painter = painterResource(IconsLibrary.closeLarge),
            contentDescription = stringResource(R.string.modal_close_content_description),
            modifier = Modifier.size(IconSizeTokens.iconSize20),
            tint = AppColorTokens.Icon.primary,
        )
    }
}

/**
 * Builds a controller from a sheet state and a coroutine scope, then shows the sheet from an
 * effect so the preview opens it. skipPartiallyExpanded makes show go straight to Expanded instead
 * of stopping halfway.
 */
@StandardPreviews
@Composable
private fun TextModalPreview() {
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val scope = rememberCoroutineScope()
    val controller = ModalController(scope, sheetState)
    LaunchedEffect(controller.sheetState) {
        controller.sheetState.show()
    }
    // Both buttons hide through the outer controller, which is the same object the slot receives
    // as modalController.
    TextModal(
        controller = controller,
        modalTitle = "Modal Title",
        message = "This is a sample message for the modal.",
        actions = { modalController ->
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Favourite J. Paolini",
                onClick = { controller.hide() },
            )
            TertiaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Not Interested",
                onClick = { controller.hide() },
                config = IconConfig(IconsLibrary.tennis),
            )
        },
    )
}
