package com.ibm.events.android.wimbledon.draws

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

/**
 * Holds composable content for the draws screen; being a RowScope extension, the function can only
 * be called inside a Row.
 */
internal object ComposableSingletonsDrawsScreen {
    // Top bar actions slot content: shows the partnership logo.
    @Composable
    fun RowScope.TopBarPartnershipLogo(actions: AppTopBarActions) {
        AppTopBarActions.PartnershipLogo()
    }
}
