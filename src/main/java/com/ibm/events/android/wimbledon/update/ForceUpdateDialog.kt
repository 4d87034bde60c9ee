/*
 * Draws a blocking force-update dialog over the whole screen when an update is required, and
 * nothing otherwise. UpdateScreenLayer picks the case from the access state and hands
 * RequiredUpdate states to UpdateScreenDialog. UpdateScreenDialog reads the title, message and
 * button text from the state's rule. It stacks a dimmed scrim under a centered card. The card's
 * single button calls onUpdateClick, and no other path closes the dialog.
 */
package com.ibm.events.android.wimbledon.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

@Composable
fun UpdateScreenDialog(
    state: UpdateScreenAccessState,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A state other than RequiredUpdate returns before anything is composed, so a direct caller
    // passing Allowed gets no dialog.
    val dialogRule = (state as? UpdateScreenAccessState.RequiredUpdate)?.rule ?: return
    val title = dialogRule.title
    val message = dialogRule.message
    val buttonTitle = dialogRule.buttonTitle

    Box(
        modifier = modifier
            .fillMaxSize()
            .semantics {
                // Gives the full-screen container its own accessibility label, so screen readers
                // announce the dialog together with its title.
                contentDescription = "Dialog: Force Update. $title"
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Dimmed scrim that swallows all pointer events behind the dialog
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(AppColorTokens.Layer.selectedInverse.copy(alpha = 0.45f))
                .pointerInput(Unit) {
                    // The loop never exits, so this handler keeps reading pointer events for as
                    // long as the dialog stays in the composition.
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent()
                        }
                    }
                },
        )

        // The width is 80% of the smaller of the parent width and size560. For a parent width W
        // below size560, the card is 0.8×W, so W = 400dp gives 320dp.
        Surface(
            modifier = modifier
                .align(alignment = Alignment.Center)
                .widthIn(
                    max = SizeTokens.size560,
                )
                .fillMaxWidth(0.8f),
            shape = MaterialTheme.shapes.extraLarge,
            color = AppColorTokens.Layer.layer01,
            tonalElevation = SizeTokens.size6,
            shadowElevation = SizeTokens.size6,
        ) {
            // The outer padding sets the gap between the card edge and all of its content.
            Column(
                modifier = Modifier.padding(SpacingTokens.spacing06),
            ) {
                Text(
                    text = title,
                    style = TypographyTokens.Dialog.title,
                    color = AppColorTokens.TextColor.primary,
                    modifier = Modifier.semantics {
                        // Prefixing the text with "Dialog:" tells a screen reader user that the
                        // title belongs to the dialog.
                        contentDescription = "Dialog: $title"
                    },
                )
                // The gap between title and message is smaller than the gap before the button row.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
                Text(
                    text = message,
                    style = TypographyTokens.Dialog.message,
                    color = AppColorTokens.TextColor.primary,
                    modifier = Modifier.semantics {
                        // The message label uses the same "Dialog:" prefix as the title.
                        contentDescription = "Dialog: $message"
                    },
                )
                Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
                // Trailing-aligned button block
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This is the dialog's only interactive element. A click goes straight to
                    // onUpdateClick, and the dialog itself never hides, so any change has to come
                    // from the caller updating the state.
                    TextButton(
                        onClick = onUpdateClick,
                        modifier = Modifier.semantics {
                            // The label marks the control as a button and appends the rule's
                            // button text.
                            contentDescription = "Button: $buttonTitle"
                        },
                    ) {
                        Text(
                            text = buttonTitle,
                            style = TypographyTokens.Dialog.button,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun UpdateScreenLayer(
    accessState: UpdateScreenAccessState,
    onUpdateClick: () -> Unit,
) {
    // The when covers both access states without an else branch. Allowed composes nothing, so the
    // screen beneath stays usable.
    when (accessState) {
        UpdateScreenAccessState.Allowed -> Unit
        is UpdateScreenAccessState.RequiredUpdate -> {
            UpdateScreenDialog(
                state = accessState,
                onUpdateClick = onUpdateClick,
            )
        }
    }
}

@Preview
@Composable
private fun UpdateDialogPreview() {
    // The theme block is empty, so the preview renders no dialog content.
    WimbledonTheme {
    }
}
