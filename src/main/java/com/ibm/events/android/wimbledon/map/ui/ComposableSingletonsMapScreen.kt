/*
 * Four identical top bar action lambdas for the map screen. Each ignores its AppTopBarActions
 * argument and calls IbmLogo through the type name, so every slot renders the same content
 * whichever instance is passed.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

// Action slots of the map screen's medium top bars; each shows the IBM logo.
internal val firstTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit =
    { AppTopBarActions.IbmLogo() }

internal val secondTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit =
    { AppTopBarActions.IbmLogo() }

internal val thirdTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit =
    { AppTopBarActions.IbmLogo() }

internal val fourthTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit =
    { AppTopBarActions.IbmLogo() }
