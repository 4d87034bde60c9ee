/*
 * Supplies the change password screen's top bar content, a lambda whose row holds only the logo
 * action from AppTopBarActions.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

object ComposableSingletonsChangePasswordScreenKt {
    internal val topBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
        AppTopBarActions.IbmLogo()
    }
}
