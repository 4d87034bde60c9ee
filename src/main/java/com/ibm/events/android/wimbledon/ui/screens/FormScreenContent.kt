/*
 * Composable function object that renders the screen body by handing the scaffold's padding to
 * screen.BuildScreen unchanged.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class FormScreenContent(
	private val screen: VideoCategoryScreen,
) {

	@Composable
	operator fun invoke(paddingValues: PaddingValues) {
		screen.BuildScreen(paddingValues)
	}
}
