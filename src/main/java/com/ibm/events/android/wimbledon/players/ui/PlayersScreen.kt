package com.ibm.events.android.wimbledon.players.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

/**
 * The RowScope receiver means this can only be called inside a Row's content.
 */
@Composable
fun RowScope.wimTopBarContent(actions: AppTopBarActions) {
    AppTopBarActions.IbmLogo()
}
