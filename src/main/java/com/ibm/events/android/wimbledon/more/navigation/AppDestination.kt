package com.ibm.events.android.wimbledon.more.navigation

import timber.log.Timber

/**
 * Maps a config key to a destination; keys must match exactly. text, icon and url are used only
 * for "urlLink" and ignored for every other key.
 */
fun getAppDestination(
    key: String, text: String? = null, icon: String? = null, url: String? = null
): AppDestination? {
    // "schedule" and "orderOfPlay" both resolve to Schedule, so either key opens the same
    // destination.
    return when (key) {
        "schedule" -> AppDestination.Schedule
        "storyteller" -> AppDestination.Storyteller
        "orderOfPlay" -> AppDestination.Schedule

        "more" -> AppDestination.More
        "scores" -> AppDestination.Scores
        "draws" -> AppDestination.Draw
        "news" -> AppDestination.News
        "players" -> AppDestination.Players
        "map" -> AppDestination.Map
        "videos" -> AppDestination.Videos
        "museumTours" -> AppDestination.Tours
        "shop" -> AppDestination.Shop
        "help" -> AppDestination.Help
        "myWimbledon" -> AppDestination.MyWimbledon
        "manageAccount" -> AppDestination.ManageAccount
        "tickets" -> AppDestination.Tickets
        "settings" -> AppDestination.Preferences
        "amex" -> AppDestination.AmexPerks

        "urlLink" -> AppDestination.UrlLink(
            text = text,
            url = url,
            icon = icon
        )

        "home" -> AppDestination.Home

        else -> {
            // An unknown key is logged and yields null rather than throwing, so callers must drop
            // or skip it.
            Timber.e("There is no app destination for $key.")
            return null
        }
    }
}

/**
 * Bottom bar fallback: five entries, shown in this order.
 */
fun getDefaultBottomNavItems(): List<AppDestination> = listOf(
    AppDestination.Home,
    AppDestination.Scores,
    AppDestination.Draw,
    AppDestination.Schedule,
    AppDestination.More
)

/**
 * More-menu fallback; order here is display order.
 */
fun getDefaultMoreNavItems(): List<AppDestination> {
    return listOf(
        AppDestination.Home,
        AppDestination.Players,
        AppDestination.Videos,
        AppDestination.Map,
        AppDestination.News,
        AppDestination.Shop,
        AppDestination.Tours,
        AppDestination.Tickets,
        AppDestination.Help,
        AppDestination.Preferences,
    )
}
