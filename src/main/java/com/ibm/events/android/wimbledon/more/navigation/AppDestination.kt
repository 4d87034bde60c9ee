/*
 * Turns string keys into navigation destinations and defines each destination's icons, labels and
 * route classes. A key passed to getAppDestination yields one of the shared singleton objects, or
 * a new UrlLink built from the optional text, icon and url arguments. An unknown key is logged and
 * yields null. The two default-list functions return fixed orderings of the same singletons.
 * Because hasBadge and hasLiveIcon are mutable on those singletons, a change made through any list
 * or lookup is seen everywhere that object is referenced.
 */
package com.ibm.events.android.wimbledon.more.navigation

import androidx.annotation.StringRes
import com.ibm.events.android.wimbledon.designsystem.icons.BrandAssets
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.draws.navigation.DrawsBaseRoute
import com.ibm.events.android.wimbledon.draws.navigation.DrawsRoute
import com.ibm.events.android.wimbledon.home.navigation.AmexVerifyRoute
import com.ibm.events.android.wimbledon.home.navigation.HomeBaseRoute
import com.ibm.events.android.wimbledon.home.navigation.HomeRoute
import com.ibm.events.android.wimbledon.map.navigation.MapRoute
import com.ibm.events.android.wimbledon.more.R
import com.ibm.events.android.wimbledon.news.navigation.NewsBaseRoute
import com.ibm.events.android.wimbledon.news.navigation.NewsRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingBaseRoute
import com.ibm.events.android.wimbledon.players.navigation.PlayersBaseRoute
import com.ibm.events.android.wimbledon.players.navigation.PlayersRoute
import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleBaseRoute
import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleRoute
import com.ibm.events.android.wimbledon.scores.navigation.ScoresBaseRoute
import com.ibm.events.android.wimbledon.scores.navigation.ScoresRoute
import com.ibm.events.android.wimbledon.settings.navigation.ManageAccountRoute
import com.ibm.events.android.wimbledon.settings.navigation.SettingsBaseRoute
import com.ibm.events.android.wimbledon.settings.navigation.SettingsPageRoute
import com.ibm.events.android.wimbledon.tickets.navigation.TicketsBaseRoute
import com.ibm.events.android.wimbledon.tickets.navigation.TicketsRoute
import com.ibm.events.android.wimbledon.videos.navigation.VideosBaseRoute
import com.ibm.events.android.wimbledon.videos.navigation.VideosRoute
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Keys match exactly and are case-sensitive, so "Scores" falls through to the error branch while
 * "scores" gives Scores. Both "schedule" and "orderOfPlay" resolve to Schedule, and "settings"
 * resolves to Preferences. The text, icon and url arguments are read only for "urlLink"; every
 * other key ignores them.
 */
fun getAppDestination(
    key: String, text: String? = null, icon: String? = null, url: String? = null
): AppDestination? {
    // The else branch returns null from the whole function, so callers must handle a null
    // destination for any unlisted key.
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
            // Logs the unknown key at error level before returning null. For example, "museum"
            // logs "There is no app destination for museum." and returns null.
            Timber.e("There is no app destination for $key.")
            return null
        }
    }
}

/**
 * Five bottom items, in the order shown. Each entry is the shared singleton, so a badge set on
 * Scores here also shows on Scores wherever else it appears.
 */
fun getDefaultBottomNavItems(): List<AppDestination> = listOf(
    AppDestination.Home,
    AppDestination.Scores,
    AppDestination.Draw,
    AppDestination.Schedule,
    AppDestination.More
)

/**
 * Home appears both here and in the bottom list. MyWimbledon, ManageAccount, Storyteller and
 * AmexPerks are in neither default list; they are reached only through getAppDestination keys.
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

/**
 * baseRoute defaults to route when a subclass omits it, so Map's baseRoute is MapRoute::class. The
 * icon fields are plain Int values rather than annotated resource ids. No subclass here sets
 * badgeCount, so it stays null. hasBadge and hasLiveIcon are var on object instances, making them
 * process-wide shared state.
 */
