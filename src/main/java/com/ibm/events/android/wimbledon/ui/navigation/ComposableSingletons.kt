package com.ibm.events.android.wimbledon.ui.navigation

import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreen

object ComposableSingletons {
	/**
	 * Arguments go in order: back handler, success handler, then the optional error message for
	 * ChangePasswordScreen.
	 */
	val invokeChangePasswordScreen: @Composable (() -> Unit, () -> Unit, String?) -> Unit =
		{ backPressed: () -> Unit, onSuccess: () -> Unit, errorMessage: String? ->
			ChangePasswordScreen(
				backPressed = backPressed, onSuccess = onSuccess, errorMessage = errorMessage
			)
		}
}
