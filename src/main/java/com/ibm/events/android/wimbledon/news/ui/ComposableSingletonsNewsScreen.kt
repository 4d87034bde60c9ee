/*
 * Renders AppTopBarActions.IbmLogo() for a slot taking RowScope and AppTopBarActions; neither
 * argument changes the output.
 */
package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

@Composable
internal fun ibmLogoWimTopBar(
    scope: RowScope,
    actions: AppTopBarActions,
) = AppTopBarActions.IbmLogo()
