/*
 * Composes an ImageModal with fixed title, subtitle and image URL, whose actions hold three
 * full-width buttons in primary, secondary and tertiary styles. Every callback is an empty lambda,
 * so taps change nothing.
 */
@file:Suppress("FunctionNaming")

package com.ibm.events.android.wimbledon.designsystem.components.modal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SecondaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton

/**
 * Takes no parameters, so every value it shows is fixed here.
 */
@Composable
internal fun renderPreview() {
    // showModal is passed as true and onDismissRequest is empty, so dismiss requests change no
    // state here.
    ImageModal(
        onDismissRequest = {},
        modalTitle = "Welcome to the Club",
        modalSubtitle = "Enjoy exclusive benefits and stay updated with the latest news.",
        modalImageUrl = "https://shorturl.at/NfdGZ",
        showModal = true,
        actions = {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Join/Login",
                onClick = {}
            )
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Don't show again",
                onClick = {}
            )
            TertiaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Not now",
                onClick = {}
            )
        }
    )
}
