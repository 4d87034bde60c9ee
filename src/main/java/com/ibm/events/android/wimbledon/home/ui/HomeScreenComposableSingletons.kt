/*
 * Declares two identical composable lambdas on RowScope that take an AppTopBarActions argument,
 * leave it unused, and call AppTopBarActions.IbmLogo() on the type itself.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

internal val `wimTopBarIbmLogoPreview`: @Composable RowScope.(AppTopBarActions) -> Unit = {
    AppTopBarActions.IbmLogo()
}

internal val `wimTopBarIbmLogoDefault`: @Composable RowScope.(AppTopBarActions) -> Unit = {
    AppTopBarActions.IbmLogo()
}
