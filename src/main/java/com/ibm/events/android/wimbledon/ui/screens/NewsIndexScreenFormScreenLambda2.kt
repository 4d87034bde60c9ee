/*
 * Provides the body slot content by forwarding the PaddingValues it receives, unchanged, to the
 * screen's BuildScreen.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** Screen content */
internal class NewsIndexScreenFormScreenLambda2(
    private val screen: NewsIndexScreen,
) : @Composable (PaddingValues) -> Unit {
    /** Composable invoke */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // No padding is added or consumed here.
        screen.BuildScreen(paddingValues)
    }

}
