package com.ibm.events.android.wimbledon.home.amex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

// Shared composable lambdas used by the Amex verify screen.
internal object ComposableSingletons {

    // Top bar actions showing the IBM logo.
    val ibmLogoActions: @Composable RowScope.(AppTopBarActions) -> Unit =
        {
            AppTopBarActions.IbmLogo()
        }

    // Amex banner with its default copy and a click that does nothing.
    val amexBanner: @Composable (() -> Unit) =
        {
            AmexBanner(
                title = "Experience more with American Express",
                detail = "Cardmember or not, Amex has you covered with exclusive perks.",
                {},
            )
        }
}
