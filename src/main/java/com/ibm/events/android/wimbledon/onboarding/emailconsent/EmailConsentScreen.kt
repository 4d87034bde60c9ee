package com.ibm.events.android.wimbledon.onboarding.emailconsent

import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium

/**
 * Medium top bar with a fixed title, using the transparent theme.
 */
@Composable
fun emailConsentTopBar() {
    StandardTopBarMedium(
        title = "Email consents",
        theme = AppTopBarTheme.Transparent,
    )
}
