package com.ibm.events.android.wimbledon.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreen

/**
 * The lambdas live in an object, so each is created once and every caller shares that instance.
 */
internal object ComposableSingletonsWimAppKt {
    // The text modal shows no extra body content.
    val invokeTextModalContent: @Composable ColumnScope.(ModalController) -> Unit = {
    }

    /**
     * Arguments pass through in order as backPressed, onSuccess and the nullable error message.
     */
    val invokeChangePasswordScreen: @Composable (() -> Unit, () -> Unit, String?) -> Unit =
        { backPressed, onSuccess, errorMessage ->
            ChangePasswordScreen(
                backPressed = backPressed,
                onSuccess = onSuccess,
                errorMessage = errorMessage
            )
        }
}
