/*
 * Provides a row-scoped top-bar action that renders the IbmLogo element from the shared top-bar
 * actions.
 */
package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

@Composable
fun RowScope.ibmLogoAction(actions: AppTopBarActions) {
    AppTopBarActions.IbmLogo()
}