sealed class AppDestination(
    val selectedIcon: Int,
    val unselectedIcon: Int,
    @StringRes val iconTextId: Int? = null,
    @StringRes val titleTextId: Int? = null,
    @StringRes val subtitleTextId: Int? = null,
    val route: KClass<out Any>,
    val baseRoute: KClass<out Any>? = route,
    var hasBadge: Boolean = false,
    val badgeCount: Int? = null,
    var hasLiveIcon: Boolean = false
) {
    /**
     * Home is the only destination whose selected and unselected icons differ: a colour logo when
     * selected and a monochrome logo otherwise.
     */
    data object Home : AppDestination(
        selectedIcon = BrandAssets.logoWimbledon,
        unselectedIcon = BrandAssets.logoWimbledonMonochrome,
        titleTextId = com.ibm.events.android.wimbledon.home.R.string.feature_home_title,
        iconTextId = com.ibm.events.android.wimbledon.home.R.string.feature_home_title,
        route = HomeRoute::class,
        baseRoute = HomeBaseRoute::class
    )

    data object News : AppDestination(
        selectedIcon = IconsLibrary.ic_news,
        unselectedIcon = IconsLibrary.ic_news,
        titleTextId = com.ibm.events.android.wimbledon.news.R.string.feature_news_title_news,
        iconTextId = com.ibm.events.android.wimbledon.news.R.string.feature_news_title_news,
        route = NewsRoute::class,
        baseRoute = NewsBaseRoute::class
    )

    data object Videos : AppDestination(
        selectedIcon = IconsLibrary.ic_videos,
        unselectedIcon = IconsLibrary.ic_videos,
        iconTextId = R.string.feature_more_title_videos,
        titleTextId = R.string.feature_more_title_videos,
        route = VideosRoute::class,
        baseRoute = VideosBaseRoute::class
    )

    /**
     * No baseRoute is given, so both route and baseRoute are OnboardingBaseRoute::class. The nav
     * label uses a separate string from the title.
     */
    data object MyWimbledon : AppDestination(
        selectedIcon = IconsLibrary.ic_my_wimbledon,
        unselectedIcon = IconsLibrary.ic_my_wimbledon,
        titleTextId = com.ibm.events.android.wimbledon.login.R.string.feature_login_title_my_wimbledon,
        iconTextId = com.ibm.events.android.wimbledon.login.R.string.feature_login_title_my_wimbledon_nav,
        route = OnboardingBaseRoute::class
    )

    data object Tickets : AppDestination(
        selectedIcon = IconsLibrary.ic_tickets,
        unselectedIcon = IconsLibrary.ic_tickets,
        iconTextId = com.ibm.events.android.wimbledon.tickets.R.string.feature_tickets_title,
        titleTextId = com.ibm.events.android.wimbledon.tickets.R.string.feature_tickets_title,
        route = TicketsRoute::class,
        baseRoute = TicketsBaseRoute::class
    )

    /**
     * The nav label comes from a separate "_nav" string while the title uses the full one, and
     * baseRoute falls back to MuseumToursRoute::class.
     */
    data object Tours : AppDestination(
        selectedIcon = IconsLibrary.ic_museum_tours,
        unselectedIcon = IconsLibrary.ic_museum_tours,
        iconTextId = R.string.feature_more_title_museum_tours_nav,
        titleTextId = R.string.feature_more_title_museum_tours,
        route = MuseumToursRoute::class
    )

    data object Help : AppDestination(
        selectedIcon = IconsLibrary.ic_help,
        unselectedIcon = IconsLibrary.ic_help,
        iconTextId = R.string.feature_more_title_help,
        titleTextId = R.string.feature_more_title_help,
        route = HelpRoute::class
    )

    data object Schedule : AppDestination(
        selectedIcon = IconsLibrary.calendar,
        unselectedIcon = IconsLibrary.calendar,
        iconTextId = com.ibm.events.android.wimbledon.schedule.R.string.feature_schedule_title,
        titleTextId = com.ibm.events.android.wimbledon.schedule.R.string.feature_schedule_title,
        route = ScheduleRoute::class,
        baseRoute = ScheduleBaseRoute::class
    )

    data object Scores : AppDestination(
        selectedIcon = IconsLibrary.tennis_ball,
        unselectedIcon = IconsLibrary.tennis_ball,
        iconTextId = com.ibm.events.android.wimbledon.scores.R.string.feature_scores_title,
        titleTextId = com.ibm.events.android.wimbledon.scores.R.string.feature_scores_title,
        route = ScoresRoute::class,
        baseRoute = ScoresBaseRoute::class
    )

    data object Draw : AppDestination(
        selectedIcon = IconsLibrary.ic_decision_tree,
        unselectedIcon = IconsLibrary.ic_decision_tree,
        iconTextId = com.ibm.events.android.wimbledon.draws.R.string.feature_draws_title,
        titleTextId = com.ibm.events.android.wimbledon.draws.R.string.feature_draws_title,
        route = DrawsRoute::class,
        baseRoute = DrawsBaseRoute::class
    )

    /**
     * MoreRoute is a data class with a parameter, so only its class is stored here. Any argument
     * such as showLogoutSuccess must be supplied by whoever builds the route instance.
     */
    data object More : AppDestination(
        selectedIcon = IconsLibrary.ic_overflow_menu_vertical,
        unselectedIcon = IconsLibrary.ic_overflow_menu_vertical,
        iconTextId = R.string.feature_more_title_more,
        titleTextId = R.string.feature_more_title_more,
        route = MoreRoute::class,
        baseRoute = MoreBaseRoute::class
    )

    data object Shop : AppDestination(
        selectedIcon = IconsLibrary.ic_shop,
        unselectedIcon = IconsLibrary.ic_shop,
        iconTextId = R.string.feature_more_title_shop,
        titleTextId = R.string.feature_more_title_shop,
        route = ShopRoute::class
    )

    /**
     * The route class comes from the home navigation package, and baseRoute falls back to it.
     */
    data object AmexPerks : AppDestination(
        selectedIcon = IconsLibrary.icon_money,
        unselectedIcon = IconsLibrary.icon_money,
        iconTextId = R.string.feature_more_amex_perks,
        titleTextId = R.string.feature_more_amex_perks,
        route = AmexVerifyRoute::class,
    )

    /**
     * The route class is the same one listed as STORYTELLER in EdgeToEdgeDestinations.
     */
    data object Storyteller : AppDestination(
        selectedIcon = IconsLibrary.ic_story_teller,
        unselectedIcon = IconsLibrary.ic_story_teller,
        iconTextId = R.string.feature_more_title_story_teller,
        titleTextId = R.string.feature_more_title_story_teller,
        route = com.ibm.events.android.wimbledon.home.navigation.StorytellerRoute::class,
    )

    data object Map : AppDestination(
        selectedIcon = IconsLibrary.ic_map,
        unselectedIcon = IconsLibrary.ic_map,
        iconTextId = R.string.feature_more_title_map,
        titleTextId = R.string.feature_more_title_map,
        route = MapRoute::class,
    )

    data object Preferences : AppDestination(
        selectedIcon = IconsLibrary.ic_settings,
        unselectedIcon = IconsLibrary.ic_settings,
        iconTextId = com.ibm.events.android.wimbledon.settings.R.string.feature_settings_title_settings_and_consents,
        titleTextId = com.ibm.events.android.wimbledon.settings.R.string.feature_settings_title_settings_and_consents,
        route = SettingsPageRoute::class,
        baseRoute = SettingsBaseRoute::class
    )

    /**
     * Shares the settings icon with Preferences but has its own labels, and baseRoute falls back
     * to ManageAccountRoute::class.
     */
    data object ManageAccount : AppDestination(
        selectedIcon = IconsLibrary.ic_settings,
        unselectedIcon = IconsLibrary.ic_settings,
        iconTextId = com.ibm.events.android.wimbledon.settings.R.string.feature_settings_title_manage_account,
        titleTextId = com.ibm.events.android.wimbledon.settings.R.string.feature_settings_title_manage_account,
        route = ManageAccountRoute::class
    )

    data object Players : AppDestination(
        selectedIcon = IconsLibrary.ic_tennis_players,
        unselectedIcon = IconsLibrary.ic_tennis_players,
        iconTextId = R.string.feature_more_title_players,
        titleTextId = R.string.feature_more_title_players,
        route = PlayersRoute::class,
        baseRoute = PlayersBaseRoute::class
    )

    /**
     * Unlike the other destinations, this is a data class, so each "urlLink" lookup creates a new
     * instance. Equality compares id, text, url, icon and externalBrowser. No iconTextId or
     * titleTextId is set, so any label must come from text. It reuses the More routes, and
     * externalBrowser is mutable and starts as true.
     */
    data class UrlLink(
        val id: String? = null,
        val text: String? = null,
        val url: String? = null,
        val icon: String? = null,
        var externalBrowser: Boolean = true
    ) : AppDestination(
        selectedIcon = IconsLibrary.ic_url_link,
        unselectedIcon = IconsLibrary.ic_url_link,
        route = MoreRoute::class,
        baseRoute = MoreBaseRoute::class
    )

    companion object {
        // Only singleton destinations are returned; UrlLink has no object instance
        fun getAllObjectInstances(): List<AppDestination> {
            // sealedSubclasses relies on Kotlin reflection and runs on every call. With the 18
            // data objects declared above, the result has 18 entries.
            return AppDestination::class.sealedSubclasses.mapNotNull { kClass ->
                kClass.objectInstance
            }
        }
    }
}
