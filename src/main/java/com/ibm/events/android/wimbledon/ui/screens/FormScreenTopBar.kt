/*
 * Composable function object for the top bar. It reads the localized title during composition and
 * passes the screen's own back and action callbacks straight through, so the bar holds no state of
 * its own.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ibm.events.android.wimbledon.R

class FormScreenTopBar(
	private val screen: VideoCategoryScreen,
) {

	@Composable
	operator fun invoke() {
		screen.TopAppBar(
			title = stringResource(R.string.video_content_topbar_title),
			onBackPressed = screen.onBackPressed,
			onActionButtonClicked = screen.onActionButtonClicked
		)
	}
}
