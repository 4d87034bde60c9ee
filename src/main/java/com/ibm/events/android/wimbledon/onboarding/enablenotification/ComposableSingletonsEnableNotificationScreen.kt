/*
 * Keeps two composable lambdas as object properties, so each is built once: one draws a
 * transparent medium top bar with the title text, the other renders the screen.
 */
package com.ibm.events.android.wimbledon.onboarding.enablenotification

import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium

// Composable lambdas shared by the enable-notifications screen and its preview.
internal object ComposableSingletonsEnableNotificationScreen {
    val topBarContent: @Composable () -> Unit = {
        StandardTopBarMedium(
            topbarTitle = "Enable notifications",
            theme = AppTopBarTheme.Transparent,
        )
    }

    /**
     * Both callbacks are empty, so enable and skip lead nowhere here.
     */
    val screenContent: @Composable () -> Unit = {
        EnableNotificationsScreen(
            onEnableSuccess = {},
            onSkip = {},
        )
    }
}
