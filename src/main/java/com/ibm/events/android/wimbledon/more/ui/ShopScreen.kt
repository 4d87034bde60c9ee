/*
 * Opens the shop link in an external browser as soon as the screen enters composition, then calls
 * the back callback, so the screen draws no UI of its own. The first menu item whose text contains
 * "shop" (case-sensitive) supplies the link, with a setting as fallback. An exit-link analytics
 * event is sent only when a link was found.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.ibm.events.android.core.utils.navigateToExternalBrowser
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel

@Composable
fun ShopScreen(
    onBackPress: () -> Unit,
    model: MoreViewModel = hiltViewModel()
) {
    // Prefer the shop entry from the app menu, else the configured setting
    val chatUrl =
        model.configManager.menuConfig?.data?.menu?.items?.find { it.text.contains("shop") }?.url
            ?: model.configManager.getSetting("shopUrl")

    val analyticsManager = LocalAnalyticsManager.current
    val context = LocalContext.current
    // Keyed on Unit, this effect runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        chatUrl?.let {
            analyticsManager.trackAction(
                interactionType = "Exit Link",
                interactionValue = chatUrl
            )
        }
        context.navigateToExternalBrowser(chatUrl)
        // The back callback runs whether or not a link was found.
        onBackPress()
    }
}
