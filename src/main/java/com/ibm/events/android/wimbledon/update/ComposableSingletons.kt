/*
 * Holds a composable that shows the update dialog in its required-update state, filled with a
 * fixed rule and dialog text.
 */
package com.ibm.events.android.wimbledon.update

import androidx.compose.runtime.Composable

object ComposableSingletons {
	/**
	 * The click handler does nothing, so the dialog only renders.
	 */
	val lambda: @Composable () -> Unit =
		{
			UpdateScreenDialog(state = UpdateScreenAccessState.RequiredUpdate(
				rule = UpdateScreenRule(
					key = "draws",
					minVersion = "50",
					storeUri = "",
					storeUrl = "",
					title = "Update required",
					message = "We have launched a new and improved app. Please update to continue using the app.",
					buttonTitle = "Update now"
				)
			), onUpdateClick = { })
		}
}
