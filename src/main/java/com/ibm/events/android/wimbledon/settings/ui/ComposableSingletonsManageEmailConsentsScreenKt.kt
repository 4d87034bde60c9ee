/*
 * Provides three top bar action lambdas for the manage email consents screen; each puts only the
 * logo action in the row, so any of them gives the same result.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

object ComposableSingletonsManageEmailConsentsScreenKt {
    /**
     * The first, second and third lambdas differ only by name; their bodies are identical.
     */
    internal val firstTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.IbmLogo()
    }
    internal val secondTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.IbmLogo()
    }
    internal val thirdTopBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.IbmLogo()
    }
}
