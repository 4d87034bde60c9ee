/*
 * Stores three composable lambdas that draw ticket banner variants with no-op actions: one
 * pre-event banner and two event banners.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.runtime.Composable

internal val `ticketBannerPreEventPreview`: @Composable () -> Unit = {
    TicketBannerPreEvent(actions = TicketBannerActions({}, {}))
}

internal val `ticketBannerEventTruePreview`: @Composable () -> Unit = {
    TicketBannerEvent(actions = TicketBannerActions({}, {}), viewFavorite = true, isAppBannerAvailable = true, icalPermissionGiven = true)
}

/**
 * Same as the lambda above except viewFavorite is false, so the pair covers both values of that
 * flag.
 */
internal val `ticketBannerEventFalsePreview`: @Composable () -> Unit = {
    TicketBannerEvent(actions = TicketBannerActions({}, {}), viewFavorite = false, isAppBannerAvailable = true, icalPermissionGiven = true)
}
