/*
 * Provides the top bar slot content, drawing the screen's TopAppBar with a localized title and the
 * screen's back and action handlers.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ibm.events.android.wimbledon.R

/** Top app bar */
internal class NewsIndexScreenFormScreenLambda1(
    private val screen: NewsIndexScreen,
) : @Composable () -> Unit {
    /** Composable invoke */
    @Composable
    override fun invoke() {
        // stringResource is a composable read, so it has to run here inside invoke.
        val stringResource = stringResource(R.string.news_content_topbar_title)
        screen.TopAppBar(stringResource, screen.onBackPressed, screen.onActionButtonClicked)
    }

}
