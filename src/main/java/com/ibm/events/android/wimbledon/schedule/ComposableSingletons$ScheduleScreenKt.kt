/*
 * Holds composable lambdas for the schedule screen as fixed object properties, so each lambda
 * instance is created once.
 */
package com.ibm.events.android.wimbledon.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

// Cached composable lambdas used by the schedule screen
internal object `ComposableSingletons$ScheduleScreenKt` {
    /**
     * Adds vertical space of spacing09 height as a list item in a lazy list.
     */
    internal val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
    }

    /**
     * Ignores its AppTopBarActions argument and always shows the partnership logo.
     */
    internal val topBarLogoContent: @Composable RowScope.(AppTopBarActions) -> Unit =
        { AppTopBarActions.PartnershipLogo() }
}
