/*
 * Holds two top-bar action lambdas that draw only the partnership logo; neither one reads its
 * AppTopBarActions argument.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

// Top bar action lambdas shared by the more screen.
object ComposableSingletonsMoreScreenKt {
    internal val topBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.PartnershipLogo()
    }

    /**
     * This has the same body as topBarActions, but it is a separate instance, so each can be
     * changed on its own.
     */
    internal val secondTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.PartnershipLogo()
    }
}
