/*
 * Builds deep link strings for destinations by reading the app's link scheme and per-destination
 * path from string resources on each call. Most destinations produce scheme + "://" + path, and
 * Home produces an https link to the app host. Players and More produce null, and UrlLink produces
 * the literal "N/A". Callers must treat those two outcomes differently.
 */
package com.ibm.events.android.wimbledon.more.navigation

import android.content.Context
import com.ibm.events.android.wimbledon.core.dataservices.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single injected instance holds the Context used for every string lookup.
 */
@Singleton
class AppDestinationLink
@Inject
constructor(
    private val appContext: Context
) {
    // For a scheme string "<scheme>" and a Schedule path "<path>", Schedule yields
    // "<scheme>://<path>". No validation or encoding is applied to either resource.
    fun getDeepLinkForDestination(destination: AppDestination): String? {
        // The when is an expression over a sealed class, so it must be exhaustive. Adding a new
        // AppDestination subclass will not compile until a branch is added here.
        return when (destination) {
            AppDestination.Schedule -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_schedule
            )

            AppDestination.Scores -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_scores
            )

            AppDestination.Draw -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_draws
            )

            AppDestination.Map -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_map
            )

            AppDestination.News -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_news
            )

            AppDestination.Videos -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_videos
            )

            AppDestination.Tickets -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_tickets
            )

            AppDestination.Shop -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_shop
            )

            AppDestination.Tours -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_tours
            )

            AppDestination.MyWimbledon -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_myw
            )

            // Players and More have no deep link and return null, which differs from the non-null
            // placeholder returned for UrlLink.
            AppDestination.Players -> null
            AppDestination.More -> null
            AppDestination.Help -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_help
            )

            // Home alone uses the https scheme with the app host, not the custom scheme and a
            // path.
            AppDestination.Home -> "https://" + appContext.getString(R.string.core_dataservices_app_host)
            AppDestination.Preferences -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_settings
            )

            AppDestination.Storyteller -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_story_teller
            )

            AppDestination.ManageAccount -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_manage_account
            )

            AppDestination.AmexPerks -> appContext.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + appContext.getString(
                R.string.core_dataservices_dl_amex
            )

            is AppDestination.UrlLink -> {
                "N/A"
            }
        }
    }
}
